/*
 * Drives the code-entry page for a phone number that already received a code, in one of two modes
 * chosen by the arguments. Without Wx keys it binds the phone to the current account; with them it
 * logs in by phone and passes the Wx ids along. The phone number is the base presenter's request
 * id, and the request for it is built by getApiObservable from the auth setFlag call; the shared
 * PhoneCountdownTimer, keyed by the same phone, throttles resends and feeds the delegate's
 * countdown. Confirm taps go through BindPhoneCallback, which checks the code, switches the button
 * to loading and runs bindPhone or loginWithWx.
 */
package com.veldevik.candidate.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.login.LoginResp;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.PhoneCountdownTimer;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 绑定手机号: 验证码已发送到 putPhoneExtras 给出的手机号, 输入后绑定为当前账号的手机号;
 * 以 putBindPhoneExtras 打开时, 以该手机号登录并绑定微信.
 * 请求 id 为手机号, 请求本身是重新发送验证码.
 */
public final class BindPhoneFragment extends CommonFragmentPresenter<BindPhoneDelegate, BindPhoneDelegate.Callback, String, Boolean, Boolean> {
    /**
     * These keys hold the same strings as the Wx keys in LoginFragment, so an argument bundle
     * filled for one fragment is read the same way by the other.
     */
    private static final String KEY_PHONE = "key_phone";
    private static final String KEY_WX_OPEN_ID = "key_wx_open_id";
    private static final String KEY_WX_UNION_ID = "key_wx_union_id";
    private static final String KEY_WX_NICKNAME = "key_wx_nickname";

    public static final Companion Companion = new Companion();

    private final BindPhoneDelegate.Callback viewCallback = new BindPhoneCallback();

    @NotNull
    @Override
    public BindPhoneDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    protected int getSetupMode() {
        return 19;
    }

    @NotNull
    @Override
    public String getInitialRequestId() {
        // Returns an empty string when the phone argument is missing, and every timer call and
        // request in this class then uses that empty key.
        return getArgs().getString(KEY_PHONE, "");
    }

    private boolean isBindWx() {
        // Only the key's presence counts: an empty open id still selects the login path.
        return getArgs().containsKey(KEY_WX_OPEN_ID);
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(@NotNull String phone) {
        return Api.INSTANCE.getAuth().setFlag(phone, isBindWx());
    }

    @Override
    protected void onViewDelegateBound(@NotNull BindPhoneDelegate vd) {
        super.onViewDelegateBound(vd);
        vd.setPhone(getInitialRequestId());
        // 验证码已由上一页发送
        startCountdown();
    }

    @Override
    protected boolean onInterceptLoadSuccess(@NotNull String phone, @NotNull ActionParameter act, Boolean sent) {
        // A successful resend hides the progress dialog and restarts the countdown for the same
        // phone, so the link is disabled again.
        DialogHelper.INSTANCE.hideProgress(getContext());
        startCountdown();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(@NotNull String phone, @NotNull ActionParameter act, @NotNull ApiException e) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showAlert(e.getErrorMessage());
        return true;
    }

    @Override
    public void onDestroyView() {
        // The timer is a shared instance that outlives this view, so the callback registered by
        // startCountdown is detached here; the callback also tolerates a missing delegate for
        // ticks that arrive in between.
        PhoneCountdownTimer.instance.clearPhoneCallback(getInitialRequestId());
        super.onDestroyView();
    }

    private void startCountdown() {
        PhoneCountdownTimer.instance.startCountdown(getInitialRequestId(), seconds -> {
            BindPhoneDelegate vd = getViewDelegate();
            if (vd != null) {
                vd.showCountdown(seconds);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Shared error path for both confirm modes: it undoes the loading state set in onConfirm, then
     * shows the error text.
     */
    private void onFailed(@NotNull ApiException e) {
        BindPhoneDelegate vd = getViewDelegate();
        if (vd != null) {
            vd.showSubmitting(false);
        }
        FeedbackUtil.showAlert(e.getErrorMessage());
    }

    private void bindPhone(@NotNull String phone, @NotNull String code) {
        ProxyFactory.INSTANCE.<String, Boolean>createIdProxy(c -> Api.INSTANCE.getAuth().bindPhone(phone, c))
                .bind(this)
                .onSuccess((c, bound) -> {
                    // The cached profile is updated before finishing, so pages that read the
                    // profile afterwards see the new number.
                    UserProfileManager.getInstance().getUserProfile().setPhoneNumber(phone);
                    FeedbackUtil.showSuccess("绑定成功");
                    finish();
                    return Unit.INSTANCE;
                })
                .onFailed((c, e) -> {
                    onFailed(e);
                    return Unit.INSTANCE;
                })
                .request(code);
    }

    private void loginWithWx(@NotNull String phone, @NotNull String code) {
        Bundle args = getArgs();
        // The request takes false first, then the Wx open id, union id and nickname, then the
        // phone and code; any missing Wx key becomes an empty string.
        PhoneLoginReq req = new PhoneLoginReq(false, args.getString(KEY_WX_OPEN_ID, ""), args.getString(KEY_WX_UNION_ID, ""),
                args.getString(KEY_WX_NICKNAME, ""), phone, code);
        ProxyFactory.INSTANCE.<PhoneLoginReq, LoginResp>createIdProxy(r -> Api.INSTANCE.getAuth().loginByPhone(r))
                .bind(this)
                .onSuccess((r, resp) -> {
                    // Profile storage, routing and closing the activity are shared with the plain
                    // login page through LoginFragment.onLoginSuccess.
                    LoginFragment.onLoginSuccess(requireActivity(), resp);
                    return Unit.INSTANCE;
                })
                .onFailed((r, e) -> {
                    onFailed(e);
                    return Unit.INSTANCE;
                })
                .request(req);
    }

    private final class BindPhoneCallback extends CommonFragmentPresenter<BindPhoneDelegate, BindPhoneDelegate.Callback, String, Boolean, Boolean>.BasePresenterCallback implements BindPhoneDelegate.Callback {

        @Override
        public void onSendCode() {
            String phone = getInitialRequestId();
            // While the timer still runs for this phone no request is sent; the countdown callback
            // is just attached again so the remaining seconds show.
            if (PhoneCountdownTimer.instance.isPhoneFree(phone)) {
                request(phone, true);
            } else {
                startCountdown();
            }
        }

        @Override
        public void onConfirm(@NotNull String code) {
            // The trimmed code is only checked for emptiness; no length or format check happens
            // here.
            if (code.isEmpty()) {
                FeedbackUtil.showAlert("请输入验证码");
                return;
            }
            BindPhoneDelegate vd = getViewDelegate();
            if (vd != null) {
                // The button goes to loading before either request starts and is reset only by
                // onFailed; on success the page closes.
                vd.showSubmitting(true);
            }
            if (isBindWx()) {
                loginWithWx(getInitialRequestId(), code);
            } else {
                bindPhone(getInitialRequestId(), code);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final BindPhoneFragment newInstance(@NotNull Bundle args) {
            BindPhoneFragment fragment = new BindPhoneFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Stores just the phone, which selects the bind mode; putBindPhoneExtras adds the three Wx
         * keys and so selects the login mode.
         */
        public final void putPhoneExtras(@NotNull Intent intent, @NotNull String phone) {
            intent.putExtra(KEY_PHONE, phone);
        }

        public final void putBindPhoneExtras(@NotNull Intent intent, @NotNull String phone, @NotNull String openId,
                                             @NotNull String unionId, @NotNull String nickname) {
            intent.putExtra(KEY_PHONE, phone);
            intent.putExtra(KEY_WX_OPEN_ID, openId);
            intent.putExtra(KEY_WX_UNION_ID, unionId);
            intent.putExtra(KEY_WX_NICKNAME, nickname);
        }
    }
}
