/*
 * Renders the page where a code sent to a phone number is entered. It shows the number, a resend
 * link whose label and enabled state follow a countdown, a code field, and a confirm button that
 * can show a loading state. Taps on the resend link and the button become Callback calls, while
 * the presenter pushes state back through setPhone, showCountdown and showSubmitting. presentView
 * must run first because it registers the two clickable views.
 */
package com.veldevik.candidate.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.AuthButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 绑定手机号: 输入发送到该手机号的验证码
 */
public final class BindPhoneDelegate extends CommonViewDelegate<BindPhoneDelegate.Callback, Boolean> {

    /**
     * Implemented by the presenter; each method is called once per tap on the matching view.
     */
    public interface Callback extends CommonViewDelegateCallback {
        /**
         * 重新获取验证码
         */
        void onSendCode();

        /**
         * 以验证码绑定
         */
        void onConfirm(@NotNull String code);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        registerClickViews(findViewById(R.id.tvSendCode), findViewById(R.id.btnConfirm));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tvSendCode:
                getCallback().onSendCode();
                break;
            case R.id.btnConfirm:
                // The code is trimmed but not otherwise checked here, so blank input arrives as an
                // empty string and is rejected by the presenter.
                getCallback().onConfirm(((EditText) findViewById(R.id.etCode)).getText().toString().trim());
                break;
        }
    }

    @Override
    public void setInitialData(Boolean data) {
    }

    public void setPhone(@NotNull String phone) {
        ((TextView) findViewById(R.id.tvPhone)).setText("验证码将发送至 " + phone);
    }

    /**
     * 显示重新获取验证码的倒计时, seconds 为 0 时可再次获取
     */
    public void showCountdown(int seconds) {
        TextView tvSendCode = findViewById(R.id.tvSendCode);
        // Any value up to 0 re-enables the link; for example 42 gives a disabled link reading
        // 42s后重新获取, and 0 restores the plain label.
        tvSendCode.setEnabled(seconds <= 0);
        tvSendCode.setText(seconds > 0 ? seconds + "s后重新获取" : "获取验证码");
    }

    /**
     * 请求进行中时按钮显示加载中
     */
    public void showSubmitting(boolean submitting) {
        ((AuthButton) findViewById(R.id.btnConfirm)).setState(submitting ? AuthButton.STATE_LOADING : AuthButton.STATE_NORMAL);
    }
}
