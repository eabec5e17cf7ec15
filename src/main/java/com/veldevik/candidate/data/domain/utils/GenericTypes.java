/*
 * Finds, by reflection, the concrete classes bound to a generic superclass's type parameters for a
 * given subclass. resolveTypeArguments walks up getGenericSuperclass from thisClass and maps each
 * type parameter to the argument its subclass supplied, until it reaches baseClass. It then
 * follows that map for each of baseClass's arguments and turns the final type into a class with
 * rawClass.
 */
package com.veldevik.candidate.data.domain.utils;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericTypes {

    /**
     * 获取当前type的Class类
     */
    static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Class<?> componentType = rawClass(((GenericArrayType) type).getGenericComponentType());
            // A generic array such as List<String>[] gets its class by creating a zero-length
            // array of the raw component, here List[].class.
            return componentType != null ? Array.newInstance(componentType, 0).getClass() : null;
        } else {
            // Type variables and wildcards give null, which is how unresolved arguments show up in
            // the result.
            return null;
        }
    }

    /**
     * 推测baseClass中泛型定义的具体类型
     * 简述形如：class StringListData extends ListData<String> 的泛型参数
     * 详述：一直往父类回溯知道当前类的名字与baseClass相同，拿出这一层类中关于baseClass各个泛型名字的映射
     *      然后继续往上回溯，更新泛型参数名的映射。直到获取baseClass泛型参数的具体类型
     */
    public static <T> List<Class<?>> resolveTypeArguments(Class<T> baseClass, Class<? extends T> thisClass) {
        Type type = thisClass; // 子类的type，假设为形如：StringListData extends ListData<String>
        Map<Type, Type> typeVariables = new HashMap<Type, Type>(); // 泛型名字的映射，形如：T->String，代表baseClass中泛型T的类型是String
        while (true) { 
            // Only superclasses are followed, so baseClass must be in thisClass's superclass
            // chain; otherwise the walk passes Object, reaches a null type and throws a
            // NullPointerException here.
            boolean stop = rawClass(type).equals(baseClass); // 当前type的类名与baseClass的类名相同了
            if (stop) {
                break;
            }
            if (type instanceof Class) {
                type = ((Class<?>) type).getGenericSuperclass(); // 子类不同，就剥一层
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Class<?> rawType = (Class<?>) parameterizedType.getRawType(); 
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments(); // 获取 StringListData 各泛型参数的类型，均为实体类
                TypeVariable<?>[] typeParameters = rawType.getTypeParameters(); // 获取 ListData 各泛型参数的类型名，形如 V, E, S, T
                for (int i = 0; i < actualTypeArguments.length; i++) {
                    typeVariables.put(typeParameters[i], actualTypeArguments[i]); // 相当于把 typeParameters 里面的泛型替换成 actualTypeArguments 里面的类型
                }
                if (rawType.equals(baseClass)) { // 此轮包含的信息是baseClass的各泛型参数，跳出
                    break;
                }
                type = rawType.getGenericSuperclass(); // 含baseClass的父类，下一轮剥一层
            }
        }

        // finally, for each actual type argument provided to baseClass, determine (if possible)
        // the raw class for that type argument.
        Type[] actualTypeArguments;
        if (type instanceof Class) {
            actualTypeArguments = ((Class<?>) type).getTypeParameters();
        } else {
            actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
        }
        List<Class<?>> typeArgumentsAsClasses = new ArrayList<Class<?>>();
        // resolve types by chasing down type variables.
        for (Type baseType : actualTypeArguments) {
            // Example: with A<X> extends Base<X> and B extends A<String>, the walk maps X to
            // String and stops at Base<X>, so X is chased to String. An argument that is never
            // bound, as when thisClass is baseClass itself, stays a type variable and adds null.
            while (typeVariables.containsKey(baseType)) {
                baseType = typeVariables.get(baseType);
            }
            typeArgumentsAsClasses.add(rawClass(baseType));
        }
        return typeArgumentsAsClasses;
    }
}
