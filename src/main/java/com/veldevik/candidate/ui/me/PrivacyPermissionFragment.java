package com.veldevik.candidate.ui.me;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.ui.ActivityRouter;

import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002 \u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00040\u00142\u0006\u0010\u0015\u001a\u00020\u0004H\u0014J \u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0014J \u0010\u001b\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u001c\u001a\u00020\u0004H\u0014R\u0014\u0010\u0006\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\u00020\u000bX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001b\u0010\u000e\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001e"}, d2 = {"Lcom/veldevik/candidate/ui/me/PrivacyPermissionFragment;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/me/PrivacyPermissionDelegate;", "Lcom/veldevik/candidate/ui/me/PrivacyPermissionDelegate$Callback;", "", "()V", "initialRequestId", "getInitialRequestId", "()Ljava/lang/Boolean;", "resumeVisible", "setupMode", "", "getSetupMode", "()I", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/me/PrivacyPermissionDelegate$Callback;", "viewCallback$delegate", "Lkotlin/Lazy;", "getApiObservable", "Lio/reactivex/Observable;", "id", "onInterceptLoadFailed", "act", "Lcom/veldevik/candidate/data/proxy/ActionParameter;", "e", "Lcom/veldevik/candidate/data/domain/exception/ApiException;", "onInterceptLoadSuccess", "d", "PrivacyPermissionDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class PrivacyPermissionFragment extends com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter<com.veldevik.candidate.ui.me.PrivacyPermissionDelegate, com.veldevik.candidate.ui.me.PrivacyPermissionDelegate.Callback, java.lang.Boolean, java.lang.Boolean, java.lang.Boolean> {
    private final int setupMode = 19;
    private final kotlin.Lazy viewCallback$delegate;
    private boolean resumeVisible;
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    protected boolean onInterceptLoadSuccess(java.lang.Boolean id, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.proxy.ActionParameter act, java.lang.Boolean d) {
        UserProfileManager.getInstance().getSettings().setResumeVisible(id);
        DialogHelper.dismissLoading(getContext());
        return true;
    }
    
    @java.lang.Override()
    protected boolean onInterceptLoadFailed(java.lang.Boolean id, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.proxy.ActionParameter act, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.domain.exception.ApiException e) {
        DialogHelper.dismissLoading(getContext());
        FeedbackUtil.showError(e.getErrorMessage());
        com.veldevik.candidate.ui.me.PrivacyPermissionDelegate delegate = (com.veldevik.candidate.ui.me.PrivacyPermissionDelegate) getViewDelegate();
        if (delegate != null) {
            delegate.restoreState();
        }
        return true;
    }
    
    @java.lang.Override()
    protected int getSetupMode() {
        return setupMode;
    }
    
    // 开关显示账号保存的设置
    @java.lang.Override()
    protected void onSetup() {
        super.onSetup();
        com.veldevik.candidate.data.proxy.ProxyFactory.INSTANCE.createIdProxy((Boolean any) -> Api.INSTANCE.getAuth().isResumeVisible())
                .bind(this).onSuccess((Boolean any, Boolean visible) -> {
                    UserProfileManager.getInstance().getSettings().setResumeVisible(visible);
                    com.veldevik.candidate.ui.me.PrivacyPermissionDelegate delegate = (com.veldevik.candidate.ui.me.PrivacyPermissionDelegate) getViewDelegate();
                    if (delegate != null) {
                        delegate.setInitialData(!visible);
                    }
                    return kotlin.Unit.INSTANCE;
                }).request(resumeVisible);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.veldevik.candidate.ui.me.PrivacyPermissionDelegate.Callback getViewCallback() {
        return (com.veldevik.candidate.ui.me.PrivacyPermissionDelegate.Callback) viewCallback$delegate.getValue();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected io.reactivex.Observable<java.lang.Boolean> getApiObservable(java.lang.Boolean id) {
        return Api.INSTANCE.getAuth().updateResumeVisible(id);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Boolean getInitialRequestId() {
        return resumeVisible;
    }
    
    public PrivacyPermissionFragment() {
        super();
        resumeVisible = UserProfileManager.getInstance().getSettings().isResumeVisible();
        // Creates the delegate callback on first access
        final class CallbackInitializer extends Lambda<PrivacyPermissionDelegateCallback> implements Function0<PrivacyPermissionDelegateCallback> {
            @Override
            @NotNull
            public final PrivacyPermissionDelegateCallback invoke() {
                return new PrivacyPermissionDelegateCallback();
            }

            CallbackInitializer() {
                super(0);
            }
        }
        viewCallback$delegate = LazyKt.lazy(new CallbackInitializer());
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
    
    @Override
    public View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
    
    private final class PrivacyPermissionDelegateCallback extends com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter<com.veldevik.candidate.ui.me.PrivacyPermissionDelegate, com.veldevik.candidate.ui.me.PrivacyPermissionDelegate.Callback, java.lang.Boolean, java.lang.Boolean, java.lang.Boolean>.CommonDelegateCallbackImpl implements com.veldevik.candidate.ui.me.PrivacyPermissionDelegate.Callback {
        
        @java.lang.Override()
        public void setHideResume(boolean hideResume) {
            PrivacyPermissionFragment.this.resumeVisible = !hideResume;
            PrivacyPermissionFragment.this.refresh(true);
        }
        
        @java.lang.Override()
        public void onShieldCompanyClick() {
            ActivityRouter router = ActivityRouter.INSTANCE;
            FragmentActivity activity = PrivacyPermissionFragment.this.requireActivity();
            router.openShieldCompany(activity);
        }
        
        public PrivacyPermissionDelegateCallback() {
            super();
        }
    }
}
