/*
 * Account operations: session state and token, profile and detail, phone login and
 * loginWithWechat, phone check and binding, account removal, two flag setters and resume
 * visibility. The interface extends Repo.
 */
package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.login.LoginResp;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.data.model2.UserDetail;
import com.veldevik.candidate.data.model2.UserProfile;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Every method returns an Observable, and no parameter is declared nullable.
 */
public interface AccountService extends Repo {

    @NotNull
    Observable<Boolean> isLoggedIn();

    @NotNull
    Observable<Boolean> logout();

    /**
     * Takes both a key and a code; sendRemoveAccountCode, which takes a phone, is the related
     * request declared further down.
     */
    @NotNull
    Observable<Boolean> removeAccount(@NotNull String key, @NotNull String code);

    @NotNull
    Observable<String> getToken();

    @NotNull
    Observable<UserProfile> getUserProfile();

    @NotNull
    Observable<UserDetail> getUserDetail();

    @NotNull
    Observable<LoginResp> loginByPhone(@NotNull PhoneLoginReq req);

    @NotNull
    Observable<LoginResp> loginWithWechat(@NotNull String key);

    @NotNull
    Observable<Boolean> checkPhone(@NotNull String key);

    /**
     * setFlag and saveFlag have the same signature, a key and a boolean, so the compiler cannot
     * catch a call to the wrong one.
     */
    @NotNull
    Observable<Boolean> setFlag(@NotNull String key, boolean flag);

    @NotNull
    Observable<Boolean> saveFlag(@NotNull String key, boolean flag);

    /**
     * Both are required: the new mobile, then the code sent to it.
     */
    @NotNull
    Observable<Boolean> bindPhone(@NotNull String mobile, @NotNull String code);

    @NotNull
    Observable<Boolean> sendRemoveAccountCode(@NotNull String phone);

    /**
     * Takes a boxed Boolean, unlike the primitive flag of setFlag and saveFlag; isResumeVisible is
     * the matching query.
     */
    @NotNull
    Observable<Boolean> updateResumeVisible(@NotNull Boolean visible);

    @NotNull
    Observable<Boolean> isResumeVisible();

}
