package com.veldevik.candidate.ui.complain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.ComplainReq;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u001e2 \u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u0001:\u0002\u001e\u001fB\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00050\u00152\u0006\u0010\u0016\u001a\u00020\u0004H\u0014J \u0010\u0017\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0014J \u0010\u001c\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001d\u001a\u00020\u0005H\u0014R\u001b\u0010\u0007\u001a\u00020\u00048VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\rX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0010\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u000b\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006 ", d2 = {"Lcom/veldevik/candidate/ui/complain/ComplainFragment;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/complain/ComplainDelegate;", "Lcom/veldevik/candidate/ui/complain/ComplainDelegate$Callback;", "Lcom/veldevik/candidate/data/domain/argument/ComplainReq;", "", "()V", "initialRequestId", "getInitialRequestId", "()Lcom/veldevik/candidate/data/domain/argument/ComplainReq;", "initialRequestId$delegate", "Lkotlin/Lazy;", "setupMode", "", "getSetupMode", "()I", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/complain/ComplainDelegate$Callback;", "viewCallback$delegate", "getApiObservable", "Lio/reactivex/Observable;", "id", "onInterceptLoadFailed", "act", "Lcom/veldevik/candidate/data/proxy/ActionParameter;", "e", "Lcom/veldevik/candidate/data/domain/exception/ApiException;", "onInterceptLoadSuccess", "d", "Companion", "ComplainDelegateCallback", "app_example-xm-com.example.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class ComplainFragment extends CommonFragmentPresenter<ComplainDelegate, ComplainDelegate.Callback, ComplainReq, Boolean, Boolean> {
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ComplainFragment.class), "initialRequestId", "getInitialRequestId()Lcom/veldevik/candidate/data/domain/argument/ComplainReq;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ComplainFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/complain/ComplainDelegate$Callback;"))};
    private final int setupMode = 19;
    @NotNull
    private final Lazy initialRequestId$delegate = LazyKt.lazy(new InitialRequestIdProvider());
    @NotNull
    private final Lazy viewCallback$delegate = LazyKt.lazy(new ViewCallbackProvider());
    public static final ComplainFragment.Companion Companion = new ComplainFragment.Companion();
    private static final String KEY_TARGET_ID = "key_target_id";
    private static final String KEY_COMPLAIN_TYPE = "key_complain_type";
    private static final String KEY_COMPLAIN_REASON_CODE = "key_complain_reason_code";
    private static final int DEFAULT_COMPLAIN_TYPE = 1;
    private HashMap _$_findViewCache;

    @Override
    @NotNull
    public ComplainReq getInitialRequestId() {
        Lazy lazy = this.initialRequestId$delegate;
        KProperty property = delegatedProperties[0];
        return (ComplainReq) lazy.getValue();
    }

    @Override
    @NotNull
    public ComplainDelegate.Callback getViewCallback() {
        Lazy lazy = this.viewCallback$delegate;
        KProperty property = delegatedProperties[1];
        return (ComplainDelegate.Callback) lazy.getValue();
    }

    @Override
    protected int getSetupMode() {
        return this.setupMode;
    }

    @Override
    @NotNull
    protected Observable<Boolean> getApiObservable(@NotNull ComplainReq id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return Api.INSTANCE.getLogic().complain(id);
    }

    @Override
    protected boolean onInterceptLoadSuccess(@NotNull ComplainReq id, @NotNull ActionParameter act, Boolean d) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(act, "act");
        DialogHelper.INSTANCE.hideProgress(this.getContext());
        FeedbackUtil.showSuccess("投诉已提交");
        this.finish();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(@NotNull ComplainReq id, @NotNull ActionParameter act, @NotNull ApiException e) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(act, "act");
        Intrinsics.checkParameterIsNotNull(e, "e");
        DialogHelper.INSTANCE.hideProgress(this.getContext());
        FeedbackUtil.showSystem(e.getErrorMessage());
        return true;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    private final class ComplainDelegateCallback extends CommonFragmentPresenter<ComplainDelegate, ComplainDelegate.Callback, ComplainReq, Boolean, Boolean>.BasePresenterCallback implements ComplainDelegate.Callback {
        public ComplainDelegateCallback() {
            super();
        }

        @Override
        public void submitComplaint(@NotNull String reasonContent, @NotNull List<String> imagesUrl) {
            Intrinsics.checkParameterIsNotNull(reasonContent, "reasonContent");
            Intrinsics.checkParameterIsNotNull(imagesUrl, "imagesUrl");
            ComplainFragment.this.getInitialRequestId().setNote(reasonContent);
            ComplainFragment.this.getInitialRequestId().setTags(imagesUrl);
            ComplainFragment.this.loadData(true);
        }
    }

    public static final class Companion {
        public final void putComplainExtras(@NotNull Intent intent, @NotNull String targetId, int reasonCode) {
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            Intrinsics.checkParameterIsNotNull(targetId, "targetId");
            intent.putExtra(ComplainFragment.KEY_TARGET_ID, targetId);
            intent.putExtra(ComplainFragment.KEY_COMPLAIN_REASON_CODE, reasonCode);
            intent.putExtra(ComplainFragment.KEY_COMPLAIN_TYPE, ComplainFragment.DEFAULT_COMPLAIN_TYPE);
        }

        private Companion() {
        }
    }

    final class InitialRequestIdProvider extends Lambda<ComplainReq> implements Function0<ComplainReq> {
        @Override
        @NotNull
        public final ComplainReq invoke() {
            Bundle arguments = ComplainFragment.this.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
            }
            int type = arguments.getInt(ComplainFragment.KEY_COMPLAIN_TYPE);
            arguments = ComplainFragment.this.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
            }
            String targetId = arguments.getString(ComplainFragment.KEY_TARGET_ID);
            Intrinsics.checkExpressionValueIsNotNull(targetId, "arguments!!.getString(KEY_TARGET_ID)");
            arguments = ComplainFragment.this.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
            }
            int reasonCode = arguments.getInt(ComplainFragment.KEY_COMPLAIN_REASON_CODE);
            return new ComplainReq(type, targetId, reasonCode);
        }

        InitialRequestIdProvider() {
            super(0);
        }
    }

    final class ViewCallbackProvider extends Lambda<ComplainDelegateCallback> implements Function0<ComplainDelegateCallback> {
        @Override
        @NotNull
        public final ComplainDelegateCallback invoke() {
            return new ComplainDelegateCallback();
        }

        ViewCallbackProvider() {
            super(0);
        }
    }
}
