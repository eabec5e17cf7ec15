package com.veldevik.candidate.ui.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.kelin.apkUpdater.util.NetWorkStateUtil;
import com.veldevik.candidate.EnvConfig;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.socket.ImWsParams;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.model2.DatabasesUpdateInfo;
import com.veldevik.candidate.data.model2.PushMessage;
import com.veldevik.candidate.data.model2.UserProfile;
import com.veldevik.candidate.data.proxy.DataProxy;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.ApkUpdateHelper;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.message.util.ImSocket;
import com.veldevik.candidate.ui.ActivityRouter;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * 启动
 */
@SuppressLint("StaticFieldLeak")
@Metadata(bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0007\u0018\0 #2\u00020\u0001:\u0002#$B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\u0013\u001a\u00020\n2\u0012\u0010\u0014\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\bJ\b\u0010\u0015\u001a\u00020\nH\u0002J\u0010\u0010\u0016\u001a\u00020\n2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010\u0019\u001a\u00020\nH\u0002J\u0010\u0010\u001a\u001a\u00020\n2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J\u0010\u0010\u001d\u001a\u00020\n2\u0006\u0010\u001e\u001a\u00020\tH\u0002J\"\u0010\u001f\u001a\u00020\n2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010 \u001a\u00020!2\b\b\u0002\u0010\"\u001a\u00020\u0012H\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u000b\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006%", d2 = {"Lcom/veldevik/candidate/ui/splash/SplashHelper;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "apkUpdateHelper", "Lcom/veldevik/candidate/utils/ApkUpdateHelper;", "finish", "Lkotlin/Function1;", "Lcom/veldevik/candidate/ui/splash/SplashHelper$NextAction;", "", "handler", "Landroid/os/Handler;", "getHandler", "()Landroid/os/Handler;", "handler$delegate", "Lkotlin/Lazy;", "startTime", "", "initAppSplash", "finishListener", "initDatabase", "initIm", "data", "Lcom/veldevik/candidate/data/domain/model/UserProfile;", "initUserInfo", "loadDatabase", "updateInfo", "Lcom/veldevik/candidate/data/domain/model/DatabasesUpdateInfo;", "onFinished", "action", "showPercentProgress", "text", "", "updateDuration", "Companion", "NextAction", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class SplashStarter {
    private static final String LAST_VERSION_CODE_KEY = "key_last_version_code";
    private static final long SPLASH_DELAY_MS = 800L;
    static final KProperty[] handlerProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashStarter.class), "handler", "getHandler()Landroid/os/Handler;"))};
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Context context;
    private final Lazy handlerDelegate;
    private Function1<? super NextAction, Unit> finishListener;
    private long startTime;
    private ApkUpdateHelper updateHelper;

    public enum NextAction {
        NETWORK_ERROR,
        MAIN,
        LOGIN,
        OBJECTIVE
    }

    public SplashStarter(@NotNull Context context2) {
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.context = context2;
        this.handlerDelegate = LazyKt.lazy(HandlerFactory.INSTANCE);
    }

    private final Handler getHandler() {
        Lazy lazy = this.handlerDelegate;
        KProperty property = handlerProperties[0];
        return (Handler) lazy.getValue();
    }

    public final void start(@NotNull Function1<? super NextAction, Unit> finishListener2) {
        Intrinsics.checkParameterIsNotNull(finishListener2, "finishListener");
        this.finishListener = finishListener2;
        if (NetWorkStateUtil.isConnected(this.context.getApplicationContext())) {
            if (this.updateHelper == null) {
                this.updateHelper = new ApkUpdateHelper();
                if (EnvConfig.getConfig() == EnvConfig.Type.RELEASE) {
                    ApkUpdateHelper apkUpdateHelper = this.updateHelper;
                    if (apkUpdateHelper == null) {
                        Intrinsics.throwNpe();
                    }
                    final class UpdateFinishedCallback extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            onFinished();
                            return Unit.INSTANCE;
                        }

                        public final void onFinished() {
                            SplashStarter.this.startTime = System.currentTimeMillis();
                            SplashStarter.this.checkDatabaseUpdate();
                        }

                        UpdateFinishedCallback() {
                            super(0);
                        }
                    }
                    apkUpdateHelper.checkUpdate(true, new UpdateFinishedCallback());
                } else {
                    ApkUpdateHelper apkUpdateHelper2 = this.updateHelper;
                    if (apkUpdateHelper2 == null) {
                        Intrinsics.throwNpe();
                    }
                    final class UpdateFinishedCallback extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            onFinished();
                            return Unit.INSTANCE;
                        }

                        public final void onFinished() {
                            SplashStarter.this.startTime = System.currentTimeMillis();
                            SplashStarter.this.checkDatabaseUpdate();
                        }

                        UpdateFinishedCallback() {
                            super(0);
                        }
                    }
                    apkUpdateHelper2.checkFirUpdate(true, new UpdateFinishedCallback());
                }
            } else {
                this.startTime = System.currentTimeMillis();
                checkDatabaseUpdate();
            }
        } else {
            finishListener2.invoke(NextAction.NETWORK_ERROR);
        }
    }

    private final void checkDatabaseUpdate() {
        final class ApiErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiException) obj);
                return Unit.INSTANCE;
            }

            public final void handle(@NotNull ApiException it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SplashStarter.this.checkUserInfo();
            }

            ApiErrorHandler() {
                super(1);
            }
        }
        final class UpdateInfoHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((DatabasesUpdateInfo) obj);
                return Unit.INSTANCE;
            }

            public final void handle(@NotNull DatabasesUpdateInfo it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (!it.getDictUpdate() && !it.getAreaUpdate()) {
                    SplashStarter.this.checkUserInfo();
                } else {
                    SplashStarter.this.initDatabase(it);
                }
            }

            UpdateInfoHandler() {
                super(1);
            }
        }
        ProxyFactory.INSTANCE.createProxy(DatabaseUpdateSource.INSTANCE).onSuccess(new UpdateInfoHandler()).onFailed(new ApiErrorHandler()).request();
    }

    private final void checkUserInfo() {
        DataProxy proxy = ProxyFactory.INSTANCE.createProxy(UserProfileSource.INSTANCE);
        proxy.setSilent(true);
        final class LoginErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiException) obj);
                return Unit.INSTANCE;
            }

            public final void handle(@NotNull ApiException it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SplashStarter.this.finishWithDelay(NextAction.LOGIN);
            }

            LoginErrorHandler() {
                super(1);
            }
        }
        final class UserProfileHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((UserProfile) obj);
                return Unit.INSTANCE;
            }

            public final void handle(@NotNull UserProfile it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SplashStarter.this.initIm(it);
            }

            UserProfileHandler() {
                super(1);
            }
        }
        proxy.onSuccess(new UserProfileHandler()).onFailed(new LoginErrorHandler()).request();
    }

    private final void initIm(UserProfile data) {
        ImWsParams params = AppManager2.INSTANCE.getImParams(data);
        ImSocket.INSTANCE.init(AppManager2.INSTANCE.getContext(), params);
        final class ConversationSuccess extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((List<ImConversation>) (List) obj);
                return Unit.INSTANCE;
            }

            public final void handle(@NotNull List<ImConversation> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SplashStarter splashStarter = SplashStarter.this;
                CharSequence remark = data.getRemark();
                splashStarter.finishWithDelay((remark != null && remark.length() != 0 ? 0 : 1) != 0 ? NextAction.OBJECTIVE : NextAction.MAIN);
            }

            ConversationSuccess() {
                super(1);
            }
        }
        final class ConversationError extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                handle((ApiException) obj);
                return Unit.INSTANCE;
            }

            public final void handle(@NotNull ApiException it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                SplashStarter splashStarter = SplashStarter.this;
                CharSequence remark = data.getRemark();
                splashStarter.finishWithDelay((remark != null && remark.length() != 0 ? 0 : 1) != 0 ? NextAction.OBJECTIVE : NextAction.MAIN);
            }

            ConversationError() {
                super(1);
            }
        }
        ProxyFactory.INSTANCE.createProxy(ConversationSource.INSTANCE).onFailed(new ConversationError()).onSuccess(new ConversationSuccess()).request();
    }

    // Keeps the splash on screen for a minimum time before handing over the next action
    private final void finishWithDelay(final NextAction next) {
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (elapsed >= SPLASH_DELAY_MS) {
            Function1<? super NextAction, Unit> listener = this.finishListener;
            if (listener == null) {
                Intrinsics.throwNpe();
            }
            listener.invoke(next);
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Function1<? super NextAction, Unit> listener = SplashStarter.this.finishListener;
                if (listener == null) {
                    Intrinsics.throwNpe();
                }
                listener.invoke(next);
            }
        }, SPLASH_DELAY_MS - elapsed);
    }

    private final void initDatabase(DatabasesUpdateInfo updateInfo) {
        showPercentProgress(this.context, "加载初始化数据...", 200);
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
                "", "<anonymous parameter 0>", "Lcom/veldevik/candidate/data/domain/model/DatabasesUpdateInfo;",
                "<anonymous parameter 1>", "", "invoke"}, k = 3, mv = {1, 1, 15})
        final class DatabaseInitDone extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((DatabasesUpdateInfo) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull DatabasesUpdateInfo databasesUpdateInfo, boolean it) {
                Intrinsics.checkParameterIsNotNull(databasesUpdateInfo, "<anonymous parameter 0>");
                SplashStarter.this.getHandler().removeCallbacksAndMessages(null);
                DialogHelper.showLoadingDialog$default(DialogHelper.INSTANCE, SplashStarter.this.context, false, "加载初始化数据...100%", 2, null);
                SplashStarter.this.getHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DialogHelper.INSTANCE.dismissLoadingDialog(SplashStarter.this.context);
                        SplashStarter.this.checkUserInfo();
                    }
                }, 500L);
            }

            DatabaseInitDone() {
                super(2);
            }
        }
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
                "", "<anonymous parameter 0>", "Lcom/veldevik/candidate/data/domain/model/DatabasesUpdateInfo;",
                "<anonymous parameter 1>", "Lcom/veldevik/candidate/data/domain/exception/ApiException;", "invoke"}, k = 3, mv = {1,
                1, 15})
        final class DatabaseInitError extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((DatabasesUpdateInfo) obj, (ApiException) obj2);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull DatabasesUpdateInfo databasesUpdateInfo, @NotNull ApiException it) {
                Intrinsics.checkParameterIsNotNull(databasesUpdateInfo, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(it, "<anonymous parameter 1>");
                SplashStarter.this.getHandler().removeCallbacksAndMessages(null);
                DialogHelper.showLoadingDialog$default(DialogHelper.INSTANCE, SplashStarter.this.context, false, "初始化失败", 2, null);
                SplashStarter.this.getHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DialogHelper.INSTANCE.dismissLoadingDialog(SplashStarter.this.context);
                        SplashStarter.this.checkUserInfo();
                    }
                }, 500L);
            }

            DatabaseInitError() {
                super(2);
            }
        }
        ProxyFactory.INSTANCE.createIdProxy(UpdateCheckSource.INSTANCE).onSuccess(new DatabaseInitDone()).onFailed(new DatabaseInitError()).request(updateInfo);
    }

    private final void showPercentProgress(final Context context2, final String text, final long updateDuration) {
        final Ref.IntRef progress = new Ref.IntRef();
        progress.element = 2;
        DialogHelper.showLoadingDialog$default(DialogHelper.INSTANCE, context2, false, text + progress.element + "%", 2, null);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances the shown percentage by 2 until it reaches 98
                if (progress.element < 98) {
                    progress.element += 2;
                    DialogHelper.showLoadingDialog$default(DialogHelper.INSTANCE, context2, false, text + progress.element + "%", 2, null);
                    SplashStarter.this.getHandler().postDelayed(this, updateDuration);
                }
            }
        }, updateDuration);
    }

    public static final class Companion {
        private Companion() {
        }

        public final boolean isVersionOutdated(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(SplashStarter.LAST_VERSION_CODE_KEY, -1) < 105;
        }

        public final void saveCurrentVersion(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(SplashStarter.LAST_VERSION_CODE_KEY, 105).apply();
        }

        public final void navigateTo(@NotNull Activity activity, @NotNull NextAction action) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(action, "action");
            switch (action) {
                case MAIN:
                    ActivityRouter.startMain$default(ActivityRouter.INSTANCE, (Context) activity, (String) null, (PushMessage) null, 6, (Object) null);
                    break;
                case OBJECTIVE:
                    ActivityRouter.startObjective$default(ActivityRouter.INSTANCE, activity, 0L, true, false, false, null, 58, null);
                    break;
                default:
                    ActivityRouter.INSTANCE.startLogin(activity);
                    break;
            }
            activity.finish();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
