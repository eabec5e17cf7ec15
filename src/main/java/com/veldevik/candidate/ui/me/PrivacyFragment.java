/*
 * Fetches the policy page text once the view delegate is bound and passes it to
 * PrivacyDelegate.setData. The view callback is an anonymous implementation that overrides
 * nothing, so nothing flows back from the view to this presenter.
 */
package com.veldevik.candidate.ui.me;

import com.veldevik.candidate.data.proxy.DataProxy;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.ui.base.presenter.BaseFragmentPresenter;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 用户协议及隐私政策: 显示后台给出的页面内容
 */
public final class PrivacyFragment extends BaseFragmentPresenter<PrivacyDelegate, PrivacyDelegate.Callback> {

    private final PrivacyDelegate.Callback viewCallback = new PrivacyDelegate.Callback() {
    };

    @NotNull
    @Override
    public PrivacyDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    protected void onViewDelegateBound(@NotNull PrivacyDelegate vd) {
        super.onViewDelegateBound(vd);
        // A new proxy is built on every bind, so each time the view is re-created the text is
        // requested again.
        DataProxy<String> proxy = ProxyFactory.INSTANCE.createProxy(CommonDataSupplier.INSTANCE);
        // ErrorHandler shows the failure itself
        proxy.setSilent(true);
        proxy.onSuccess(source -> {
            // The delegate is looked up again inside the success lambda because the response
            // arrives later. If the view has been unbound by then, the result is dropped.
            PrivacyDelegate delegate = getViewDelegate();
            if (delegate != null) {
                delegate.setData(source);
            }
            return Unit.INSTANCE;
        }).onFailed(ErrorHandler.INSTANCE).request();
    }
}
