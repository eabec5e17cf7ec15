/*
 * Enumerates six kinds of administrative area, each with a numeric code and a display name, and
 * offers lookups through the static Companion instance. findByCode and findByTypeName scan
 * values() in declaration order and return the first match. getByCode wraps findByCode and turns a
 * miss into an exception. findByTypeName falls back to UNKNOWN instead of returning null.
 */
package com.veldevik.candidate.data.domain.model.area;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum AreaType {

    /**
     * Codes run from 0 to 5 in declaration order. Because lookups return the first match, a
     * duplicated code or name would hide the later constant.
     */
    UNKNOWN(0, "未知地区"),
    COUNTRY(1, "国家"),
    PROVINCE(2, "省"),
    CITY(3, "市"),
    DISTRICT(4, "区"),
    STREET(5, "街道");

    public static final Companion Companion = new Companion(null);

    private final int code;

    @NotNull
    private final String typeName;

    AreaType(int code, @NotNull String typeName) {
        this.code = code;
        this.typeName = typeName;
    }

    public final int getCode() {
        return this.code;
    }


    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }

    /**
     * Lookup helpers for finding an AreaType by code or type name.
     */
    public static final class Companion {
        @Nullable
        public final AreaType findByCode(int code) {

            for (AreaType value : AreaType.values()) {

                if (code == value.getCode()) {
                    return value;
                }
            }

            return null;
        }

        @NotNull
        public final AreaType getByCode(int code) {

            AreaType areatype = findByCode(code);

            if (areatype == null) {
                // A code outside 0..5, for example 9, ends here with a NullPointerException whose
                // message carries that code.
                throw new NullPointerException("Code of error:code=" + code);
            }

            return areatype;
        }


        @NotNull
        public final AreaType findByTypeName(@NotNull String code) {
            for (AreaType value : AreaType.values()) {

                if (Intrinsics.areEqual(code, value.getTypeName())) {
                    return value;

                }
            }

            return UNKNOWN;
        }


        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
