package com.veldevik.candidate.ui.base.delegate;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.View;

import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\u0004\b\u0001\u0010\u00032\b\u0012\u0004\u0012\u0002H\u00010\u0004:\u0001\u001aB\u0005\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\r\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u000fH\u0015J \u0010\u0012\u001a\u00020\u00112\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00028\u00000\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0017J\u0015\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00028\u0001H&\u00a2\u0006\u0002\u0010\u0019R\u0014\u0010\u0006\u001a\u00020\u00078TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\bR\u0014\u0010\t\u001a\u00020\n8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001b", d2 = {"Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate;",
        "VC", "Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate$CommonViewDelegateCallback;", "D",
        "Lcom/veldevik/candidate/ui/base/delegate/BaseViewDelegate;", "()V", "isRetryViewClickable", "", "()Z",
        "pageStateFlags", "", "getPageStateFlags", "()I", "isRetryView", "v", "Landroid/view/View;", "onViewClick", "",
        "presentView", "viewPresenter", "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;",
        "savedInstanceState", "Landroid/os/Bundle;", "setInitialData", "data", "(Ljava/lang/Object;)V",
        "CommonViewDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public abstract class CommonViewDelegate<VC extends CommonViewDelegate.CommonViewDelegateCallback, D> extends BaseViewDelegate<VC> {
    private HashMap viewCache;

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\b\u0002\u0010\u0004\u001a\u00020\u0005H&J\b\u0010\u0006\u001a\u00020\u0003H&\u00a8\u0006\u0007", d2 = {"Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate$CommonViewDelegateCallback;",
            "Lcom/veldevik/candidate/ui/base/delegate/BaseViewDelegate$BaseViewDelegateCallback;", "onRefresh", "",
            "showProgress", "", "onRetry", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
    public interface CommonViewDelegateCallback extends BaseViewDelegate.BaseViewDelegateCallback {
        void onRefresh(boolean z);

        void onRetry();

        public static final class DefaultCallbacks {
            // Calls onRefresh with showProgress defaulting to false when bit 0 of the mask is set
            public static void onRefreshWithDefaults(CommonViewDelegateCallback commonViewDelegateCallback, boolean z, int i, Object obj) {
                if (obj == null) {
                    if ((i & 1) != 0) {
                        z = false;
                    }
                    commonViewDelegateCallback.onRefresh(z);
                    return;
                }
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRefresh");
            }
        }
    }

    private final boolean isRetryView(View view) {
        View retryView = getPageStateLayout().getRetryView();
        if (retryView != null) {
            int id = retryView.getId();
            if (id == view.getId() || retryView == view) {
                return true;
            }
        }
        return false;
    }

    public abstract void setInitialData(D data);

    @Override
    @CallSuper
    protected void onViewClick(@NotNull View view) {
        super.onViewClick(view);
        if (isRetryView(view)) {
            getCallback().onRetry();
        }
    }

    @Override
    protected int getPageStateFlags() {
        return 3;
    }

    protected boolean isRetryViewClickable() {
        return true;
    }

    @Override
    @CallSuper
    public void presentView(@NotNull ViewPresenter<VC> viewPresenter, @Nullable Bundle bundle) {
        if (isRetryViewClickable() && getPageStateLayout().getRetryView() != null) {
            View[] viewArr = new View[1];
            View retryView = getPageStateLayout().getRetryView();
            viewArr[0] = retryView;
            registerClickViews(viewArr);
        }
    }

    // Looks up a view by id once and keeps it for later calls
    @Override
    public <T extends View> T findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return (T) view;
        }
        View contentView = getContentView();
        if (contentView == null) {
            return null;
        }
        View findViewById = contentView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return (T) findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
