/*
 * Renders the phone login form: a phone field with a clear icon, a code field, a send-code link
 * whose label and enabled state follow a countdown, and a login button that can show loading.
 * presentView must run before anything else because it creates the phone watcher that isValidPhone
 * relies on and registers the three clickable views. Taps are then turned into Callback calls
 * carrying the phone as getPhone reads it.
 */
package com.veldevik.candidate.ui.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.MobilePhoneWatcher;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.AuthButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import kotlin.Unit;

/**
 * 手机号登录: 手机号、验证码(可重新获取)与登录按钮
 */
public final class LoginDelegate extends CommonViewDelegate<LoginDelegate.Callback, Boolean> {

    public interface Callback extends CommonViewDelegateCallback {
        /**
         * 获取验证码
         */
        void onSendCode(@NotNull String phone);

        /**
         * 以手机号与验证码登录
         */
        void onLogin(@NotNull String phone, @NotNull String code);
    }

    /**
     * Null until presentView runs, so calling isValidPhone earlier fails.
     */
    private MobilePhoneWatcher phoneWatcher;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        EditText etPhone = findViewById(R.id.etPhone);
        // The watcher's result callback does nothing here; validity is asked on demand through
        // isValidPhone instead.
        phoneWatcher = new MobilePhoneWatcher(etPhone, findViewById(R.id.ivClearPhone), (mobile, valid) -> Unit.INSTANCE);
        etPhone.addTextChangedListener(phoneWatcher);
        registerClickViews(findViewById(R.id.ivClearPhone), findViewById(R.id.tvSendCode), findViewById(R.id.btnLogin));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.ivClearPhone:
                ((EditText) findViewById(R.id.etPhone)).setText("");
                break;
            case R.id.tvSendCode:
                getCallback().onSendCode(getPhone());
                break;
            case R.id.btnLogin:
                // The phone loses its spaces and the code is trimmed; empty values are passed on
                // and rejected by the presenter's checks.
                getCallback().onLogin(getPhone(), ((EditText) findViewById(R.id.etCode)).getText().toString().trim());
                break;
        }
    }

    @Override
    public void setInitialData(Boolean data) {
    }

    /**
     * @return 输入的手机号, 不含分隔的空格
     */
    @NotNull
    public String getPhone() {
        // Removes every space, for example 123 4567 8901 becomes 12345678901.
        return ((EditText) findViewById(R.id.etPhone)).getText().toString().replace(" ", "");
    }

    /**
     * @return phone 是否为 11 位手机号
     */
    public boolean isValidPhone(@NotNull String phone) {
        return phoneWatcher.isValidMobile(phone);
    }

    public void setTitle(@NotNull String title) {
        ((TextView) findViewById(R.id.tvLoginTitle)).setText(title);
    }

    /**
     * 显示重新获取验证码的倒计时, seconds 为 0 时可再次获取
     */
    public void showCountdown(int seconds) {
        TextView tvSendCode = findViewById(R.id.tvSendCode);
        // A value of 0 or below enables the link again; for example 30 shows 30s后重新获取 with the
        // link disabled.
        tvSendCode.setEnabled(seconds <= 0);
        tvSendCode.setText(seconds > 0 ? seconds + "s后重新获取" : "获取验证码");
    }

    /**
     * 登录请求进行中时按钮显示加载中
     */
    public void showLoggingIn(boolean loggingIn) {
        ((AuthButton) findViewById(R.id.btnLogin)).setState(loggingIn ? AuthButton.STATE_LOADING : AuthButton.STATE_NORMAL);
    }
}
