/*
 * Account and binding screen. It fills the phone number and WeChat bind label from the cached user
 * profile and routes taps on the phone row, the WeChat row and the unregister view to the matching
 * Callback method. The labels are read again from UserProfileManager on bind and whenever
 * setInitialData is called.
 */
package com.veldevik.candidate.ui.me;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.model2.UserProfile;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * 账号与绑定: 手机号(点击修改), 微信绑定状态(点击绑定或解绑), 注销账号
 */
public final class AccountBindDelegate extends CommonViewDelegate<AccountBindDelegate.Callback, String> {

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        // All three views must be registered here for onViewClick to receive their taps.
        setOnViewClickListeners(findViewById(R.id.llModifyPhone), findViewById(R.id.llWeChat), findViewById(R.id.tvUnregister));
        // The cached profile is shown as soon as the view is bound, with no request of its own.
        showAccount();
    }

    /**
     * 绑定或解绑微信后, 以当前用户资料刷新
     */
    @Override
    public void setInitialData(String weChatNickname) {
        // The nickname argument is not used. Both labels are rebuilt from the cached profile
        // instead.
        showAccount();
    }

    private void showAccount() {
        UserProfile profile = UserProfileManager.Companion.getInstance().getUserProfile();
        ((TextView) findViewById(R.id.tvPhone)).setText(profile.getPhoneNumber());
        ((TextView) findViewById(R.id.tvWeChat)).setText(profile.hasWeiChat() ? "已绑定" : "未绑定");
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        // Each registered id maps to exactly one callback method, and any other id is ignored.
        switch (v.getId()) {
            case R.id.llModifyPhone:
                getCallback().onModifyPhoneNumber();
                break;
            case R.id.llWeChat:
                getCallback().switchWeChatBindStatus();
                break;
            case R.id.tvUnregister:
                getCallback().unregist();
                break;
            default:
                break;
        }
    }

    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {

        void onModifyPhoneNumber();

        void switchWeChatBindStatus();

        void unregist();
    }
}
