package com.veldevik.candidate.ui.auth;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u0000  2 \u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u0001:\u0002 !B\u0005¢\u0006\u0002\u0010\u0006J\u0016\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00050\u00172\u0006\u0010\u0018\u001a\u00020\u0004H\u0014J \u0010\u0019\u001a\u00020\u00052\u0006\u0010\u0018\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0014J \u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0018\u001a\u00020\u00042\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001f\u001a\u00020\u0005H\u0014R\u0014\u0010\u0007\u001a\u00020\u00048VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\b\u0010\tR\u001b\u0010\n\u001a\u00020\u00058BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\u000e\u001a\u00020\u0005X\u0082\u000e¢\u0006\u0002\n\u0000R\u0014\u0010\u000f\u001a\u00020\u0010X\u0094D¢\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0012R\u0014\u0010\u0013\u001a\u00020\u0003X\u0096\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0014\u0010\u0015¨\u0006\""}, d2 = {"Lcom/veldevik/candidate/ui/auth/QRCodeLoginConfirmFragment;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/auth/QRCodeLoginConfirmDelegate;", "Lcom/veldevik/candidate/ui/auth/QRCodeLoginConfirmDelegate$Callback;", "", "", "()V", "initialRequestId", "getInitialRequestId", "()Ljava/lang/Object;", "isUploadResume", "()Z", "isUploadResume$delegate", "Lkotlin/Lazy;", "needRescan", "setupMode", "", "getSetupMode", "()I", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/auth/QRCodeLoginConfirmDelegate$Callback;", "getApiObservable", "Lio/reactivex/Observable;", "id", "onInterceptLoadFailed", "act", "Lcom/veldevik/candidate/data/proxy/ActionParameter;", "e", "Lcom/veldevik/candidate/data/domain/exception/ApiException;", "onInterceptLoadSuccess", "d", "Companion", "QRCodeLoginConfirmDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class QRCodeLoginConfirmFragment extends CommonFragmentPresenter<QRCodeLoginConfirmDelegate, QRCodeLoginConfirmDelegate.Callback, Object, Boolean, Boolean> {
    private static final String KEY_IS_UPLOAD_RESUME = "key_is_upload_resume";
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QRCodeLoginConfirmFragment.class), "isUploadResume", "isUploadResume()Z"))};
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final QRCodeLoginConfirmDelegate.Callback viewCallback = (QRCodeLoginConfirmDelegate.Callback) new ConfirmCallback();
    private final int setupMode = 19;
    private final Lazy isUploadResume$delegate = LazyKt.lazy((Function0<Boolean>) () -> getArgs().getBoolean(KEY_IS_UPLOAD_RESUME, false));
    private boolean needRescan;
    private HashMap _$_findViewCache;

    private final boolean isUploadResume() {
        Lazy lazy = this.isUploadResume$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    @Override
    @NotNull
    protected Observable<Boolean> getApiObservable(@NotNull Object id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return Api.INSTANCE.getLogic().confirmQRCodeLogin();
    }

    @Override
    protected int getSetupMode() {
        return this.setupMode;
    }

    @Override
    @NotNull
    public QRCodeLoginConfirmDelegate.Callback getViewCallback() {
        return this.viewCallback;
    }

    @Override
    public boolean onInterceptLoadSuccess(Object id, ActionParameter act, Boolean data) {
        return onInterceptLoadSuccess(id, act, data.booleanValue());
    }

    protected boolean onInterceptLoadSuccess(@NotNull Object id, @NotNull ActionParameter act, boolean data) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(act, "act");
        DialogHelper.INSTANCE.hideProgress(getContext());
        finishConfirm();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(@NotNull Object id, @NotNull ActionParameter act, @NotNull ApiException e) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(act, "act");
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.needRescan = true;
        DialogHelper.INSTANCE.hideProgress(getContext());
        QRCodeLoginConfirmDelegate vd = (QRCodeLoginConfirmDelegate) getViewDelegate();
        if (vd != null) {
            vd.onConfirmFailed(e.getErrorMessage());
        }
        return true;
    }

    @Override
    @NotNull
    public Object getInitialRequestId() {
        return CommonFragmentPresenter.Companion.generateRequestId();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = getView();
        if (view == null) {
            return null;
        }
        view = view.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    private final class ConfirmCallback extends CommonFragmentPresenter<QRCodeLoginConfirmDelegate, QRCodeLoginConfirmDelegate.Callback, Object, Boolean, Boolean>.BasePresenterCallback implements QRCodeLoginConfirmDelegate.Callback {

        public ConfirmCallback() {
            super();
        }

        @Override
        public void onConfirm() {
            if (QRCodeLoginConfirmFragment.this.needRescan) {
                ActivityRouter navigator = ActivityRouter.INSTANCE;
                FragmentActivity requireActivity = QRCodeLoginConfirmFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                navigator.navigateTo(requireActivity, QRCodeLoginConfirmFragment.this.isUploadResume());
                QRCodeLoginConfirmFragment.this.finishConfirm();
                return;
            }
            QRCodeLoginConfirmFragment.this.requestConfirm(true);
        }

        @Override
        public void onCancel() {
            QRCodeLoginConfirmFragment.this.finishConfirm();
        }

    }

    public static final class Companion {
        public final void putUploadResume(@NotNull Intent intent, boolean isUpload) {
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            intent.putExtra(KEY_IS_UPLOAD_RESUME, isUpload);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
