/*
 * Collects user feedback: a fixed version string, plus text and an attachment list that start
 * empty and are set afterwards. Only version takes part in equals, hashCode, toString and copy, so
 * text and attachments never affect comparison and are not carried into copies.
 */
package com.veldevik.candidate.data.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class FeedbackReq {
    @NotNull
    private String text;
    @NotNull
    private final String version;
    @NotNull
    private List<String> attachments;

    public FeedbackReq(@NotNull String version) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        this.version = version;
        this.text = "";
        // Text and attachments start as empty values rather than null, matching their non-null
        // annotations.
        this.attachments = CollectionsKt.emptyList();
    }

    public final void setAttachments(@NotNull List<String> attachments) {
        Intrinsics.checkParameterIsNotNull(attachments, "<set-?>");
        this.attachments = attachments;
    }

    public final void setText(@NotNull String text) {
        Intrinsics.checkParameterIsNotNull(text, "<set-?>");
        this.text = text;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final String getVersion() {
        return this.version;
    }

    @NotNull
    public final List<String> getAttachments() {
        return this.attachments;
    }

    public static FeedbackReq copy$default(FeedbackReq feedbackReq, String version, int mask, Object marker) {
        if ((mask & 1) != 0) {
            version = feedbackReq.version;
        }

        return feedbackReq.copy(version);
    }

    /**
     * Builds from version alone, so the new request starts with empty text and no attachments even
     * when the source had both.
     */
    @NotNull
    public final FeedbackReq copy(@NotNull String version) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        return new FeedbackReq(version);
    }

    @NotNull
    public final String component1() {
        return this.version;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof FeedbackReq) {
                FeedbackReq other = (FeedbackReq) o;
                // Only version is compared; two requests with different text or attachments but
                // the same version are equal.
                if (Intrinsics.areEqual(this.version, other.version)) {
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
        String version = this.version;
        // Hashes version alone, matching equals, so equal requests get equal hashes.
        return version != null ? version.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "FeedbackReq(version=" + this.version + ")";
    }
}
