/*
 * Builds a complaint request in which source type, target id and level are fixed at construction,
 * while a note and a tag list start empty and are filled in afterwards through setters.
 */
package com.veldevik.candidate.data.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ComplainReq {
    private final int sourceType;
    @NotNull
    private String note;
    @NotNull
    private List<String> tags;
    private final int level;
    @NotNull
    private final String targetId;

    public ComplainReq(int sourceType, @NotNull String targetId, int level) {
        Intrinsics.checkParameterIsNotNull(targetId, "targetId");
        this.sourceType = sourceType;
        this.targetId = targetId;
        this.level = level;
        this.note = "";
        // An empty list rather than null, so readers of getTags can iterate without a null check;
        // setTags swaps in a whole new list.
        this.tags = CollectionsKt.emptyList();
    }

    public final int getSourceType() {
        return this.sourceType;
    }

    @NotNull
    public final String getNote() {
        return this.note;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    public final int getLevel() {
        return this.level;
    }

    @NotNull
    public final String getTargetId() {
        return this.targetId;
    }

    /**
     * Null is rejected with an exception, so note never holds null.
     */
    public final void setNote(@NotNull String note) {
        Intrinsics.checkParameterIsNotNull(note, "<set-?>");
        this.note = note;
    }

    public final void setTags(@NotNull List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.tags = list;
    }
}
