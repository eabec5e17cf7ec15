/*
 * Runs the phone login page. It checks the number, asks for a code, keeps the send link in step
 * with the shared PhoneCountdownTimer and submits a PhoneLoginReq, which also carries Wx ids when
 * the arguments hold them. The typed phone is the base presenter's request id, and the request for
 * it is built from the auth checkPhone call; a successful request starts the countdown for that
 * number. countdownPhone records which number's timer callback this page registered, so it can be
 * swapped when the user changes numbers and removed when the view goes. onLoginSuccess has package
 * access and is also called by BindPhoneFragment.
 */
package com.veldevik.candidate.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.login.LoginResp;
import com.veldevik.candidate.data.model.PhoneLoginReq;
import com.veldevik.candidate.data.model2.PushMessage;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.PhoneCountdownTimer;
import com.veldevik.candidate.message.util.ImSocket;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 手机号登录. 以 newBindWxInstance 创建时登录同时绑定微信.
 * 请求 id 为手机号, 请求本身是发送登录验证码.
 */
public final class LoginFragment extends CommonFragmentPresenter<LoginDelegate, LoginDelegate.Callback, String, Boolean, Boolean> {
    /**
     * Same key strings as BindPhoneFragment uses, so one argument bundle serves both pages.
     */
    private static final String KEY_WX_OPEN_ID = "key_wx_open_id";
    private static final String KEY_WX_UNION_ID = "key_wx_union_id";
    private static final String KEY_WX_NICKNAME = "key_wx_nickname";

    public static final Companion Companion = new Companion();

    private final LoginDelegate.Callback viewCallback = new LoginCallback();
    /**
     * Phone whose timer callback is currently registered by this page; null until the first
     * countdown starts.
     */
    private String countdownPhone;

    @NotNull
    @Override
    public LoginDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    protected int getSetupMode() {
        return 19;
    }

    @NotNull
    @Override
    public String getInitialRequestId() {
        // No phone is known when the page opens, so the initial id is empty; later requests carry
        // the typed number.
        return "";
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(@NotNull String phone) {
        return Api.INSTANCE.getAuth().checkPhone(phone);
    }

    @Override
    protected void onViewDelegateBound(@NotNull LoginDelegate vd) {
        super.onViewDelegateBound(vd);
        // Only the title changes in Wx mode; the form and flow stay the same, and the difference
        // lies in the request fields.
        if (isBindWx()) {
            vd.setTitle("绑定手机号");
        }
    }

    @Override
    protected boolean onInterceptLoadSuccess(@NotNull String phone, @NotNull ActionParameter act, Boolean sent) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        // Starts the countdown for the phone that was just requested, which may differ from the
        // one shown before.
        startCountdown(phone);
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
        // Nothing was registered if no code was ever requested, so there is nothing to clear.
        if (countdownPhone != null) {
            PhoneCountdownTimer.instance.clearPhoneCallback(countdownPhone);
        }
        super.onDestroyView();
    }

    private boolean isBindWx() {
        return getArgs().containsKey(KEY_WX_OPEN_ID);
    }

    /**
     * 显示 phone 的重新获取倒计时
     */
    private void startCountdown(@NotNull String phone) {
        // Switching numbers detaches the old callback so the old number's timer stops updating the
        // link; for example after sending to A and then to B, only B's remaining seconds are
        // shown. The same phone is not cleared, only registered again.
        if (countdownPhone != null && !countdownPhone.equals(phone)) {
            PhoneCountdownTimer.instance.clearPhoneCallback(countdownPhone);
        }
        countdownPhone = phone;
        PhoneCountdownTimer.instance.startCountdown(phone, seconds -> {
            LoginDelegate vd = getViewDelegate();
            if (vd != null) {
                vd.showCountdown(seconds);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * 手机号为空或格式不对时提示并返回 false
     */
    private boolean checkPhone(@NotNull LoginDelegate vd, @NotNull String phone) {
        // Emptiness is checked before format, so a blank field gets its own message and never
        // reaches isValidPhone.
        if (phone.isEmpty()) {
            FeedbackUtil.showAlert("请输入手机号");
            return false;
        }
        if (!vd.isValidPhone(phone)) {
            FeedbackUtil.showAlert("手机号格式不正确~");
            return false;
        }
        return true;
    }

    /**
     * 登录成功: 保存资料, 连接 IM 并设置推送别名, 有求职意向时进首页, 否则先填求职意向; 关闭登录页
     */
    static void onLoginSuccess(@NotNull FragmentActivity activity, @NotNull LoginResp resp) {
        // With a null profile nothing is stored and no IM connection or push alias is set, but
        // routing and finishing still happen.
        if (resp.getUserProfile() != null) {
            UserProfileManager.getInstance().setUserProfile(resp.getUserProfile());
            // 登录后连接 IM, 如同启动页对已登录用户所做
            ImSocket.INSTANCE.init(AppManager2.INSTANCE.getContext(), AppManager2.INSTANCE.getImParams(resp.getUserProfile()));
            // 推送别名为用户 id, 退出登录时删除; 10001 为 JPush 操作序列号
            JPushInterface.setAlias(activity, 10001, String.valueOf(resp.getUserProfile().getUserKey()));
        }
        // The next page depends only on whether the response says a job objective exists.
        if (resp.getHasJobObjective()) {
            ActivityRouter.startMain$default(ActivityRouter.INSTANCE, activity, null, (PushMessage) null, 6, null);
        } else {
            ActivityRouter.startObjective$default(ActivityRouter.INSTANCE, activity, 0L, true, false, false, null, 58, null);
        }
        // Closes the activity hosting the login page after the next page was started.
        activity.finish();
    }

    private final class LoginCallback extends CommonFragmentPresenter<LoginDelegate, LoginDelegate.Callback, String, Boolean, Boolean>.BasePresenterCallback implements LoginDelegate.Callback {

        @Override
        public void onSendCode(@NotNull String phone) {
            LoginDelegate vd = getViewDelegate();
            // No delegate means the view is gone and nothing can be read or shown, so the tap is
            // dropped.
            if (vd == null || !checkPhone(vd, phone)) {
                return;
            }
            if (PhoneCountdownTimer.instance.isPhoneFree(phone)) {
                request(phone, true);
            } else {
                // 上次发送的验证码仍在倒计时中, 只显示剩余时间
                startCountdown(phone);
            }
        }

        @Override
        public void onLogin(@NotNull String phone, @NotNull String code) {
            LoginDelegate vd = getViewDelegate();
            if (vd == null || !checkPhone(vd, phone)) {
                return;
            }
            if (code.isEmpty()) {
                FeedbackUtil.showAlert("请输入验证码");
                return;
            }
            // Set before the request and reset only in the failure path; success leaves the page
            // through onLoginSuccess.
            vd.showLoggingIn(true);
            Bundle args = getArgs();
            // Without Wx arguments the three Wx fields are empty strings, so plain login and Wx
            // binding send the same request type.
            PhoneLoginReq req = new PhoneLoginReq(false, args.getString(KEY_WX_OPEN_ID, ""), args.getString(KEY_WX_UNION_ID, ""),
                    args.getString(KEY_WX_NICKNAME, ""), phone, code);
            ProxyFactory.INSTANCE.<PhoneLoginReq, LoginResp>createIdProxy(r -> Api.INSTANCE.getAuth().loginByPhone(r))
                    .bind(LoginFragment.this)
                    .onSuccess((r, resp) -> {
                        onLoginSuccess(requireActivity(), resp);
                        return Unit.INSTANCE;
                    })
                    .onFailed((r, e) -> {
                        // The delegate is read again here because the view may have been destroyed
                        // while the request ran.
                        LoginDelegate delegate = getViewDelegate();
                        if (delegate != null) {
                            delegate.showLoggingIn(false);
                        }
                        FeedbackUtil.showAlert(e.getErrorMessage());
                        return Unit.INSTANCE;
                    })
                    .request(req);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final LoginFragment newInstance(@NotNull Bundle args) {
            LoginFragment fragment = new LoginFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * 登录并绑定微信, args 中有 putWxExtras 放入的微信信息
         */
        @NotNull
        public final LoginFragment newBindWxInstance(@NotNull Bundle args) {
            // Identical to newInstance; Wx mode comes only from the keys putWxExtras writes into
            // the arguments.
            return newInstance(args);
        }

        public final void putWxExtras(@NotNull Intent intent, @NotNull String openId, @NotNull String unionId, @NotNull String nickname) {
            intent.putExtra(KEY_WX_OPEN_ID, openId);
            intent.putExtra(KEY_WX_UNION_ID, unionId);
            intent.putExtra(KEY_WX_NICKNAME, nickname);
        }
    }
}
