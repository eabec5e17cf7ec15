/*
 * Holds a user's identity, contact and resume details. The keys, username, email, resume contacts,
 * seniority and expected salary are fixed at construction, while the avatar, phone number,
 * weiChat, remark and selected flag can change. The has* methods report whether a contact string
 * is non-empty, and the initialized flag is set by the constructor and can change afterwards only
 * through setInitialized.
 */
package com.veldevik.candidate.data.model2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserProfile {
    private boolean initialized;
    private boolean selected;

    /**
     * userKey and sequence have getters only, so they cannot change after construction.
     */
    private final long userKey;
    private final long sequence;
    @NotNull
    private final String username;
    @NotNull
    private String avatar;
    @NotNull
    private String phoneNumber;
    @NotNull
    private String weiChat;

    @NotNull
    private final String email;
    @NotNull
    private final String resumeWeiChat;
    @NotNull
    private final String resumeEmail;
    private final int seniority;
    private final double expectedSalary;
    @Nullable
    private String remark;

    /**
     * Throws if any NotNull string is null; remark may be null, and seniority and expectedSalary
     * are stored with no range check.
     */
    public UserProfile(long userKey, long sequence, @NotNull String username, @NotNull String avatar, @NotNull String phoneNumber, @NotNull String weiChat, @NotNull String email, @NotNull String resumeWeiChat, @NotNull String resumeEmail, int seniority, double expectedSalary, @Nullable String remark, boolean isSelected) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(weiChat, "weiChat");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(resumeWeiChat, "resumeWeiChat");
        Intrinsics.checkParameterIsNotNull(resumeEmail, "resumeEmail");
        this.userKey = userKey;
        this.sequence = sequence;
        this.username = username;
        this.avatar = avatar;
        this.phoneNumber = phoneNumber;
        this.weiChat = weiChat;
        this.email = email;
        this.resumeWeiChat = resumeWeiChat;
        this.resumeEmail = resumeEmail;
        this.seniority = seniority;
        this.expectedSalary = expectedSalary;
        this.remark = remark;
        this.selected = isSelected;
        // Set last, so isInitialized returns true for every constructed instance until
        // setInitialized(false) is called.
        initialized = true;
    }

    /**
     * Rejecting null here, as setPhoneNumber and setWeiChat also do, keeps the matching getter
     * non-null; setRemark alone accepts null.
     */
    public final void setAvatar(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.avatar = str;
    }

    @NotNull
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setPhoneNumber(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.phoneNumber = str;
    }

    public final void setWeiChat(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.weiChat = str;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Checks length only: an empty string gives false, while a string of spaces gives true; the
     * other has* methods work the same way.
     */
    public final boolean hasResumeEmail() {
        return this.resumeEmail.length() > 0;
    }

    public final boolean hasResumeWeiChat() {
        return this.resumeWeiChat.length() > 0;
    }

    public final boolean hasWeiChat() {
        return this.weiChat.length() > 0;
    }

    public final long getUserKey() {
        return this.userKey;
    }

    public final long getSequence() {
        return this.sequence;
    }

    @NotNull
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @NotNull
    public final String getResumeEmail() {
        return this.resumeEmail;
    }

    public final double getExpectedSalary() {
        return this.expectedSalary;
    }

    /**
     * Unlike the other accessors, this method and setInitialized are not final, so a subclass may
     * override how the initialized flag is handled.
     */
    public boolean isInitialized() {
        return this.initialized;
    }

    @NotNull
    public final String getResumeWeiChat() {
        return this.resumeWeiChat;
    }

    @NotNull
    public final String getUsername() {
        return this.username;
    }

    @NotNull
    public final String getWeiChat() {
        return this.weiChat;
    }

    public final int getSeniority() {
        return this.seniority;
    }

    public final void setRemark(@Nullable String str) {
        this.remark = str;
    }

    @Nullable
    public final String getRemark() {
        return this.remark;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
