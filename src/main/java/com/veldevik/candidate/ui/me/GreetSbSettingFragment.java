/*
 * Greeting-settings screen. It loads the saved setting from the server and gives it to
 * GreetSbSettingDelegate. Every change the delegate reports is uploaded through SettingUploader.
 * On success the delegate keeps the new state, and on failure it shows an error and rolls back to
 * the last kept state.
 */
package com.veldevik.candidate.ui.me;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.GreetSbSettingInfo;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 打招呼设置: 打开后台保存的设置, 每次改动(开关或选中的招呼语)都保存到后台, 保存失败时恢复原状
 */
public final class GreetSbSettingFragment extends CommonFragmentPresenter<GreetSbSettingDelegate, GreetSbSettingDelegate.Callback, Object, GreetSbSettingInfo, GreetSbSettingInfo> {

    private final GreetSbSettingDelegate.Callback viewCallback = new GreetSbSettingCallback();

    @NotNull
    @Override
    public GreetSbSettingDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @NotNull
    @Override
    public Object getInitialRequestId() {
        // Every call returns the common default id, which getApiObservable ignores.
        return CommonFragmentPresenter.Companion.getDefaultRequestId();
    }

    @NotNull
    @Override
    protected Observable<GreetSbSettingInfo> getApiObservable(@NotNull Object id) {
        // One call with no arguments loads the whole setting.
        return Api.INSTANCE.getLogic().getGreetSbSetting();
    }

    private final class GreetSbSettingCallback extends CommonFragmentPresenter<GreetSbSettingDelegate, GreetSbSettingDelegate.Callback, Object, GreetSbSettingInfo, GreetSbSettingInfo>.BasePresenterCallback implements GreetSbSettingDelegate.Callback {

        @Override
        public void onChangeResult(boolean isOpened, @NotNull String currentContent) {
            // Each change builds a fresh GreetSbSettingInfo from the switch state and chosen text.
            // The request is bound to this fragment.
            ProxyFactory.INSTANCE.createIdProxy(SettingUploader.INSTANCE)
                    .bind(GreetSbSettingFragment.this)
                    .onSuccess((info, saved) -> {
                        GreetSbSettingDelegate vd = getViewDelegate();
                        // saveState after a success makes the new values the point that a later
                        // failure restores to.
                        if (vd != null) {
                            vd.saveState();
                        }
                        return Unit.INSTANCE;
                    })
                    .onFailed((info, e) -> {
                        FeedbackUtil.showError(e.getErrorMessage());
                        GreetSbSettingDelegate vd = getViewDelegate();
                        // The view may be unbound by the time the response arrives, so the
                        // delegate is null-checked before rolling back.
                        if (vd != null) {
                            vd.restoreState();
                        }
                        return Unit.INSTANCE;
                    })
                    .request(new GreetSbSettingInfo(isOpened, currentContent));
        }
    }
}
