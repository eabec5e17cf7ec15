// Stand-in for the kelin ApkUpdater (com.kelin.apkUpdater), not served: only what the app calls.
package com.kelin.apkUpdater;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created or last resumed. It starts
 * tracking on the first getInstance(), so an activity created before that is not known: the
 * Application should call getInstance() in onCreate.
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityStackManager instance;
    private static Application application;

    private final List<Activity> activities = new ArrayList<>();

    /**
     * The running Application's tracker; a new Application (as a test host makes) gets a new one.
     */
    public static synchronized ActivityStackManager getInstance() {
        Application current = currentApplication();
        if (instance == null || application != current) {
            instance = new ActivityStackManager();
            application = current;
            current.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    static Application currentApplication() {
        // No context is ever handed in, so the running Application is asked of the framework.
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activity on top, or null when there is none.
     */
    public Activity getStackTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    private void moveToTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
