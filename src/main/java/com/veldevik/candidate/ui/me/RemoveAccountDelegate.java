/*
 * Runs the account removal page: it shows the phone number, asks the callback to send a code, and
 * asks the callback to remove the account with the typed code. The resend countdown lives in the
 * shared PhoneCountdownTimer, keyed by the phone number with spaces removed, so a running
 * countdown outlasts this view. bindView resumes a countdown that is still running, setInitialData
 * starts one after a send, and onDestroyView detaches this view's listener.
 */
package com.veldevik.candidate.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.PhoneCountdownTimer;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 注销账号: 向当前手机号发送验证码(60 秒后可重发), 输入验证码后注销
 */
public final class RemoveAccountDelegate extends CommonViewDelegate<RemoveAccountDelegate.RemoveAccountDelegateCallback, Boolean> {

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_remove_account;
    }

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    /**
     * The key strips every space, so "123 4567" and "1234567" map to the same countdown.
     */
    private String getTimerKey() {
        return getCallback().getPhoneNumber().replace(" ", "");
    }

    @Override
    public void bindView(@NotNull ViewPresenter<RemoveAccountDelegateCallback> viewPresenter) {
        super.bindView(viewPresenter);
        ((TextView) findViewById(R.id.tvPhone)).setText(getCallback().getPhoneNumber());
        setOnViewClickListeners(findViewById(R.id.tvSendCode), findViewById(R.id.btnRemove), findViewById(R.id.btnCancel));
        // 倒计时仍在进行时接着显示
        if (!PhoneCountdownTimer.instance.isPhoneFree(getTimerKey())) {
            showCountdown();
        }
    }

    /**
     * 验证码已发送: 显示重发倒计时
     */
    @Override
    public void setInitialData(Boolean sent) {
        // The Boolean value is ignored; any delivery of initial data is taken as "code sent" and
        // starts the countdown.
        showCountdown();
    }

    private void showCountdown() {
        // Each tick passes the remaining seconds. Above zero, the button is disabled and reads,
        // for example, "42s后重新发送". At zero or below, it is re-enabled with the plain resend text.
        // Ticks are skipped when the button cannot be found.
        PhoneCountdownTimer.instance.startCountdown(getTimerKey(), seconds -> {
            TextView tvSendCode = findViewById(R.id.tvSendCode);
            if (tvSendCode != null) {
                tvSendCode.setEnabled(seconds <= 0);
                tvSendCode.setText(seconds > 0 ? seconds + "s后重新发送" : "重新发送");
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        // getTimerKey reads the callback, and the listener is detached only while a root view
        // exists. This keeps later ticks from touching a destroyed view.
        if (getRootView() != null) {
            PhoneCountdownTimer.instance.clearPhoneCallback(getTimerKey());
        }
        super.onDestroyView();
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tvSendCode:
                getCallback().onResendRemoveCode();
                break;
            case R.id.btnRemove:
                // The code is trimmed, so a field holding only spaces counts as empty and shows a
                // warning instead of calling remove.
                String code = ((EditText) findViewById(R.id.etCode)).getText().toString().trim();
                if (code.isEmpty()) {
                    FeedbackUtil.showWarning("请输入验证码");
                } else {
                    getCallback().remove(code);
                }
                break;
            case R.id.btnCancel:
                getCallback().back();
                break;
            default:
                break;
        }
    }

    public interface RemoveAccountDelegateCallback extends CommonViewDelegate.CommonViewDelegateCallback {

        void back();

        @NotNull
        String getPhoneNumber();

        void onResendRemoveCode();

        void remove(@NotNull String code);
    }
}
