/*
 * Defines the three states of an IM confirm action, each pairing a fixed int code (0, 1 or 2) with
 * a display label. Lookups go through the static Companion: its transFer matches a constant's
 * exact name and returns WAIT for anything else. The nested deserializer hands the full constant
 * list to the shared int-based enum serializer.
 */
package com.veldevik.candidate.data.domain.message.modeltype;

import com.veldevik.candidate.data.domain.utils.EnumDeserializers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * im 中 confirm 类型操作的状态
 */
public enum ImConfirmStatus implements EnumDeserializers.SerializableEnum {
    //操作动作

    /**
     * WAIT  : 等待
     * YES  : 同意
     * NO  : 拒绝
     */
    WAIT(0, "等待"),
    YES(1, "确定"),
    NO(2, "取消");

    public static final class ImConfirmStatusDeserializer extends EnumDeserializers.IntEnumEnumSerializer<ImConfirmStatus> {
        @Override
        protected ImConfirmStatus[] getSerializableValues() {
            return ImConfirmStatus.values();
        }
    }

    /**
     * Single shared instance. The null marker only selects the public constructor, which forwards
     * to the private one.
     */
    public static final ImConfirmStatus.Companion Companion = new ImConfirmStatus.Companion((DefaultConstructorMarker) null);

    private final int type;

    @NotNull
    private final String dataType;

    private ImConfirmStatus(int type, String dataType) {
        this.type = type;
        this.dataType = dataType;
    }

    @NotNull
    public final String getDataType() {
        return this.dataType;
    }

    /**
     * Returns the same code as getType.
     */
    public int getId() {
        return this.type;
    }

    public final int getType() {
        return this.type;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Case-sensitive match on name(): "NO" gives NO, while "no" or "2" match nothing and
         * return WAIT. An unknown input therefore cannot be told apart from a real WAIT, and a
         * null argument is rejected by the Kotlin parameter check before the scan.
         */
        @NotNull
        public final ImConfirmStatus transFer(@NotNull String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            ImConfirmStatus[] values = ImConfirmStatus.values();
            int count = values.length;

            for (int index = 0; index < count; ++index) {
                ImConfirmStatus item = values[index];
                if (Intrinsics.areEqual(type, item.name())) {
                    return item;
                }
            }

            return ImConfirmStatus.WAIT;
        }
    }
}
