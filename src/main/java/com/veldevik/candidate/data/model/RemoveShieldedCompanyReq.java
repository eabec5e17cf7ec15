/*
 * Pairs a company id with an int position as an immutable request value, with both fields fixed at
 * construction. Equality, hashing and toString cover both fields, and copy$default fills any
 * omitted argument from the source instance.
 */
package com.veldevik.candidate.data.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveShieldedCompanyReq {
    @NotNull
    private final String companyId;
    private final int position;

    public RemoveShieldedCompanyReq(@NotNull String companyId, int position) {
        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        this.companyId = companyId;
        this.position = position;
    }

    @NotNull
    public final String getCompanyId() {
        return this.companyId;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Mask bit 1 keeps the source's companyId and bit 2 keeps its position; mask 1 with position 4
     * yields a request for the same company at position 4.
     */
    public static RemoveShieldedCompanyReq copy$default(RemoveShieldedCompanyReq req, String companyId, int position, int mask, Object marker) {
        if ((mask & 1) != 0) {
            companyId = req.companyId;
        }

        if ((mask & 2) != 0) {
            position = req.position;
        }

        return req.copy(companyId, position);
    }

    @NotNull
    public final RemoveShieldedCompanyReq copy(@NotNull String companyId, int position) {
        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        return new RemoveShieldedCompanyReq(companyId, position);
    }

    @NotNull
    public final String component1() {
        return this.companyId;
    }

    public final int component2() {
        return this.position;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof RemoveShieldedCompanyReq) {
                RemoveShieldedCompanyReq other = (RemoveShieldedCompanyReq) o;
                // Both fields must match, and position is compared as a primitive int.
                if (Intrinsics.areEqual(this.companyId, other.companyId) && this.position == other.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String companyId = this.companyId;
        // Combines as h * 31 + position, where h is companyId's hash, so positions 3 and 4 for the
        // same id give hashes that differ by exactly 1.
        return (companyId != null ? companyId.hashCode() : 0) * 31 + this.position;
    }

    @Override
    @NotNull
    public String toString() {
        return "RemoveShieldedCompanyReq(companyId=" + this.companyId + ", position=" + this.position + ")";
    }
}
