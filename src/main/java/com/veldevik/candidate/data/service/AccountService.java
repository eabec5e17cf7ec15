package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.login.LoginResp;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.data.model2.UserDetail;
import com.veldevik.candidate.data.model2.UserProfile;

import h.d.b0;

import org.jetbrains.annotations.NotNull;

/**
 * Every method returns a b0, and no parameter is declared nullable.
 */
public interface AccountService extends Repo {

    @NotNull
    b0<Boolean> isLoggedIn();

    @NotNull
    b0<Boolean> logout();

    @NotNull
    b0<Boolean> removeAccount(@NotNull String key);

    @NotNull
    b0<String> getToken();

    @NotNull
    b0<UserProfile> getUserProfile();

    @NotNull
    b0<UserDetail> getUserDetail();

    @NotNull
    b0<LoginResp> loginByPhone(@NotNull PhoneLoginReq req);

    @NotNull
    b0<LoginResp> loginWithWechat(@NotNull String key);

    @NotNull
    b0<Boolean> checkPhone(@NotNull String key);

    @NotNull
    b0<Boolean> setFlag(@NotNull String key, boolean flag);

    @NotNull
    b0<Boolean> saveFlag(@NotNull String key, boolean flag);

    /**
     * Both keys are required. Their order is fixed by the parameter positions, key then key1.
     */
    @NotNull
    b0<Boolean> bindKey(@NotNull String key, @NotNull String key1);

}
