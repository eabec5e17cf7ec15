/*
 * Lists a company's financing stage, each with a numeric code and a display name.
 * Companion.fromCode turns a code back into a stage by scanning all constants, and it never
 * returns null.
 */
package com.veldevik.candidate.data.domain.modeltype;

import org.jetbrains.annotations.NotNull;

public enum  FinancingType {
    /**
     * Code -1 is a real constant, so fromCode(-1) returns ALL, not UNKNOWN.
     */
    ALL(-1, "全部"),
    UNKNOWN(0, "其他"),
    NOT(1, "未融资"),
    FIRST(2, "天使轮"),
    A(3, "A轮"),
    B(4, "B轮"),
    C(5, "C轮"),
    D(6, "D轮"),
    NO_NEED(7, "不需要融资"),
    MARKET(8, "已上市");


    private final int code;
    @NotNull
    private final String statusName;

    FinancingType(int code, String statusName){
        this.code = code;
        this.statusName = statusName;
    }

    public final int getCode() {
        return code;
    }
    public final String getStatusName() {
        return statusName;
    }

    public static final FinancingType.Companion Companion = new FinancingType.Companion();

    public static final class Companion {
        // Falls back to UNKNOWN when no type has the given code
        @NotNull
        public final FinancingType fromCode(int code) {
            FinancingType[] types;
            int count = (types = FinancingType.values()).length;

            // Codes are distinct, so the first match is the only one. Examples: fromCode(3) gives
            // A, and fromCode(9) matches none and gives UNKNOWN.
            for(int index = 0; index < count; ++index) {
                FinancingType v = types[index];
                if (code == v.getCode()) {
                    return v;
                }
            }

            return FinancingType.UNKNOWN;
        }
        private Companion() {
        }
    }
}
