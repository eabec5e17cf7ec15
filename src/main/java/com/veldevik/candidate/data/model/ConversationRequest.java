/*
 * Holds a conversation request made of a project id and two long ids, all three reassignable
 * through setters. Its equals and hashCode read the current field values, so their results change
 * after any setter call. copy builds a new instance, and copy$default lets callers supply only
 * some fields and takes the rest from the source.
 */
package com.veldevik.candidate.data.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConversationRequest {
    @NotNull
    private String projectId;
    private long userId;
    private long imid;

    public ConversationRequest(@NotNull String projectId, long userId, long imid) {
        Intrinsics.checkParameterIsNotNull(projectId, "projectId");
        this.projectId = projectId;
        this.userId = userId;
        this.imid = imid;
    }

    public final void setProjectId(@NotNull String projectId) {
        Intrinsics.checkParameterIsNotNull(projectId, "<set-?>");
        this.projectId = projectId;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final long getImid() {
        return this.imid;
    }

    @NotNull
    public final String getProjectId() {
        return this.projectId;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setImid(long imid) {
        this.imid = imid;
    }

    /**
     * Bits 1, 2 and 4 of mask keep the source's projectId, userId and imid; mask 6 therefore
     * replaces only projectId.
     */
    public static ConversationRequest copy$default(ConversationRequest conversationRequest, String projectId, long userId, long imid, int mask, Object marker) {
        if ((mask & 1) != 0) projectId = conversationRequest.projectId;
        if ((mask & 2) != 0) userId = conversationRequest.userId;
        if ((mask & 4) != 0) imid = conversationRequest.imid;
        return conversationRequest.copy(projectId, userId, imid);
    }

    @NotNull
    public final ConversationRequest copy(@NotNull String projectId, long userId, long imid) {
        Intrinsics.checkParameterIsNotNull(projectId, "projectId");
        return new ConversationRequest(projectId, userId, imid);
    }

    @NotNull
    public final String component1() {
        return this.projectId;
    }

    public final long component2() {
        return this.userId;
    }

    public final long component3() {
        return this.imid;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ConversationRequest) {
                ConversationRequest other = (ConversationRequest) obj;
                // The ids compare as primitive longs and projectId through String equality, so two
                // separately built requests with the same values are equal.
                if (Intrinsics.areEqual(this.projectId, other.projectId) && this.userId == other.userId && this.imid == other.imid) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Each long is folded to an int by XORing its high and low halves, then combined as (h * 31 +
     * userId part) * 31 + imid part; with userId 7 and imid 9 this gives 961h + 226, where h is
     * projectId's hash.
     */
    @Override
    public int hashCode() {
        String projectId = this.projectId;
        int result = (projectId != null ? projectId.hashCode() : 0) * 31;
        long userId = this.userId;
        long imid = this.imid;
        return (result + (int) (userId ^ userId >>> 32)) * 31 + (int) (imid ^ imid >>> 32);
    }

    @Override
    @NotNull
    public String toString() {
        return "ConversationRequest(projectId=" + this.projectId + ", userId=" + this.userId + ", imid=" + this.imid + ")";
    }
}
