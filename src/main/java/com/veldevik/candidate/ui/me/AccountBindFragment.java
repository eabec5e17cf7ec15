package com.veldevik.candidate.ui.me;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

@Metadata(bv = {1, 0, 3}, d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002 \u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\u0001:\u0001,B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00040#2\u0006\u0010$\u001a\u00020\u0004H\u0014J \u0010%\u001a\u00020\u00072\u0006\u0010$\u001a\u00020\u00042\u0006\u0010&\u001a\u00020'2\u0006\u0010(\u001a\u00020)H\u0014J \u0010*\u001a\u00020\u00072\u0006\u0010$\u001a\u00020\u00042\u0006\u0010&\u001a\u00020'2\u0006\u0010+\u001a\u00020\u0004H\u0014R\u0014\u0010\u0006\u001a\u00020\u00078BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\tR\u0014\u0010\n\u001a\u00020\u0004X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0014\u0010\r\u001a\u00020\u000e8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R\u001b\u0010\u0011\u001a\u00020\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0013\u0010\u0014R\u001b\u0010\u0017\u001a\u00020\u00188BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\u0016\u001a\u0004\b\u0019\u0010\u001aR\u001b\u0010\u001c\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\u0016\u001a\u0004\b\u001d\u0010\u001eR\u0014\u0010 \u001a\u00020\u000e8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b!\u0010\u0010\u00a8\u0006-"}, d2 = {"Lcom/veldevik/candidate/ui/me/AccountBindFragment;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/me/AccountBindDelegate;", "Lcom/veldevik/candidate/ui/me/AccountBindDelegate$Callback;", "", "()V", "hasWeiChat", "", "getHasWeiChat", "()Z", "initialRequestId", "getInitialRequestId", "()Ljava/lang/String;", "setupMode", "", "getSetupMode", "()I", "umAuthListener", "Lcom/umeng/socialize/UMAuthListener;", "getUmAuthListener", "()Lcom/umeng/socialize/UMAuthListener;", "umAuthListener$delegate", "Lkotlin/Lazy;", "umShareAPI", "Lcom/umeng/socialize/UMShareAPI;", "getUmShareAPI", "()Lcom/umeng/socialize/UMShareAPI;", "umShareAPI$delegate", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/me/AccountBindDelegate$Callback;", "viewCallback$delegate", "windowSoftInputModeFlags", "getWindowSoftInputModeFlags", "getApiObservable", "Lio/reactivex/Observable;", "id", "onInterceptLoadFailed", "act", "Lcom/veldevik/candidate/data/proxy/ActionParameter;", "e", "Lcom/veldevik/candidate/data/domain/exception/ApiException;", "onInterceptLoadSuccess", "d", "AccountBindDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class AccountBindFragment extends CommonFragmentPresenter<AccountBindDelegate, AccountBindDelegate.Callback, String, String, String> {
    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountBindFragment.class), "umShareAPI", "getUmShareAPI()Lcom/umeng/socialize/UMShareAPI;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountBindFragment.class), "umAuthListener", "getUmAuthListener()Lcom/umeng/socialize/UMAuthListener;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountBindFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/me/AccountBindDelegate$Callback;"))};
    private final Lazy umAuthListener$delegate = LazyKt.lazy(new Function0<UMAuthListener>() {
        @Override
        @NotNull
        public UMAuthListener invoke() {
            return new UMAuthListener() {
                @Override
                public void onCancel(@Nullable SHARE_MEDIA media, int action) {
                    DialogHelper.INSTANCE.hideProgress(AccountBindFragment.this.getContext());
                    FeedbackUtil.showSystem("绑定取消");
                }

                @Override
                public void onComplete(@Nullable SHARE_MEDIA media, int action, @NotNull Map<String, String> data) {
                    Intrinsics.checkParameterIsNotNull(data, "p2");
                    DialogHelper.INSTANCE.hideProgress(AccountBindFragment.this.getContext());
                    String code = data.get("code");
                    if (code == null || code.length() == 0) {
                        FeedbackUtil.showSystem("绑定失败:未获取到有用信息");
                    } else {
                        // the authorization code is sent to the server to bind the account
                        AccountBindFragment.this.loadData(code);
                    }
                }

                @Override
                public void onError(@Nullable SHARE_MEDIA media, int action, @Nullable Throwable error) {
                    DialogHelper.INSTANCE.hideProgress(AccountBindFragment.this.getContext());
                    FeedbackUtil.showSystem("绑定失败:" + (error != null ? error.getMessage() : null));
                }

                @Override
                public void onStart(@Nullable SHARE_MEDIA media) {}
            };
        }
    });
    private final Lazy umShareAPI$delegate = LazyKt.lazy(new Function0<UMShareAPI>() {
        @Override
        public UMShareAPI invoke() {
            return UMShareAPI.get(AccountBindFragment.this.requireContext());
        }
    });
    private final Lazy viewCallback$delegate = LazyKt.lazy(new Function0<AccountBindDelegateCallback>() {
        @Override
        @NotNull
        public AccountBindDelegateCallback invoke() {
            return new AccountBindDelegateCallback();
        }
    });
    private HashMap _$_findViewCache;

    @Override
    @NotNull
    protected Observable<String> getApiObservable(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return Api.INSTANCE.getLogic().requestWeChatBind(!getHasWeiChat(), id);
    }

    @Override
    @NotNull
    public String getInitialRequestId() {
        return "";
    }

    private final boolean getHasWeiChat() {
        return UserProfileManager.Companion.getInstance().getUserProfile().hasWeiChat();
    }

    private final UMAuthListener getUmAuthListener() {
        Lazy lazy = this.umAuthListener$delegate;
        KProperty property = $$delegatedProperties[1];
        return (UMAuthListener) lazy.getValue();
    }

    private final UMShareAPI getUmShareAPI() {
        Lazy lazy = this.umShareAPI$delegate;
        KProperty property = $$delegatedProperties[0];
        return (UMShareAPI) lazy.getValue();
    }

    /**
     * 再次显示时(如修改手机号后)以当前用户资料刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        AccountBindDelegate delegate = getViewDelegate();
        if (delegate != null) {
            delegate.setInitialData("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    protected boolean onInterceptLoadSuccess(@NotNull String id, @NotNull ActionParameter act, @NotNull String d) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(act, "act");
        Intrinsics.checkParameterIsNotNull(d, "d");
        DialogHelper.INSTANCE.hideProgress(getContext());
        if (getHasWeiChat()) {
            UserProfileManager.Companion.getInstance().getUserProfile().setWeiChat("");
            FeedbackUtil.showSystem("微信已解绑");
            getUmShareAPI().deleteOauth(requireActivity(), SHARE_MEDIA.WEIXIN, null);
        } else {
            UserProfileManager.Companion.getInstance().getUserProfile().setWeiChat(d);
            FeedbackUtil.showSystem("绑定成功");
        }
        return super.onInterceptLoadSuccess(id, act, d);
    }

    @Override
    protected boolean onInterceptLoadFailed(@NotNull String id, @NotNull ActionParameter act, @NotNull ApiException e) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(act, "act");
        Intrinsics.checkParameterIsNotNull(e, "e");
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showSystem(e.getErrorMessage());
        return true;
    }

    @Override
    @NotNull
    public AccountBindDelegate.Callback getViewCallback() {
        Lazy lazy = this.viewCallback$delegate;
        KProperty property = $$delegatedProperties[2];
        return (AccountBindDelegate.Callback) lazy.getValue();
    }

    @Override
    protected int getSetupMode() {
        return 3;
    }

    @Override
    protected int getWindowSoftInputModeFlags() {
        return 19;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0082\u0004\u0018\u00002$0\u0001R \u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u00022\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0016J\b\u0010\n\u001a\u00020\bH\u0016\u00a8\u0006\u000b"}, d2 = {"Lcom/veldevik/candidate/ui/me/AccountBindFragment$AccountBindDelegateCallback;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter$CommonDelegateCallbackImpl;", "Lcom/veldevik/candidate/ui/base/presenter/CommonFragmentPresenter;", "Lcom/veldevik/candidate/ui/me/AccountBindDelegate;", "Lcom/veldevik/candidate/ui/me/AccountBindDelegate$Callback;", "", "(Lcom/veldevik/candidate/ui/me/AccountBindFragment;)V", "onModifyPhoneNumber", "", "switchWeChatBindStatus", "unregist", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
    private final class AccountBindDelegateCallback extends CommonFragmentPresenter<AccountBindDelegate, AccountBindDelegate.Callback, String, String, String>.CommonDelegateCallbackImpl implements AccountBindDelegate.Callback {
        @Override
        public void onModifyPhoneNumber() {
            ActivityRouter activityRouter = ActivityRouter.INSTANCE;
            FragmentActivity requireActivity = AccountBindFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            activityRouter.modifyPhoneNumber(requireActivity);
        }

        @Override
        public void unregist() {
            ActivityRouter activityRouter = ActivityRouter.INSTANCE;
            FragmentActivity requireActivity = AccountBindFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            activityRouter.unregister(requireActivity);
        }

        @Override
        public void switchWeChatBindStatus() {
            if (AccountBindFragment.this.getHasWeiChat()) {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                FragmentActivity requireActivity = AccountBindFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                String sureText = AccountBindFragment.this.getString(R.string.sure);
                Intrinsics.checkExpressionValueIsNotNull(sureText, "getString(R.string.sure)");
                String cancelText = AccountBindFragment.this.getString(R.string.cancel);
                Intrinsics.checkExpressionValueIsNotNull(cancelText, "getString(R.string.cancel)");
                // unbinding only starts once the user confirms
                dialogHelper.showCenterConfirmAgainDialog(requireActivity, "确定解绑微信？", sureText, cancelText, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean confirmed) {
                        if (confirmed) {
                            AccountBindFragment.this.refresh(true);
                        }
                        return Unit.INSTANCE;
                    }
                });
            } else if (AccountBindFragment.this.getUmShareAPI().isInstall(AccountBindFragment.this.requireActivity(), SHARE_MEDIA.WEIXIN)) {
                DialogHelper.showLoadingDialog$default(DialogHelper.INSTANCE, AccountBindFragment.this.getContext(), true, null, 4, null);
                AccountBindFragment.this.getUmShareAPI().doOauthVerify(AccountBindFragment.this.requireActivity(), SHARE_MEDIA.WEIXIN, AccountBindFragment.this.getUmAuthListener());
            } else {
                FeedbackUtil.showWarning("您没有安装微信");
            }
        }

        public AccountBindDelegateCallback() {
            super();
        }
    }
}
