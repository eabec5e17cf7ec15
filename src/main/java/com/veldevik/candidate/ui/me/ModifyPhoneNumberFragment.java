package com.veldevik.candidate.ui.me;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;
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

@Metadata(
   mv = {1, 1, 15},
   bv = {1, 0, 3},
   k = 1,
   d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002 \u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u0001:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00050\u00162\u0006\u0010\u0017\u001a\u00020\u0004H\u0014J \u0010\u0018\u001a\u00020\u00052\u0006\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0014J \u0010\u001d\u001a\u00020\u00052\u0006\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001e\u001a\u00020\u0005H\u0014R\u0014\u0010\u0007\u001a\u00020\u0004X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0014\u0010\n\u001a\u00020\u000bX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001b\u0010\u000e\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010R\u0014\u0010\u0013\u001a\u00020\u000b8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\r\u00a8\u0006 ",
   d2 = {"Lcom/veldevik/candidate/ui/me/ModifyPhoneNumberFragment;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/me/ModifyPhoneNumberDelegate;", "Lcom/veldevik/candidate/ui/me/ModifyPhoneNumberDelegate$Callback;", "", "", "()V", "initialRequestId", "getInitialRequestId", "()Ljava/lang/String;", "setupMode", "", "getSetupMode", "()I", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/me/ModifyPhoneNumberDelegate$Callback;", "viewCallback$delegate", "Lkotlin/Lazy;", "windowSoftInputModeFlags", "getWindowSoftInputModeFlags", "getApiObservable", "Lio/reactivex/Observable;", "id", "onInterceptLoadFailed", "act", "Lcom/veldevik/candidate/data/proxy/ActionParameter;", "e", "Lcom/veldevik/candidate/data/domain/exception/ApiException;", "onInterceptLoadSuccess", "d", "ModifyPhoneNumberDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}
)
public final class ModifyPhoneNumberFragment extends CommonFragmentPresenter {
   @NotNull
   private final Lazy viewCallbackLazy$delegate;
   private final int setupMode = 19;
   @NotNull
   private final String initialRequestId = "";
   private HashMap _$_findViewCache;

   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyPhoneNumberFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/me/ModifyPhoneNumberDelegate$Callback;"))};

   public static final void submitPhoneNumber(ModifyPhoneNumberFragment fragment, String phoneNumber) {
      fragment.submitData(phoneNumber);
   }

   @NotNull
   protected Observable<Boolean> getApiObservable(@NotNull String id) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      return Api.INSTANCE.getAuth().setFlag(id, false);
   }

   @Override
   protected int getSetupMode() {
      return this.setupMode;
   }

   @Override
   @NotNull
   public String getInitialRequestId() {
      return this.initialRequestId;
   }

   @Override
   @NotNull
   public ModifyPhoneNumberDelegate.Callback getViewCallback() {
      Lazy lazy = this.viewCallbackLazy$delegate;
      KProperty property = $$delegatedProperties[0];
      return (ModifyPhoneNumberDelegate.Callback)lazy.getValue();
   }

   // SOFT_INPUT_ADJUST_NOTHING | SOFT_INPUT_STATE_VISIBLE
   @Override
   protected int getWindowSoftInputModeFlags() {
      return 52;
   }

   protected boolean onInterceptLoadSuccess(@NotNull String id, @NotNull ActionParameter act, boolean d) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(act, "act");
      ActivityRouter router = ActivityRouter.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      router.navigateTo((Context)activity, id);
      return true;
   }

   protected boolean onInterceptLoadFailed(@NotNull String id, @NotNull ActionParameter act, @NotNull ApiException e) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(act, "act");
      Intrinsics.checkParameterIsNotNull(e, "e");
      FeedbackUtil.showSystem(e.getErrorMessage());
      return true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   /**
    * The delegate type, which the raw superclass above does not carry.
    */
   @Override
   protected BaseViewDelegate createViewDelegate() {
      return new ModifyPhoneNumberDelegate();
   }

   @Override
   public Observable getApiObservable(Object id) {
      return this.getApiObservable((String)id);
   }

   @Override
   public boolean onInterceptLoadSuccess(Object id, ActionParameter act, Object data) {
      return this.onInterceptLoadSuccess((String)id, act, ((Boolean)data).booleanValue());
   }

   @Override
   public boolean onInterceptLoadFailed(Object id, ActionParameter act, ApiException e) {
      return this.onInterceptLoadFailed((String)id, act, e);
   }

   public ModifyPhoneNumberFragment() {
      final class CallbackFactory extends Lambda<PhoneNumberCallback> implements Function0<PhoneNumberCallback> {
         @Override
         @NotNull
         public final PhoneNumberCallback invoke() {
            return ModifyPhoneNumberFragment.this.new PhoneNumberCallback();
         }

         CallbackFactory() {
            super(0);
         }
      }

      this.viewCallbackLazy$delegate = LazyKt.lazy((Function0)(new CallbackFactory()));
   }

   private final class PhoneNumberCallback extends CommonFragmentPresenter<ModifyPhoneNumberDelegate, ModifyPhoneNumberDelegate.Callback, String, Boolean, Boolean>.BasePresenterCallback implements ModifyPhoneNumberDelegate.Callback {
      @Override
      public void onPhoneNumberEntered(@NotNull String phoneNumber) {
         Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
         ModifyPhoneNumberFragment.submitPhoneNumber(ModifyPhoneNumberFragment.this, phoneNumber);
      }

      public PhoneNumberCallback() {
         super();
      }
   }
}
