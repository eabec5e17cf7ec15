/*
 * Immutable pair of an integer code and a description text. Two reasons are equal when both code
 * and description match, and hashCode mixes the same two values, so entries behave consistently as
 * set members or map keys.
 */
package com.veldevik.candidate.data.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**投诉理由对象*/
public final class ProjectComplainReason {
    private final int code;
    @NotNull
    private final String desc;

    public ProjectComplainReason(int code, @NotNull String desc) {
        this.code = code;
        this.desc = desc;
    }

    // Bits set in mask take the matching value from the original instead of the argument.
    public static ProjectComplainReason copy$default(ProjectComplainReason original, int code, String desc, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = original.code;
        }
        if ((mask & 2) != 0) {
            desc = original.desc;
        }
        // Example: mask 2 keeps the original desc and takes the new code; mask 0 uses both
        // arguments; the marker is ignored.
        return original.copy(code, desc);
    }

    public final int component1() {
        return this.code;
    }

    @NotNull
    public final String component2() {
        return this.desc;
    }

    @NotNull
    public final ProjectComplainReason copy(int code, @NotNull String desc) {
        return new ProjectComplainReason(code, desc);
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProjectComplainReason) {
                ProjectComplainReason that = (ProjectComplainReason) other;
                // Equality needs both the same code and an equal description, so identical
                // descriptions with different codes are not equal.
                if (this.code == that.code && Intrinsics.areEqual(this.desc, that.desc)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Code 1 with desc "b" yields 1*31+98 = 129.
        int result = this.code * 31;
        String desc = this.desc;
        return result + (desc != null ? desc.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ProjectComplainReason(code=" + this.code + ", desc=" + this.desc + ")";
    }
}
