package com.veldevik.candidate.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.BaseFragmentActivity;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.swip.SwipeBackFragmentActivity;
import com.veldevik.candidate.ui.me.RemoveAccountFragment;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0005¢\u0006\u0002\u0010\u0002J\u0018\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u0011H\u0014R\u0014\u0010\u0003\u001a\u00020\u00048TX\u0094\u0004¢\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\b8TX\u0094\u0004¢\u0006\u0006\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\u00048TX\u0094\u0004¢\u0006\u0006\u001a\u0004\b\f\u0010\u0006¨\u0006\u0013"}, d2 = {"Lcom/veldevik/candidate/ui/auth/AuthActivity;", "Lcom/veldevik/candidate/ui/base/swip/SwipeBackFragmentActivity;", "()V", "activityRootLayout", "", "getActivityRootLayout", "()I", "enableSwipe", "", "getEnableSwipe", "()Z", "toolbarId", "getToolbarId", "getCurrentFragment", "Landroid/support/v4/app/Fragment;", "targetPage", "intent", "Landroid/content/Intent;", "Companion", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class AuthActivity extends SwipeBackFragmentActivity {

    public static final class Launcher {
        public final void startBindPhone(@NotNull Context context, @NotNull String phoneNumber) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
            Intent intent = BaseFragmentActivity.Companion.newIntent(context, AuthActivity.class, PAGE_BIND_PHONE);
            BindPhoneFragment.Companion.putPhoneExtras(intent, phoneNumber);
            context.startActivity(intent);
        }

        public final void startBindPhoneWithWx(@NotNull Context context, @NotNull String phoneNumber, @NotNull String wxOpenId, @NotNull String wxUnionId, @NotNull String wxNickname) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
            Intrinsics.checkParameterIsNotNull(wxOpenId, "wxOpenId");
            Intrinsics.checkParameterIsNotNull(wxUnionId, "wxUnionId");
            Intrinsics.checkParameterIsNotNull(wxNickname, "wxNickname");
            Intent intent = BaseFragmentActivity.Companion.newIntent(context, AuthActivity.class, PAGE_BIND_PHONE);
            BindPhoneFragment.Companion.putBindPhoneExtras(intent, phoneNumber, wxOpenId, wxUnionId, wxNickname);
            context.startActivity(intent);
        }

        public final void startBindWx(@NotNull Context context, @NotNull String wxOpenId, @NotNull String wxUnionId, @NotNull String wxNickname) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(wxOpenId, "wxOpenId");
            Intrinsics.checkParameterIsNotNull(wxUnionId, "wxUnionId");
            Intrinsics.checkParameterIsNotNull(wxNickname, "wxNickname");
            Intent intent = BaseFragmentActivity.Companion.newIntent(context, AuthActivity.class, PAGE_BIND_WX);
            LoginFragment.Companion.putWxExtras(intent, wxOpenId, wxUnionId, wxNickname);
            context.startActivity(intent);
        }

        public final void startLogin(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = BaseFragmentActivity.Companion.newIntent(context, AuthActivity.class, PAGE_LOGIN);
            // 从 Application 等非页面启动(如后台退出登录)时须新开任务栈
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public final void startQRCodeScan(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(BaseFragmentActivity.Companion.newIntent(context, AuthActivity.class, PAGE_QR_SCAN));
        }

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private static final int PAGE_BIND_PHONE = 257;
    private static final int PAGE_BIND_WX = 258;
    public static final Launcher Companion = new Launcher(null);
    private static final int PAGE_LOGIN = 256;
    private static final int PAGE_QR_SCAN = 259;
    private HashMap cachedViews;

    @Override
    protected int getActivityRootLayout() {
        return R.layout.activity_auth;
    }

    @Override
    protected int getToolbarId() {
        return -1;
    }

    @Override
    protected boolean getEnableSwipe() {
        return false;
    }

    @Override
    @NotNull
    protected Fragment getCurrentFragment(int targetPage, @NotNull Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        CommonFragmentPresenter fragment;
        switch (targetPage) {
            case PAGE_LOGIN /*256*/: {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    Intrinsics.throwNpe();
                }
                fragment = LoginFragment.Companion.newInstance(extras);
                break;
            }
            case PAGE_BIND_PHONE /*257*/: {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    Intrinsics.throwNpe();
                }
                fragment = BindPhoneFragment.Companion.newInstance(extras);
                break;
            }
            case PAGE_BIND_WX /*258*/: {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    Intrinsics.throwNpe();
                }
                fragment = LoginFragment.Companion.newBindWxInstance(extras);
                break;
            }
            case PAGE_QR_SCAN /*259*/:
                fragment = new QRCodeLoginConfirmFragment();
                break;
            default: {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    Intrinsics.throwNpe();
                }
                fragment = LoginFragment.Companion.newInstance(extras);
                break;
            }
        }
        return fragment;
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }
}
