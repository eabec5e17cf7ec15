package com.veldevik.candidate.data.domain.utils;

import java.lang.reflect.Constructor;

import kotlin.jvm.JvmClassMappingKt;

import org.jetbrains.annotations.NotNull;

/**
 * 反射工具
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * The first declared constructor of clazz that takes the given arguments, public or not.
     */
    @NotNull
    public static Constructor findConstructor(@NotNull Class clazz, @NotNull Object[] args) throws NoSuchMethodException {
        for (Constructor constructor : clazz.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                // A primitive parameter takes its boxed type, which newInstance unboxes.
                fits = args[i] == null ? !types[i].isPrimitive()
                        : JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(types[i])).isInstance(args[i]);
            }
            if (fits) {
                return constructor;
            }
        }
        throw new NoSuchMethodException(clazz.getName() + " has no constructor for " + args.length + " arguments");
    }
}
