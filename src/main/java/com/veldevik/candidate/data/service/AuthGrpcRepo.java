/*
 * Implements the account operations as blocking gRPC calls, each made on a new stub over the
 * inherited channel and wrapped in an Observable by the inherited call helper. Profile reads go
 * through fetchProfile, which maps the getMe answer into a UserProfile; the profile, detail and
 * login methods reuse it after their own calls. The SMS-code methods differ only in the scene they
 * send. The settings writes answer true once the blocking call returns without throwing.
 */
package com.veldevik.candidate.data.service;

import android.content.Context;

import account.settings.grpc.AccountServiceGrpc;
import account.settings.grpc.AccountStatistics;
import account.settings.grpc.GetMe;
import app.auth.grpc.AuthServiceGrpc;
import app.auth.grpc.MobileLoginMessages;
import app.auth.grpc.RemoveAccountMessages;
import app.auth.grpc.SmsCodeMessages;
import app.auth.grpc.SmsCodeServiceGrpc;
import app.auth.grpc.WechatLoginMessages;
import account.settings.grpc.AccountSettingServiceGrpc;
import app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto;
import app.gateway.account.settings.grpc.UpdateAccountMobileProto;
import app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto;

import com.google.protobuf.Empty;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.login.LoginResp;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.data.model2.UserDetail;
import com.veldevik.candidate.data.model2.UserProfile;

import io.reactivex.Observable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

/**
 * AccountService over the gateway's AuthService, SmsCodeService, AccountService and
 * AccountSettingService. The interceptor keeps the tokens that login and getMe answer with.
 */
public final class AuthGrpcRepo extends AbsApi implements AccountService {

    /**
     * All four arguments go straight to the AbsApi constructor, which supplies getChannel and
     * getContext used below.
     */
    public AuthGrpcRepo(@NotNull Context context, @NotNull String host, int port, @NotNull String overrideAuthority) {
        super(context, host, port, overrideAuthority);
    }

    /**
     * A new stub is made for each call, over whatever channel getChannel returns at that moment.
     */
    private AuthServiceGrpc.AuthServiceBlockingStub auth() {
        return AuthServiceGrpc.newBlockingStub(getChannel());
    }

    private AccountServiceGrpc.AccountServiceBlockingStub account() {
        return AccountServiceGrpc.newBlockingStub(getChannel());
    }

    private AccountSettingServiceGrpc.AccountSettingServiceBlockingStub settings() {
        return AccountSettingServiceGrpc.newBlockingStub(getChannel());
    }

    /**
     * Gives true or throws: the blocking stub throws on a failed send, so callers never see false
     * from it.
     */
    private Boolean sendSmsCode(String mobile, SmsCodeMessages.SmsCodeScene scene) {
        SmsCodeServiceGrpc.newBlockingStub(getChannel())
                .sendSmsCode(SmsCodeMessages.SendSmsCodeRequest.newBuilder().setMobile(mobile).setScene(scene).build());
        return true;
    }

    /**
     * id and imid become userKey and sequence; hasJobObjective marks the profile selected.
     */
    private static UserProfile toUserProfile(GetMe.GetMeResponse me) {
        // The avatar path from the server is made absolute through CandidateMapper; the other
        // fields are copied as they arrive.
        return new UserProfile(me.getId(), me.getImid(), me.getName(), CandidateMapper.instance.toAbsoluteUrl(me.getAvatar()),
                me.getMobile(), me.getWechat(), me.getEmail(), me.getResumeWechat(), me.getResumeEmail(),
                me.getWorkingYears(), me.getExpectedSalary(), me.getRemark(), me.getHasJobObjective());
    }

    private UserProfile fetchProfile() {
        // Each call makes a fresh getMe request; nothing is cached, so two profile reads mean two
        // round trips.
        return toUserProfile(account().getMe(AbsApi.Companion.getDefaultEmpty()));
    }

    @Override
    @NotNull
    public Observable<Boolean> isLoggedIn() {
        // Reads only the locally stored token; an empty one counts as logged out, and no network
        // call is made.
        return Observable.fromCallable(() -> AppTokenManager.Companion.getInstance().loadToken(getContext()).length() > 0);
    }

    /**
     * The call starts at once, with the token stored now; the Observable hands on its answer.
     */
    @Override
    @NotNull
    public Observable<Boolean> logout() {
        // Because the future stub sends now, the request goes out even if nobody subscribes, and
        // subscribing twice waits on the same single answer.
        Future<Empty> answer = AuthServiceGrpc.newFutureStub(getChannel()).logout(AbsApi.Companion.getDefaultEmpty());
        return call(() -> {
            try {
                answer.get();
            } catch (ExecutionException e) {
                // get wraps a server error in ExecutionException; unwrapping hands the original
                // gRPC error to the subscriber.
                throw (Exception) e.getCause();
            }
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> removeAccount(@NotNull String key, @NotNull String code) {
        // Gives the server's removed flag, so the stream can emit false without an error.
        return call(() -> auth().removeAccount(RemoveAccountMessages.RemoveAccountRequest.newBuilder()
                .setMobile(key).setCode(code).build()).getRemoved());
    }

    /**
     * A token for the web pages.
     */
    @Override
    @NotNull
    public Observable<String> getToken() {
        // A new web token is requested on every subscription; none is kept here.
        return call(() -> auth().getWebToken(AbsApi.Companion.getDefaultEmpty()).getToken());
    }

    @Override
    @NotNull
    public Observable<UserProfile> getUserProfile() {
        return call(this::fetchProfile);
    }

    @Override
    @NotNull
    public Observable<UserDetail> getUserDetail() {
        return call(() -> {
            UserProfile profile = fetchProfile();
            // Runs after fetchProfile in the same lambda; a failure in either call fails the whole
            // detail.
            AccountStatistics.AccountStatisticsResponse statistics = account().getAccountStatistics(AbsApi.Companion.getDefaultEmpty());
            return new UserDetail(profile, statistics.getCollectCount(), statistics.getViewCount(),
                    statistics.getApplyCount(), statistics.getInterviewCount());
        });
    }

    /**
     * After the login the profile is read with the new token.
     */
    @Override
    @NotNull
    public Observable<LoginResp> loginByPhone(@NotNull PhoneLoginReq req) {
        return call(() -> {
            MobileLoginMessages.MobileLoginResponse response = auth().mobileLogin(MobileLoginMessages.MobileLoginRequest.newBuilder()
                    .setMobile(req.getPhone()).setCode(req.getCode()).setWxOpenId(req.getWxOpenId())
                    .setWxUnionId(req.getWxUnionId()).setWxNickname(req.getWxNickname()).build());
            // hasJobObjective comes from the login answer, while the WeChat fields are echoed from
            // the request.
            return new LoginResp(fetchProfile(), response.getHasJobObjective(), req.getWxUnionId(), req.getWxOpenId(), req.getWxNickname());
        });
    }

    /**
     * A WeChat account with no mobile bound gets no token: the answer then carries no profile, and
     * the WeChat ids go on to loginByPhone.
     */
    @Override
    @NotNull
    public Observable<LoginResp> loginWithWechat(@NotNull String key) {
        return call(() -> {
            WechatLoginMessages.WechatLoginResponse response = auth().wechatLogin(WechatLoginMessages.WechatLoginRequest.newBuilder()
                    .setCode(key).build());
            UserProfile profile = response.getToken().length() > 0 ? fetchProfile() : null;
            // Unlike loginByPhone, the WeChat fields here come from the server's answer rather
            // than from the request.
            return new LoginResp(profile, response.getHasJobObjective(), response.getWxUnionId(), response.getWxOpenId(),
                    response.getWxNickname());
        });
    }

    /**
     * Sends the login code to the mobile.
     */
    @Override
    @NotNull
    public Observable<Boolean> checkPhone(@NotNull String key) {
        return call(() -> sendSmsCode(key, SmsCodeMessages.SmsCodeScene.SCE_LOGIN));
    }

    /**
     * Sends a code to the mobile: the login code when flag is set, else the code for changing the
     * account's mobile to it.
     */
    @Override
    @NotNull
    public Observable<Boolean> setFlag(@NotNull String key, boolean flag) {
        // setFlag(m, true) sends the same code as checkPhone(m).
        return call(() -> sendSmsCode(key, flag ? SmsCodeMessages.SmsCodeScene.SCE_LOGIN : SmsCodeMessages.SmsCodeScene.SCE_CHANGE_MOBILE));
    }

    /**
     * Saves the greeting key, switched on or off by flag.
     */
    @Override
    @NotNull
    public Observable<Boolean> saveFlag(@NotNull String key, boolean flag) {
        return call(() -> {
            settings().updateAccountGreetingsInfo(UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest.newBuilder()
                    .setOpened(flag).setContent(key).build());
            // True only means the call returned; the response body is not read.
            return true;
        });
    }

    /**
     * Changes the account's mobile to the given one, with the code sent to it.
     */
    @Override
    @NotNull
    public Observable<Boolean> bindPhone(@NotNull String mobile, @NotNull String code) {
        return call(() -> {
            settings().updateAccountMobile(UpdateAccountMobileProto.UpdateAccountMobileRequest.newBuilder()
                    .setMobile(mobile).setCode(code).build());
            // Any rejection surfaces as an error, since this method itself only ever gives true.
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> sendRemoveAccountCode(@NotNull String phone) {
        return call(() -> sendSmsCode(phone, SmsCodeMessages.SmsCodeScene.SCE_REMOVE_ACCOUNT));
    }

    /**
     * Gives the visibility the server kept.
     */
    @Override
    @NotNull
    public Observable<Boolean> updateResumeVisible(@NotNull Boolean visible) {
        return call(() -> settings().updateResumePrivacyStatus(UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest.newBuilder()
                .setResumeVisible(visible).build()).getResumeVisible());
    }

    /**
     * The visibility the server keeps for the account.
     */
    @Override
    @NotNull
    public Observable<Boolean> isResumeVisible() {
        // Read-only: asks for the privacy info and gives only its visibility flag.
        return call(() -> settings().getAccountPrivacyInfo(AbsApi.Companion.getDefaultEmpty()).getResumeVisible());
    }
}
