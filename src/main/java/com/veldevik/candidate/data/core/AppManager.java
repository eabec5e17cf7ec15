/*
 * Provides a lazily created, synchronized singleton whose logOut ends the signed-in session. It
 * resets analytics and fires the server logout through a proxy. It then clears the user profile,
 * the push alias, the stored token, the application context holder and the cached repos, routes
 * the UI for logout, and disconnects the IM socket.
 */
package com.veldevik.candidate.data.core;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.tracking.Analytics;
import com.veldevik.candidate.message.util.ImSocket;
import com.veldevik.candidate.ui.ActivityRouter;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

public final class AppManager {
  @NotNull
  private static final Lazy<AppManager> lazyInstance =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new AppManager());
  public static final AppManager.CompanionObject Companion = new CompanionObject();

  private AppManager() {}

  /**
   * 退出登录，清理用户相关的状态与缓存
   */
  public final void logOut() {
    Analytics.INSTANCE.reset();
    // The logout call starts here, before the token is cleared below, so it carries the token.
    Observable<Boolean> logout = Api.INSTANCE.getAuth().logout();
    ProxyFactory.INSTANCE.createProxy(() -> logout).request();
    // Captured before AppContextHolder is cleared below, so the later steps still get a context.
    Context context = AppContextHolder.INSTANCE.getContext();
    UserProfileManager.Companion.getInstance().clear(context);
    // 10002 为 JPush 操作序列号
    JPushInterface.deleteAlias(context, 10002);
    AppTokenManager.Companion.getInstance().clearToken(context);
    AppContextHolder.INSTANCE.clear();
    ActivityRouter.INSTANCE.onLogout(context);
    // Runs after the logout request was created, so the cached auth repo is dropped only once it
    // has been used; the next login builds new repos.
    Api.INSTANCE.clear();
    ImSocket.INSTANCE.disconnect();
  }

  public static final class CompanionObject {

    @NotNull
    public final AppManager getInstance() {
      return lazyInstance.getValue();
    }

    private CompanionObject() {
      super();
    }
  }
}
