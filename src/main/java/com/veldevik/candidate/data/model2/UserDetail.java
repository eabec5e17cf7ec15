/*
 * A UserProfile extended with four read-only counters for collections, interviews, applications
 * and views, plus its own visible flag that backs the initialized property. The full constructor
 * forwards the profile fields to UserProfile and stores the rest. The shorter constructors read an
 * existing UserProfile through its getters and pass those values on; the one-argument form sets
 * every counter to zero.
 */
package com.veldevik.candidate.data.model2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserDetail extends UserProfile {

    private final int collectCount;
    private final int interviewCount;
    private final int applyCount;
    private final int viewCount;

    /**
     * isInitialized and setInitialized are overridden to read and write only this field.
     */
    private boolean visible;

    @Override
    public void setInitialized(boolean v) {
        this.visible = v;
    }

    @Override
    public boolean isInitialized() {
        return visible;
    }

    public final int getCollectCount() {
        return this.collectCount;
    }


    public final int getInterviewCount() {
        return this.interviewCount;
    }


    public final int getApplyCount() {
        return this.applyCount;
    }


    public final int getViewCount() {
        return this.viewCount;
    }


    public UserDetail(long userKey, long sequence, @NotNull String username, @NotNull String avatar, @NotNull String phoneNumber, @NotNull String email, @NotNull String weiChat, @NotNull String resumeWeiChat, @NotNull String resumeEmail, int seniority, double expectedSalary, @Nullable String remark, boolean selected, boolean visible, int collectCount, int viewCount, int applyCount, int interviewCount) {
        super(userKey, sequence, username, avatar, phoneNumber, weiChat, email, resumeWeiChat, resumeEmail, seniority, expectedSalary, remark, selected);
        this.visible = visible;
        this.collectCount = collectCount;
        this.viewCount = viewCount;
        this.applyCount = applyCount;
        this.interviewCount = interviewCount;

    }

    public UserDetail(@NotNull UserProfile user) {
        this(user, 0, 0, 0, 0);
    }

    public UserDetail(@NotNull UserProfile user, int collectCount, int viewCount, int applyCount, int interviewCount) {

        // The source profile's isInitialized value becomes this object's visible flag. The
        // counters are positional, so the order collectCount, viewCount, applyCount,
        // interviewCount must be kept.
        this(user.getUserKey(),
                user.getSequence(),
                user.getUsername(),
                user.getAvatar(),
                user.getPhoneNumber(),
                user.getEmail(),
                user.getWeiChat(),
                user.getResumeWeiChat(),
                user.getResumeEmail(),
                user.getSeniority(),
                user.getExpectedSalary(),
                user.getRemark(),
                user.isSelected(),
                user.isInitialized(),
                collectCount,
                viewCount,
                applyCount,
                interviewCount
        );

    }


}
