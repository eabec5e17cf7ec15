/*
 * Holds a position id, a name and an int index, all fixed at construction; equality is by identity
 * because equals is not overridden.
 */
package com.veldevik.candidate.data.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PositionInfo {
    @NotNull
    private final String positionName;
    private final long positionId;
    private final int index;

    public PositionInfo(long positionId, @NotNull String positionName, int index) {
        // Only positionName is checked; the id and index are primitives and accept any value,
        // including negatives.
        Intrinsics.checkParameterIsNotNull(positionName, "positionName");
        this.positionId = positionId;
        this.positionName = positionName;
        this.index = index;
    }

    public final long getPositionId() {
        return this.positionId;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final String getPositionName() {
        return this.positionName;
    }
}
