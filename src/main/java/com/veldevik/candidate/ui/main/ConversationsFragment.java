/*
 * Hosts the message pages in child fragments set up by ConversationsDelegate. On each real resume
 * it fetches the unread total and marks a tab when that total is positive.
 */
package com.veldevik.candidate.ui.main;

import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.ui.base.presenter.BaseFragmentPresenter;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 消息: "聊天"与"谁看过我"两页
 */
public final class ConversationsFragment extends BaseFragmentPresenter<ConversationsDelegate, ConversationsDelegate.Callback> {
    /**
     * The callback declares no methods of its own, so this anonymous instance only satisfies the
     * delegate's type.
     */
    private final ConversationsDelegate.Callback viewCallback = new ConversationsDelegate.Callback() {
    };

    @NotNull
    @Override
    public ConversationsDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    protected void onViewDelegateBound(@NotNull ConversationsDelegate vd) {
        super.onViewDelegateBound(vd);
        // The child fragment manager keeps the pages nested in this fragment rather than in the
        // activity.
        vd.init(getChildFragmentManager());
    }

    /**
     * "谁看过我"有未读时, 其标签带红点
     */
    @Override
    protected void onRealResume() {
        super.onRealResume();
        // The unread total is fetched again on every real resume. A count of 0 clears the mark and
        // any positive count sets it.
        ProxyFactory.INSTANCE.createProxy(UnreadTotalSupplier.INSTANCE).onSuccess(count -> {
            ConversationsDelegate vd = getViewDelegate();
            // The response can arrive after the view is unbound, so the delegate is checked for
            // null.
            if (vd != null) {
                vd.updateTitleNum(count > 0);
            }
            return Unit.INSTANCE;
        }).request();
    }
}
