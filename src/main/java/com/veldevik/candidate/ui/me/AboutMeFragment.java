package com.veldevik.candidate.ui.me;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.BaseFragmentPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0004R\u001b\u0010\u0005\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u000b"}, d2 = {"Lcom/veldevik/candidate/ui/me/AboutMeFragment;", "Lcom/veldevik/candidate/ui/base/presenter/BaseFragmentPresenter;", "Lcom/veldevik/candidate/ui/me/AboutMeDelegate;", "Lcom/veldevik/candidate/ui/me/AboutMeDelegate$Callback;", "()V", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/me/AboutMeDelegate$Callback;", "viewCallback$delegate", "Lkotlin/Lazy;", "AboutMeDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class AboutMeFragment extends BaseFragmentPresenter<AboutMeDelegate, AboutMeDelegate.Callback> {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutMeFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/me/AboutMeDelegate$Callback;"))};
    private final Lazy viewCallback$delegate = LazyKt.lazy(new Function0<AboutMeDelegateCallback>() {
        @Override
        @NotNull
        public AboutMeDelegateCallback invoke() {
            return new AboutMeDelegateCallback();
        }
    });
    private HashMap _$_findViewCache;

    private final class AboutMeDelegateCallback implements AboutMeDelegate.Callback {
        public AboutMeDelegateCallback() {}

        @Override
        public void openPrivacyPolicy() {
            ActivityRouter activityRouter = ActivityRouter.INSTANCE;
            FragmentActivity requireActivity = AboutMeFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            activityRouter.openPrivacyPolicy(requireActivity);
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

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    @NotNull
    public AboutMeDelegate.Callback getViewCallback() {
        Lazy lazy = this.viewCallback$delegate;
        KProperty property = $$delegatedProperties[0];
        return (AboutMeDelegate.Callback) lazy.getValue();
    }
}
