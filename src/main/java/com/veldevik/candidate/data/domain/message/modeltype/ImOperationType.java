/*
 * Enumerates message operations, each with an integer code and two string attributes, and maps raw
 * codes or constant names back to a constant. The Companion's two transFer lookups scan values()
 * and fall back to UNKNOWN instead of returning null, and the static transFer(String) forwards to
 * the companion. Through @JsonAdapter, Gson uses ImOperationIntTypeDeserializer for this type, and
 * both nested deserializer classes hand their base class the full values() array.
 */
package com.veldevik.candidate.data.domain.message.modeltype;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.utils.EnumDeserializers;

import org.jetbrains.annotations.NotNull;

@JsonAdapter(ImOperationType.ImOperationIntTypeDeserializer.class)
public enum ImOperationType implements EnumDeserializers.SerializableEnum,EnumDeserializers.CommenSerializableEnum {
    /**
     * UNKNOWN takes -1, which stays apart from COPY's 0, and is the fallback of both lookups.
     */
    UNKNOWN(-1,"未知操作",""),
    COPY(0, "复制","");

    public static final Companion Companion = new Companion();
    private  final int type;
    @NotNull
    private final  String dataType;
    @NotNull
    private final  String fileType;

    private ImOperationType(int type,String dataType,String fileType){
        this.type=type;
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
        // Returns the same code as getType, exposed here through the SerializableEnum interface.
        return type;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    @Override
    public String getValue() {
        // The string value is the constant name, so transFer(String) applied to getValue() returns
        // the same constant.
        return this.name();
    }


    /**
     * Companion.transFer(String) for Kotlin callers, which reach a Java companion's methods only
     * as statics.
     */
    @NotNull
    public static ImOperationType transFer(@NotNull String type) {
        return Companion.transFer(type);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ImOperationType transFer(int type) {
            for (ImOperationType  t : ImOperationType.values()) {
                if (type == t.getType()) {
                    return t;
                }
            }
            return ImOperationType.UNKNOWN;
        }

        @NotNull
        public final ImOperationType transFer(@NotNull String type) {
            ImOperationType[] values = values();
            for (ImOperationType value : values) {
                // Matching on name() is exact and case-sensitive: "COPY" gives COPY, but "copy"
                // falls through to UNKNOWN.
                if (type.equals(value.name())) {
                    return value;
                }
            }
            return ImOperationType.UNKNOWN;
        }
    }

    public static final class ImOperationTypeDeserializer extends EnumDeserializers.CommonEnumSerializer<ImOperationType> {
        @Override
        @NotNull
        protected ImOperationType[] getSerializableValues() {
            return ImOperationType.values();
        }
    }

    public static final class ImOperationIntTypeDeserializer extends EnumDeserializers.IntEnumEnumSerializer<ImOperationType> {
        @Override
        @NotNull
        protected ImOperationType[] getSerializableValues() {
            return ImOperationType.values();
        }
    }
}
