/*
 * Holds the result of a login call: an optional user profile, a flag for whether a job objective
 * exists, and three account identifier strings, all fixed at construction. The main constructor
 * rejects null strings. The masked constructor and copy$default let callers leave some arguments
 * out, filling them with empty strings or with the source instance's values. Equality, hashing and
 * toString cover all five fields, and the componentN accessors return them in constructor order.
 */
package com.veldevik.candidate.data.login;

import com.veldevik.candidate.data.model2.UserProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 登陆请求返回
 */
public final class LoginResp {
    private final boolean hasJobObjective;
    /**
     * Null when the response carries no profile; equals treats two nulls as equal, and hashCode
     * hashes null as 0.
     */
    @Nullable
    private final UserProfile userProfile;
    @NotNull
    private final String wxUnionId;
    @NotNull
    private final String wxOpenId;
    @NotNull
    private final String wxNickname;

    /**
     * The three identifier strings are each checked before any field is set, so a null one throws
     * and the constructor returns no object.
     */
    public LoginResp(@Nullable UserProfile userProfile, boolean hasJobObjective, @NotNull String wxUnionId, @NotNull String wxOpenId, @NotNull String wxNickname) {
        Intrinsics.checkParameterIsNotNull(wxUnionId, "wxUnionId");
        Intrinsics.checkParameterIsNotNull(wxOpenId, "wxOpenId");
        Intrinsics.checkParameterIsNotNull(wxNickname, "wxNickname");
        this.userProfile = userProfile;
        this.hasJobObjective = hasJobObjective;
        this.wxUnionId = wxUnionId;
        this.wxOpenId = wxOpenId;
        this.wxNickname = wxNickname;
    }

    public final boolean getHasJobObjective() {
        return hasJobObjective;
    }

    @Nullable
    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    @NotNull
    public final String getWxNickname() {
        return this.wxNickname;
    }

    @NotNull
    public final String getWxOpenId() {
        return this.wxOpenId;
    }

    @NotNull
    public final String getWxUnionId() {
        return this.wxUnionId;
    }

    /**
     * Bits 4, 8 and 16 of mask replace wxUnionId, wxOpenId and wxNickname with an empty string,
     * while userProfile and hasJobObjective always pass through; mask 12 therefore keeps the
     * nickname and empties both ids.
     */
    public LoginResp(UserProfile userProfile, boolean hasJobObjective, String wxUnionId, String wxOpenId, String wxNickname, int mask, DefaultConstructorMarker marker) {
        this(userProfile, hasJobObjective, (mask & 4) != 0 ? "" : wxUnionId, (mask & 8) != 0 ? "" : wxOpenId, (mask & 16) != 0 ? "" : wxNickname);
    }

    /**
     * A set mask bit keeps the source's value for that field and a clear bit takes the argument;
     * bits 1, 2, 4, 8 and 16 map to the five fields in constructor order, so mask 29 keeps
     * everything except hasJobObjective.
     */
    public static LoginResp copy$default(LoginResp loginResp, UserProfile userProfile, boolean hasJobObjective, String wxUnionId, String wxOpenId, String wxNickname, int mask, Object marker) {
        return loginResp.copy((mask & 1) != 0 ? loginResp.userProfile : userProfile, (mask & 2) != 0 ? loginResp.hasJobObjective : hasJobObjective, (mask & 4) != 0 ? loginResp.wxUnionId : wxUnionId, (mask & 8) != 0 ? loginResp.wxOpenId : wxOpenId, (mask & 16) != 0 ? loginResp.wxNickname : wxNickname);
    }

    @NotNull
    public final LoginResp copy(@Nullable UserProfile userProfile, boolean hasJobObjective, @NotNull String wxUnionId, @NotNull String wxOpenId, @NotNull String wxNickname) {
        Intrinsics.checkParameterIsNotNull(wxUnionId, "wxUnionId");
        Intrinsics.checkParameterIsNotNull(wxOpenId, "wxOpenId");
        Intrinsics.checkParameterIsNotNull(wxNickname, "wxNickname");
        return new LoginResp(userProfile, hasJobObjective, wxUnionId, wxOpenId, wxNickname);
    }

    @Nullable
    public final UserProfile component1() {
        return this.userProfile;
    }

    public final boolean component2() {
        return this.hasJobObjective;
    }

    @NotNull
    public final String component3() {
        return this.wxUnionId;
    }

    @NotNull
    public final String component4() {
        return this.wxOpenId;
    }

    @NotNull
    public final String component5() {
        return this.wxNickname;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof LoginResp) {
                LoginResp other = (LoginResp) o;
                if (Intrinsics.areEqual(this.userProfile, other.userProfile) && this.hasJobObjective == other.hasJobObjective && Intrinsics.areEqual(this.wxUnionId, other.wxUnionId) && Intrinsics.areEqual(this.wxOpenId, other.wxOpenId) && Intrinsics.areEqual(this.wxNickname, other.wxNickname)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields left to right as result = (result + next) * 31, counting null as 0 and the
     * flag as 1 or 0; the flag is multiplied by 31 three times, so true adds 29791, with sums
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        UserProfile userProfile = this.userProfile;
        int result = (userProfile != null ? userProfile.hashCode() : 0) * 31;
        int flag = this.hasJobObjective ? 1 : 0;
        result = (result + flag) * 31;
        String wxUnionId = this.wxUnionId;
        result = (result + (wxUnionId != null ? wxUnionId.hashCode() : 0)) * 31;
        String wxOpenId = this.wxOpenId;
        result = (result + (wxOpenId != null ? wxOpenId.hashCode() : 0)) * 31;
        String wxNickname = this.wxNickname;
        return result + (wxNickname != null ? wxNickname.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginResp(userProfile=" + this.userProfile + ", hasJobObjective=" + this.hasJobObjective + ", wxUnionId=" + this.wxUnionId + ", wxOpenId=" + this.wxOpenId + ", wxNickname=" + this.wxNickname + ")";
    }
}
