/*
 * Screen for entering a new phone number. Tapping Next trims the input, and only an 11-character
 * value is passed to Callback.onPhoneNumberEntered; anything else shows a warning.
 */
package com.veldevik.candidate.ui.me;

import android.view.View;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * 修改手机号: 输入新手机号, 下一步发送验证码
 */
public final class ModifyPhoneNumberDelegate extends CommonViewDelegate<ModifyPhoneNumberDelegate.Callback, Boolean> {

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_modify_phone_number;
    }

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        // Registering Next is what routes its taps to onViewClick.
        setOnViewClickListeners(findViewById(R.id.btnNext));
    }

    @Override
    public void setInitialData(Boolean sent) {
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        if (v.getId() == R.id.btnNext) {
            String phone = ((EditText) findViewById(R.id.etPhone)).getText().toString().trim();
            // Only the length is checked, after trimming. For example, "138 0000 0000" with inner
            // spaces is 13 characters and is rejected.
            if (phone.length() != 11) {
                FeedbackUtil.showWarning("请输入正确的手机号");
                return;
            }
            // Reached only with exactly 11 characters, and no other format check is done here.
            getCallback().onPhoneNumberEntered(phone);
        }
    }

    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {

        void onPhoneNumberEntered(@NotNull String phoneNumber);
    }
}
