package com.veldevik.candidate.ui.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import com.kelin.okpermission.OkPermission;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.core.MapManager;
import com.veldevik.candidate.data.prefs.SharedPrefsConfig;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.GdtActionTracker;
import com.veldevik.candidate.ui.base.BaseActivity;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0002J\b\u0010\u000f\u001a\u00020\fH\u0002J\b\u0010\u0010\u001a\u00020\fH\u0016J\u0012\u0010\u0011\u001a\u00020\f2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0017J\u0018\u0010\u0014\u001a\u00020\f2\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0004H\u0014J\b\u0010\u0018\u001a\u00020\fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0005\u001a\u00020\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u0019", d2 = {"Lcom/veldevik/candidate/ui/splash/Splash;", "Lcom/veldevik/candidate/ui/base/BaseActivity;", "()V", "needInitRetry", "", "splashHelper", "Lcom/veldevik/candidate/ui/splash/SplashHelper;", "getSplashHelper", "()Lcom/veldevik/candidate/ui/splash/SplashHelper;", "splashHelper$delegate", "Lkotlin/Lazy;", "handlerNextAction", "", "it", "Lcom/veldevik/candidate/ui/splash/SplashHelper$NextAction;", "next", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onNetworkStateChanged", "networkType", "", "isConnect", "onResume", "app_example-xm-com.example.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class Splash extends BaseActivity {
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Splash.class), "splashHelper", "getSplashHelper()Lcom/veldevik/candidate/ui/splash/SplashHelper;"))};
    private boolean needInitRetry;
    private HashMap viewCache;
    private final Lazy splashHelper$delegate;

    public Splash() {
        final class StarterFactory extends Lambda<SplashStarter> implements Function0<SplashStarter> {
            @Override
            @NotNull
            public final SplashStarter invoke() {
                return new SplashStarter(Splash.this);
            }

            StarterFactory() {
                super(0);
            }
        }
        this.splashHelper$delegate = LazyKt.lazy(new StarterFactory());
    }

    private final SplashStarter getSplashHelper() {
        Lazy lazy = this.splashHelper$delegate;
        KProperty property = propertyDelegates[0];
        return (SplashStarter) lazy.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_advertising);
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            android.view.Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            android.view.WindowManager.LayoutParams attributes = window.getAttributes();
            // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            attributes.layoutInDisplayCutoutMode = 1;
        }
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(67108864);
            getWindow().addFlags(134217728);
        }
        ImageView imageView = (ImageView) findCachedView(com.veldevik.candidate.R.id.ivSplashCompanyLogo);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivSplashCompanyLogo");
        imageView.setAlpha(0.1f);
        ViewCompat.animate((ImageView) findCachedView(com.veldevik.candidate.R.id.ivSplashCompanyLogo)).alpha(1.0f).setDuration(1000).start();
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005H\n\u00a2\u0006\u0004\b\u0007\u0010\b", d2 = {"<anonymous>", "", "<anonymous parameter 0>", "", "permissions", "", "", "invoke", "(Z[Ljava/lang/String;)V"}, k = 3, mv = {1, 1, 15})
        final class PermissionCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                handlePermissions(((Boolean) obj).booleanValue(), (String[]) obj2);
                return Unit.INSTANCE;
            }

            public final void handlePermissions(boolean granted, @NotNull String[] permissions) {
                Intrinsics.checkParameterIsNotNull(permissions, "permissions");
                if (SharedPrefsConfig.INSTANCE.isFirstInstall(Splash.this.getApplicationContext())) {
                    final class DialogCallback extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object obj) {
                            handleDialogResult(((Boolean) obj).booleanValue());
                            return Unit.INSTANCE;
                        }

                        public final void handleDialogResult(boolean agreed) {
                            if (agreed) {
                                SharedPrefsConfig.INSTANCE.markFirstInstall(Splash.this.getApplicationContext());
                                Splash.this.next();
                                return;
                            }
                            AppManager2.instance.finishAllActivities();
                        }

                        DialogCallback() {
                            super(1);
                        }
                    }
                    DialogHelper.INSTANCE.showUserProtocolDialog(Splash.this, new DialogCallback());
                } else {
                    Splash.this.next();
                }
                if (!ArraysKt.contains(permissions, "android.permission.ACCESS_COARSE_LOCATION")) {
                    MapManager.Companion.getInstance().startLocationClient(null);
                }
            }

            PermissionCallback() {
                super(2);
            }
        }
        OkPermission.Companion.with(this).addWeakPermissions("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION").checkAndApply(new PermissionCallback());
    }

    private final void next() {
        final class NextActionCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handleNextAction((SplashStarter.NextAction) obj);
                return Unit.INSTANCE;
            }

            public final void handleNextAction(@NotNull SplashStarter.NextAction nextAction) {
                Intrinsics.checkParameterIsNotNull(nextAction, "action");
                Splash.this.handlerNextAction(nextAction);
            }

            NextActionCallback() {
                super(1);
            }
        }
        getSplashHelper().start(new NextActionCallback());
    }

    @Override
    public void onResume() {
        super.onResume();
        GdtActionTracker.instance.logAction(this, "START_APP");
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        if (supportFragmentManager.getFragments().size() > 0) {
            super.onBackPressed();
        }
    }

    private final void handlerNextAction(SplashStarter.NextAction nextAction) {
        if (SplashStarter.Companion.isVersionOutdated(getApplicationContext())) {
            showFragment(R.id.flFragmentContainer, GuideFragment.Companion.newInstance(nextAction));
            return;
        }
        this.needInitRetry = nextAction == SplashStarter.NextAction.NETWORK_ERROR;
        if (this.needInitRetry) {
            return;
        }
        SplashStarter.Companion.navigateTo(this, nextAction);
    }

    @Override
    protected void onNetworkStateChanged(int networkType, boolean isConnect) {
        if (isConnect && this.needInitRetry) {
            final class NextActionListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    handleNextAction((SplashStarter.NextAction) obj);
                    return Unit.INSTANCE;
                }

                public final void handleNextAction(@NotNull SplashStarter.NextAction nextAction) {
                    Intrinsics.checkParameterIsNotNull(nextAction, "it");
                    Splash.this.handlerNextAction(nextAction);
                }

                NextActionListener() {
                    super(1);
                }
            }
            getSplashHelper().start(new NextActionListener());
        }
    }

    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearCachedViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
