package com.veldevik.candidate.ui.me;

import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.PhoneCountdownTimer;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import io.reactivex.Observable;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002 \u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00050\u00162\u0006\u0010\u0017\u001a\u00020\u0004H\u0014J \u0010\u0018\u001a\u00020\u00052\u0006\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0014R\u001b\u0010\u0007\u001a\u00020\u00048VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\rX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0010\u001a\u00020\u00038VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u0014\u0010\u0013\u001a\u00020\r8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u000f\u00a8\u0006\u001e"}, d2 = {"Lcom/veldevik/candidate/ui/me/RemoveAccountFragment;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/me/RemoveAccountDelegate;", "Lcom/veldevik/candidate/ui/me/RemoveAccountDelegate$RemoveAccountDelegateCallback;", "", "", "()V", "initialRequestId", "getInitialRequestId", "()Ljava/lang/String;", "initialRequestId$delegate", "Lkotlin/Lazy;", "setupMode", "", "getSetupMode", "()I", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/me/RemoveAccountDelegate$RemoveAccountDelegateCallback;", "windowSoftInputModeFlags", "getWindowSoftInputModeFlags", "getApiObservable", "Lio/reactivex/Observable;", "id", "onInterceptLoadFailed", "act", "Lcom/veldevik/candidate/data/proxy/ActionParameter;", "e", "Lcom/veldevik/candidate/data/domain/exception/ApiException;", "RemoveAccountFragmentCallBack", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class RemoveAccountFragment extends com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter<com.veldevik.candidate.ui.me.RemoveAccountDelegate, com.veldevik.candidate.ui.me.RemoveAccountDelegate.RemoveAccountDelegateCallback, java.lang.String, java.lang.Boolean, java.lang.Boolean> {
    private final int setupMode = 19;
    private final kotlin.Lazy initialRequestId$delegate = LazyKt.lazy(InitialRequestIdProvider.INSTANCE);
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    protected int getSetupMode() {
        return setupMode;
    }
    
    @java.lang.Override()
    protected boolean onInterceptLoadFailed(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.proxy.ActionParameter act, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.domain.exception.ApiException e) {
        FeedbackUtil.showError(e.getErrorMessage());
        return super.onInterceptLoadFailed(id, act, e);
    }
    
    @java.lang.Override()
    protected int getWindowSoftInputModeFlags() {
        // SOFT_INPUT_ADJUST_NOTHING | SOFT_INPUT_STATE_ALWAYS_HIDDEN
        return 51;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.veldevik.candidate.ui.me.RemoveAccountDelegate.RemoveAccountDelegateCallback getViewCallback() {
        return new RemoveAccountFragmentCallBack();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getInitialRequestId() {
        return (java.lang.String) initialRequestId$delegate.getValue();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected io.reactivex.Observable<java.lang.Boolean> getApiObservable(@org.jetbrains.annotations.NotNull()
    java.lang.String id) {
        return Api.INSTANCE.getAuth().sendRemoveAccountCode(id);
    }
    
    public RemoveAccountFragment() {
        super();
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
    
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u0082\u0004\u0018\u00002$0\u0001R \u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u00022\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0007J\b\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0005H\u0016J\b\u0010\u000b\u001a\u00020\tH\u0016J\u0010\u0010\f\u001a\u00020\t2\u0006\u0010\r\u001a\u00020\u0005H\u0016\u00a8\u0006\u000e"}, d2 = {"Lcom/veldevik/candidate/ui/me/RemoveAccountFragment$RemoveAccountFragmentCallBack;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter$CommonDelegateCallbackImpl;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/me/RemoveAccountDelegate;", "Lcom/veldevik/candidate/ui/me/RemoveAccountDelegate$RemoveAccountDelegateCallback;", "", "", "(Lcom/veldevik/candidate/ui/me/RemoveAccountFragment;)V", "back", "", "getPhoneNumber", "onResendRemoveCode", "remove", "code", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
    final class RemoveAccountFragmentCallBack extends com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter<com.veldevik.candidate.ui.me.RemoveAccountDelegate, com.veldevik.candidate.ui.me.RemoveAccountDelegate.RemoveAccountDelegateCallback, java.lang.String, java.lang.Boolean, java.lang.Boolean>.CommonDelegateCallbackImpl implements com.veldevik.candidate.ui.me.RemoveAccountDelegate.RemoveAccountDelegateCallback {
        
        @java.lang.Override()
        public void back() {
            RemoveAccountFragment.this.goBack();
        }
        
        @java.lang.Override()
        public void onResendRemoveCode() {
            if (PhoneCountdownTimer.instance.isPhoneFree(StringsKt.replace(getPhoneNumber(), " ", "", false))) {
                // Request again with the default arguments
                CommonFragmentPresenter.request$default(RemoveAccountFragment.this, null, 1, null);
            } else {
                RemoveAccountFragment.this.onInterceptLoadSuccess(getPhoneNumber(), ActionParameter.Companion.getDefault(), false);
            }
        }
        
        @java.lang.Override()
        public void remove(@org.jetbrains.annotations.NotNull()
        java.lang.String code) {
            final class RemoveAccountRequest extends Lambda<Observable<Boolean>> implements Function1<String, Observable<Boolean>> {
                @Override
                @NotNull
                public final Observable<Boolean> invoke(@NotNull String it) {
                    return Api.INSTANCE.getAuth().removeAccount(RemoveAccountFragmentCallBack.this.getPhoneNumber(), it);
                }

                RemoveAccountRequest() {
                    super(1);
                }
            }
            ProxyFactory.INSTANCE.createIdProxy(new RemoveAccountRequest()).onSuccess(RemoveSuccessCallback.INSTANCE).request(code);
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String getPhoneNumber() {
            return RemoveAccountFragment.this.getInitialRequestId();
        }
        
        public RemoveAccountFragmentCallBack() {
            super();
        }
    }
}
