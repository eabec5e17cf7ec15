/*
 * Wraps a mutable keyword string that defaults to empty.
 */
package com.veldevik.candidate.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KeywordReq {
    @NotNull
    private String keyWords;

    public KeywordReq(@NotNull String keyWords) {
        Intrinsics.checkParameterIsNotNull(keyWords, "keyWords");
        this.keyWords = keyWords;
    }

    @NotNull
    public final String getKeyWords() {
        return this.keyWords;
    }

    /**
     * Only bit 1 is read; when it is clear, keyWords passes through unchanged and the main
     * constructor rejects null.
     */
    public KeywordReq(String keyWords, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : keyWords);
    }

    public final void setKeyWords(@NotNull String keyWords) {
        Intrinsics.checkParameterIsNotNull(keyWords, "<set-?>");
        this.keyWords = keyWords;
    }

    /**
     * Passes mask 1, so the masked constructor swaps the null argument for an empty string before
     * the null check runs.
     */
    public KeywordReq() {
        this(null, 1, null);
    }
}
