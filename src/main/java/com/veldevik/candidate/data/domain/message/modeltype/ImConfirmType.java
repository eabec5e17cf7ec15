/*
 * Lists the kinds of confirm request an IM chat can carry, each with an int code, a short label, a
 * full question sentence and a short name. Gson reads this type through
 * ImConfirmIntTypeDeserializer, which is named in the @JsonAdapter annotation. A second,
 * name-based deserializer is also defined. The static Companion resolves a code or a constant name
 * back to a constant and returns UNKNOWN when nothing matches.
 */
package com.veldevik.candidate.data.domain.message.modeltype;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.utils.EnumDeserializers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * im 中 confirm 类型操作的数据
 */
@JsonAdapter(value = ImConfirmType.ImConfirmIntTypeDeserializer.class)
public enum ImConfirmType implements EnumDeserializers.SerializableEnum, EnumDeserializers.CommenSerializableEnum {

    //操作动作
    /**
     * 未知操作
     * 投递简历
     * 交换联系方式-手机
     * 交换联系方式-微信
     */
    UNKNOWN(0, "未知操作", "", "UNKNOWN"),
    INVITE_DELIVER_RESUME(1, "邀请投递简", "邀请您投递简历至该职位，您是否同意？", "RESUME"),
    INVITE_EXCHANGE_MOBILE(2, "邀请交换手机", "我想要和您交换联系方式，您是否同意", "MOBILE"),
    INVITE_EXCHANGE_WECHAT(3, "邀请交换微信", "我想要和您交换微信，您是否同意", "WECHAT");

    /**
     * Feeds every constant to the CommonEnumSerializer base. Unlike ImConfirmIntTypeDeserializer,
     * it is not named in this type's annotation.
     */
    public static final class ImConfirmTypeTypeDeserializer extends EnumDeserializers.CommonEnumSerializer<ImConfirmType> {
        @Override
        protected ImConfirmType[] getSerializableValues() {
            return ImConfirmType.values();
        }
    }

    /**
     * Supplies all constants to the int-keyed base serializer that Gson is pointed at by the
     * annotation above.
     */
    public static final class ImConfirmIntTypeDeserializer extends EnumDeserializers.IntEnumEnumSerializer<ImConfirmType> {
        @Override
        protected ImConfirmType[] getSerializableValues() {
            return ImConfirmType.values();
        }
    }

    public static final ImConfirmType.Companion Companion = new ImConfirmType.Companion((DefaultConstructorMarker) null);

    private final int type;

    @NotNull
    private final String dataType;
    /**
     * Holds the question sentence rather than a file kind, and it is empty only for UNKNOWN.
     */
    @NotNull
    private final String fileType;
    /**
     * Differs from name(), and transFer(String) never looks at it: "MOBILE" resolves to UNKNOWN,
     * while "INVITE_EXCHANGE_MOBILE" resolves to the mobile constant.
     */
    @NotNull
    private final String shortName;

    private ImConfirmType(int type, String dataType, String fileType, String shortName) {
        this.type = type;
        this.dataType = dataType;
        this.fileType = fileType;
        this.shortName = shortName;
    }

    @NotNull
    public final String getDataType() {
        return this.dataType;
    }

    @NotNull
    public final String getFileType() {
        return this.fileType;
    }


    public int getId() {
        return this.type;
    }

    @NotNull
    public final String getShortName() {
        return this.shortName;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Reports the constant name, which is exactly the string transFer(String) accepts back.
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
         * Linear scan over the four codes: 2 gives INVITE_EXCHANGE_MOBILE, while 7 or -1 give
         * UNKNOWN, the same result as a real 0.
         */
        @NotNull
        public final ImConfirmType transFer(int type) {
            ImConfirmType[] values = ImConfirmType.values();
            int count = values.length;

            int index;
            for (index = 0; index < count; ++index) {
                ImConfirmType item = values[index];
                int value = type;
                if (value == item.getType()) {
                    return item;
                }
            }

            return ImConfirmType.UNKNOWN;
        }


        /**
         * Exact, case-sensitive match on name() that also returns UNKNOWN on a miss. A null
         * argument throws at the parameter check instead of falling back.
         */
        @NotNull
        public final ImConfirmType transFer(@NotNull String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            ImConfirmType[] values = ImConfirmType.values();
            int count = values.length;

            for (int index = 0; index < count; ++index) {
                ImConfirmType item = values[index];
                if (Intrinsics.areEqual(type, item.name())) {
                    return item;
                }
            }

            return ImConfirmType.UNKNOWN;
        }
    }
}
