/*
 * An immutable request value that pairs a position id with a collect flag and an int position,
 * with value semantics through equals, hashCode, toString and copy. The five-argument constructor
 * and copy$default follow the Kotlin default-argument pattern, where set mask bits select
 * defaults. In construction, bit 4 gives position -1; in copying, bits 1, 2 and 4 take the
 * receiver's fields. isCollected, getPositionValue and getPositionIdValue return the same fields
 * as isCollect, getPosition and getPositionId.
 */
package com.veldevik.candidate.data.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PositionCollectReq {

    public PositionCollectReq(@NotNull String positionId, boolean collect, int position) {
        this.positionId = positionId;
        this.collect = collect;
        this.position = position;
    }

    @NotNull
    private final String positionId;
    private final boolean collect;
    private final int position;

    @NotNull
    public final String getPositionId() {
        return this.positionId;
    }

    public final boolean isCollect() {
        return this.collect;
    }

    public final int getPosition() {
        return this.position;
    }

    // Default-argument constructor: position falls back to -1 when bit 4 of the mask is set
    public PositionCollectReq(String rpositionId, boolean rcollect, int rposition, int mask, DefaultConstructorMarker marker) {
        this(rpositionId, rcollect, (mask & 4) != 0 ? -1 : rposition);
    }

    // Copy with default arguments: fields whose mask bit is set are taken from the receiver
    public static PositionCollectReq copy$default(PositionCollectReq receiver, String positionId, boolean collect, int the, int mask, Object marker) {
        if ((mask & 1) != 0) {
            positionId = receiver.positionId;
        }

        if ((mask & 2) != 0) {
            collect = receiver.collect;
        }

        if ((mask & 4) != 0) {
            the = receiver.position;
        }

        // For example, mask 5 keeps the receiver's positionId and position but uses the collect
        // argument passed in.
        return receiver.copy(positionId, collect, the);
    }

    @NotNull
    public final PositionCollectReq copy(@NotNull String positionId, boolean collect, int the) {
        return new PositionCollectReq(positionId, collect, the);
    }

    @Override
    @NotNull
    public String toString() {
        return "PositionCollectReq(positionId=" + this.positionId + ", collect=" + this.collect + ", position=" + this.position + ")";
    }

    @Override
    public int hashCode() {
        String id = this.positionId;
        // The id hash is multiplied by 31 before the flag is added. hashCode therefore folds all
        // three fields that equals compares, using the factor 31.
        int result = (id != null ? id.hashCode() : 0) * 31;
        int collectHash = this.collect ? 1 : 0;

        result = result + collectHash;
        result = result * 31 + this.position;
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference returns true at once. Otherwise every field must match, and any
        // object that is not a PositionCollectReq, including null, is unequal.
        if (this != o) {
            if (o instanceof PositionCollectReq) {
                PositionCollectReq other = (PositionCollectReq) o;
                if (Intrinsics.areEqual(this.positionId, other.positionId) && this.collect == other.collect && this.position == other.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否加入收藏
     */
    public   boolean isCollected(){
        return collect;
    }
    public   int getPositionValue(){
        return position;
    }
    @NotNull
    public   String getPositionIdValue(){
        return positionId;
    }
}
