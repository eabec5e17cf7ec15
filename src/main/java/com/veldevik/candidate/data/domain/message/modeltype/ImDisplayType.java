/*
 * Says which side of an IM conversation sees an action: SELF, OTHERS or ALL, coded 0, 1 and 2,
 * each with a label and an empty fileType. Gson uses the int-based ImDisplayIntTypeDeserializer
 * named in the @JsonAdapter annotation, and a name-based deserializer is also declared. The static
 * Companion turns a code or a constant name into a constant, and both of its lookups fall back to
 * SELF.
 */
package com.veldevik.candidate.data.domain.message.modeltype;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.utils.EnumDeserializers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 操作可见类型
 */
@JsonAdapter(value = ImDisplayType.ImDisplayIntTypeDeserializer.class)
public enum ImDisplayType implements EnumDeserializers.SerializableEnum, EnumDeserializers.CommenSerializableEnum {
    SELF(0, "仅自己显示", ""), //仅自己显示
    OTHERS(1, "他人显示", ""), //仅对方显示
    ALL(2, "全部显示", ""); //双方均显示

    public static final class ImDisplayTypeDeserializer extends EnumDeserializers.CommonEnumSerializer<ImDisplayType> {
        @Override
        protected ImDisplayType[] getSerializableValues() {
            return ImDisplayType.values();
        }
    }

    /**
     * Supplies all constants to the int-keyed base serializer; this is the class Gson is pointed
     * at.
     */
    public static final class ImDisplayIntTypeDeserializer extends EnumDeserializers.IntEnumEnumSerializer<ImDisplayType> {
        @Override
        protected ImDisplayType[] getSerializableValues() {
            return ImDisplayType.values();
        }
    }

    public static final ImDisplayType.Companion Companion = new ImDisplayType.Companion((DefaultConstructorMarker) null);

    private final int type;

    @NotNull
    private final String dataType;
    /**
     * Empty for every constant.
     */
    @NotNull
    private final String fileType;

    private ImDisplayType(int type, String dataType, String fileType) {
        this.type = type;
        this.dataType = dataType;
        this.fileType = fileType;
    }

    @NotNull
    public final String getDataType() {
        return this.dataType;
    }

    @NotNull
    public final String getFileType() {
        return fileType;
    }

    public int getId() {
        return this.type;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Returns the constant name, the same form transFer(String) matches.
     */
    @NotNull
    @Override
    public String getValue() {
        return name();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A bad code such as 5 yields SELF, the same constant as a real 0, instead of an error.
         */
        @NotNull
        public final ImDisplayType transFer(int type) {
            ImDisplayType[] values = ImDisplayType.values();
            int count = values.length;

            int index;
            for (index = 0; index < count; ++index) {
                ImDisplayType item = values[index];
                int value = type;
                if (value == item.getType()) {
                    return item;
                }
            }

            return ImDisplayType.SELF;
        }


        /**
         * Exact, case-sensitive match on name(): "ALL" gives ALL, while "all" or "2" give SELF. A
         * null argument is rejected by the Kotlin parameter check before the scan.
         */
        @NotNull
        public final ImDisplayType transFer(@NotNull String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            ImDisplayType[] values = ImDisplayType.values();
            int count = values.length;

            for (int index = 0; index < count; ++index) {
                ImDisplayType item = values[index];
                if (Intrinsics.areEqual(type, item.name())) {
                    return item;
                }
            }

            return ImDisplayType.SELF;
        }
    }
}
