/*
 * Immutable pair of an integer competitiveness value and its description text, which JobDetail
 * holds as an optional entry. Instances are compared by both values. New ones come from copy or
 * copy$default, which choose per field between a new argument and the existing value.
 */
package com.veldevik.candidate.data.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 优势程度
 */
public final class PositionCompetitiveness {
    private final int competitiveness;
    @NotNull
    private final String desc;

    public PositionCompetitiveness(int competitiveness, @NotNull String desc) {
        this.competitiveness = competitiveness;
        this.desc = desc;
    }

    // Bits set in mask take the matching value from the original instead of the argument.
    public static PositionCompetitiveness copy$default(PositionCompetitiveness original, int competitiveness, String desc, int mask, Object marker) {
        if ((mask & 1) != 0) {
            competitiveness = original.competitiveness;
        }
        if ((mask & 2) != 0) {
            desc = original.desc;
        }
        // With mask 1 the original's competitiveness is kept and the passed desc is used; mask 3
        // gives an equal copy of the original.
        return original.copy(competitiveness, desc);
    }

    public final int component1() {
        return this.competitiveness;
    }

    @NotNull
    public final String component2() {
        return this.desc;
    }

    @NotNull
    public final PositionCompetitiveness copy(int competitiveness, @NotNull String desc) {
        return new PositionCompetitiveness(competitiveness, desc);
    }

    public final int getCompetitiveness() {
        return this.competitiveness;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PositionCompetitiveness) {
                PositionCompetitiveness that = (PositionCompetitiveness) other;
                // The int field is compared with == and the string with a null-safe equality
                // check, matching the two fields hashCode reads.
                if (this.competitiveness == that.competitiveness && Intrinsics.areEqual(this.desc, that.desc)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For competitiveness 2 and desc "a" this gives 2*31+97 = 159; large values simply wrap on
        // int overflow.
        int result = this.competitiveness * 31;
        String desc = this.desc;
        return result + (desc != null ? desc.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PositionCompetitiveness(competitiveness=" + this.competitiveness + ", desc=" + this.desc + ")";
    }
}
