/*
 * Keeps process-wide app state in one singleton: the Application handed to init, a single
 * EventBus, and the list of live activities that lifecycle callbacks registered by init keep up to
 * date. Context, resources and IM parameters all go through getContext, so each of them throws
 * until init has run. The tracker writes the activity list and the finish methods read it; every
 * access holds the list's lock, and the finish methods loop over a copy. INSTANCE, instance and
 * Companion.getInstance() all reach the same object.
 */
package com.veldevik.candidate.data.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.veldevik.candidate.EnvConfig;
import com.veldevik.candidate.EnvSettings;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.core.token.IMTokenManager;
import com.veldevik.candidate.data.domain.message.socket.ImWsParams;
import com.veldevik.candidate.data.model2.UserProfile;
import com.veldevik.candidate.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 应用管理: 应用的 Context、事件总线与打开着的 Activity
 * init must be called once with the Application, before anything asks for the context.
 */
public final class AppManager2 {
  /**
   * The single instance. The instance field and Companion.getInstance() return this same object.
   */
  public static final AppManager2 INSTANCE = new AppManager2();
  public static final AppManager2 instance = INSTANCE;
  public static final AppManager2.CompanionObject Companion = new CompanionObject();

  /** IM 登录时上报的渠道 */
  private static final String IM_CHANNEL = "cand";

  /**
   * Null until init runs, and getContext throws while it is.
   */
  @Nullable
  private Application application;
  @NotNull
  private final EventBus eventBus = new EventBus();
  /** Activities created and not yet destroyed, oldest first. */
  private final List<Activity> activities = new ArrayList<>();

  private AppManager2() {
  }

  /**
   * Keeps the Application and from then on tracks its activities.
   */
  public final void init(@NotNull Application application) {
    this.application = application;
    // Only activities created after this call are tracked. Each call registers one more tracker,
    // so a repeated init would add every later activity to the list once per tracker.
    application.registerActivityLifecycleCallbacks(new ActivityTracker());
  }

  @NotNull
  public final Context getContext() {
    // Fails fast before init instead of handing null to a @NotNull caller.
    if (application == null) {
      throw new IllegalStateException("AppManager2.init has not been called");
    }
    return application;
  }

  @NotNull
  public final Context getAppContext() {
    return getContext();
  }

  @NotNull
  public final Resources getResources() {
    return getContext().getResources();
  }

  @NotNull
  public final EventBus getEventBus() {
    return eventBus;
  }

  /**
   * 当前用户的手机号
   */
  @NotNull
  public final String getPhone() {
    // Reads whatever profile UserProfileManager holds. Before one is set, that is its placeholder
    // profile.
    return UserProfileManager.getInstance().getUserProfile().getPhoneNumber();
  }

  /**
   * IM 连接参数: the profile's IM id, the saved IM token and the IM host of the current
   * environment.
   */
  @NotNull
  public final ImWsParams getImParams(@NotNull UserProfile profile) {
    EnvConfig env = EnvSettings.getEnvConfig();
    // The token manager loads "" when no IM token has been saved, and that value goes into the
    // params as it is.
    String imToken = IMTokenManager.Companion.getInstance().loadToken(getContext());
    return new ImWsParams(profile.getSequence(), imToken, env.IM_HOST, env.IM_SSL, IM_CHANNEL);
  }

  /**
   * 关闭所有 Activity
   */
  public final void finishAllActivities() {
    // Loops over a copy, so destroy callbacks that remove entries from the live list cannot
    // disturb the loop.
    for (Activity activity : snapshot()) {
      activity.finish();
    }
  }

  /**
   * 关闭 klass 的所有 Activity
   */
  public final void finishActivitiesOf(@NotNull Class<? extends Activity> klass) {
    for (Activity activity : snapshot()) {
      // Compares exact classes, so an activity whose class is a subclass of klass stays open.
      if (activity.getClass() == klass) {
        activity.finish();
      }
    }
  }

  private List<Activity> snapshot() {
    // Uses the same lock as the tracker's add and remove, so the copy never sees a half-made
    // change.
    synchronized (activities) {
      return new ArrayList<>(activities);
    }
  }

  private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Appends, which keeps the list in creation order.
      synchronized (activities) {
        activities.add(activity);
      }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      synchronized (activities) {
        activities.remove(activity);
      }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
  }

  public static final class CompanionObject {
    private CompanionObject() {
    }

    @NotNull
    public final AppManager2 getInstance() {
      return INSTANCE;
    }

    @NotNull
    public final Context getContext() {
      return INSTANCE.getContext();
    }

    public final void finishAllActivities() {
      INSTANCE.finishAllActivities();
    }
  }
}
