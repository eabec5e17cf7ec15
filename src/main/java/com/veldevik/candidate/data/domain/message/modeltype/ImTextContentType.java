/*
 * Enumerates the kinds of text-message content, each with an integer code, a label and a second
 * string, and converts codes or constant names back to constants. Both Companion.transFer lookups
 * scan values() linearly and return UNKNOWN when nothing matches, so callers never get null. Gson
 * uses ImTextContentIntTypeDeserializer for this type through @JsonAdapter, and the other nested
 * deserializer class also supplies values() but is not the one the annotation names.
 */
package com.veldevik.candidate.data.domain.message.modeltype;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.utils.EnumDeserializers;

import org.jetbrains.annotations.NotNull;

@JsonAdapter(ImTextContentType.ImTextContentIntTypeDeserializer.class)
public enum ImTextContentType implements EnumDeserializers.SerializableEnum,EnumDeserializers.CommenSerializableEnum {

    /**
     * UNKNOWN has code 0, so an incoming 0 and an unmatched code both map to it.
     */
    UNKNOWN(0, "", ""),
    TEXT(1, "文本",""),
    NEW_DISCUSS_PROJECT(2, "沟通职位",""),
    INVITE_DELIVER_RESUME(3, "邀请投递",""),
    AGREE_DELIVER_RESUME(4, "同意投递简历",""),
    REJECT_DELIVER_RESUME(5, "拒绝投递简历", ""),
    INVITE_INTERVIEW(6, "邀请面试", ""),
    AGREE_INTERVIEW(7, "接受面试邀请", ""),
    REJECT_INTERVIEW(8, "拒绝面试邀请", ""),
    SIMPLE_CONFIRM(9, "简单确认消息", ""),
    SWITCH_DISCUSS_PROJECT(10, "切换沟通的职位", ""),
    IMAGE(11, "图片",""),
    TIP(12,"提示",""),

    /**
     * Codes need not be contiguous because lookup compares by equality: transFer(74567) finds
     * CANCELMSG, while transFer(13) gives UNKNOWN.
     */
    CANCELMSG(74567,"",""),
    ;


    public static final Companion Companion = new Companion();
    private final int type;
    @NotNull
    private final String dataType;
    @NotNull
    private final String fileType;

    private ImTextContentType(int type, String dataType,String fileType) {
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
        return this.fileType;
    }


    @Override
    public int getId() {
        return type;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    @Override
    public String getValue() {
        // Returns name(), the same string that transFer(String) compares against.
        return this.name();
    }


    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ImTextContentType transFer(int type) {
            for (ImTextContentType t: ImTextContentType.values()) {
                if (type == t.getType()) {
                    return t;
                }
            }
            return ImTextContentType.UNKNOWN;
        }

        @NotNull
        public final ImTextContentType transFer(@NotNull String type) {
            ImTextContentType[] values = values();
            for (ImTextContentType value : values) {
                // Exact, case-sensitive name match: "IMAGE" gives IMAGE, while "image" gives
                // UNKNOWN.
                if (type.equals(value.name())) {
                    return value;
                }
            }
            return ImTextContentType.UNKNOWN;
        }
    }

    public static final class ImTextContentTypeDeserializer extends EnumDeserializers.CommonEnumSerializer<ImTextContentType> {
        @Override
        @NotNull
        protected ImTextContentType[] getSerializableValues() {
            return ImTextContentType.values();
        }
    }

    public static final class ImTextContentIntTypeDeserializer extends EnumDeserializers.IntEnumEnumSerializer<ImTextContentType> {
        @Override
        @NotNull
        protected ImTextContentType[] getSerializableValues() {
            return ImTextContentType.values();
        }
    }

}
