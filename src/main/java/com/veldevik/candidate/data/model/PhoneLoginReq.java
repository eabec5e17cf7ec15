/*
 * Assembles a phone login request: a profile flag and three account identifiers fixed at
 * construction, plus a phone and a code that stay reassignable. The main constructor checks all
 * five strings for null, and the masked constructor lets phone and code default to empty strings.
 */
package com.veldevik.candidate.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhoneLoginReq {
    private final boolean hasProfile;
    @NotNull
    private final String wxOpenId;
    @NotNull
    private final String wxUnionId;
    @NotNull
    private final String wxNickname;
    /**
     * Mutable, unlike the identifier fields above.
     */
    @NotNull
    private String phone;
    @NotNull
    private String code;

    public PhoneLoginReq(boolean hasProfile, @NotNull String wxOpenId, @NotNull String wxUnionId, @NotNull String wxNickname, @NotNull String phone, @NotNull String code) {
        Intrinsics.checkParameterIsNotNull(wxOpenId, "wxOpenId");
        Intrinsics.checkParameterIsNotNull(wxUnionId, "wxUnionId");
        Intrinsics.checkParameterIsNotNull(wxNickname, "wxNickname");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.hasProfile = hasProfile;
        this.wxOpenId = wxOpenId;
        this.wxUnionId = wxUnionId;
        this.wxNickname = wxNickname;
        this.phone = phone;
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getPhone() {
        return this.phone;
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

    public final boolean getHasProfile() {
        return this.hasProfile;
    }

    /**
     * Bit 16 empties phone and bit 32 empties code; the first four arguments pass through
     * unchanged whatever the mask, so a null identifier still throws in the main constructor.
     */
    public PhoneLoginReq(boolean hasProfile, String wxOpenId, String wxUnionId, String wxNickname, String phone, String code, int mask, DefaultConstructorMarker marker) {
        this(hasProfile, wxOpenId, wxUnionId, wxNickname, (mask & 16) != 0 ? "" : phone, (mask & 32) != 0 ? "" : code);
    }

    /**
     * Lets the code be filled in after construction, for example when a request was built with
     * mask 32 and an empty code.
     */
    public final void setCode(@NotNull String code) {
        Intrinsics.checkParameterIsNotNull(code, "<set-?>");
        this.code = code;
    }

    public final void setPhone(@NotNull String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "<set-?>");
        this.phone = phone;
    }
}
