/*
 * Supplies the settings delegate's Callback and turns each row action into navigation or a logout.
 * The callback is an inner class, so it can use the fragment's activity, context and strings. It
 * is built lazily and reused for every getViewCallback call. The fragment keeps its own id-to-view
 * cache, rooted at getView() and emptied in onDestroyView.
 */
package com.veldevik.candidate.ui.me;

import android.view.View;

import com.kelin.okpermission.OkPermission;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.AppManager;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.BaseFragmentPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 设置
 */
public final class AppSettingsFragment extends BaseFragmentPresenter<AppSettingsDelegate, AppSettingsDelegate.Callback> {

    /**
     * Returns the one lazily built callback instance, so the delegate sees the same object on
     * every call.
     */
    @NotNull
    @Override
    public AppSettingsDelegate.Callback getViewCallback() {
        return viewCallbackLazy.getValue();
    }

    @Override
    protected int getWindowSoftInputModeFlags() {
        return 3;
    }

    /**
     * LazyKt.lazy with only an initializer uses Kotlin's synchronized mode, so the initializer
     * runs at most once even if threads race.
     */
    private final Lazy<AppSettingsDelegateCallback> viewCallbackLazy = LazyKt.lazy(new Function0<AppSettingsDelegateCallback>() {
        @NotNull
        @Override
        public AppSettingsDelegateCallback invoke() {
            return new AppSettingsDelegateCallback();
        }
    });

    private final class AppSettingsDelegateCallback implements AppSettingsDelegate.Callback {

        @Override
        public void openAccountAndBind() {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this and the other router calls need an attached fragment.
            ActivityRouter.INSTANCE.startAccountAndBind(requireActivity());
        }

        @Override
        public void openNotificationPermission() {
            // Unlike the router calls, this passes getContext(), which returns null rather than
            // throwing when the fragment is detached.
            OkPermission.Companion.gotoNotificationPermissionPage(getContext(),
                    getString(R.string.system_message_of_notification_channel));
        }

        @Override
        public void openPrivacyPermission() {
            ActivityRouter.INSTANCE.startPrivacyPermission(requireActivity());
        }

        @Override
        public void openGreetSettings() {
            ActivityRouter.INSTANCE.startGreetSetting(requireActivity());
        }

        @Override
        public void openHelpAndFeedback() {
            ActivityRouter.INSTANCE.startHelpAndFeedback(requireActivity());
        }

        @Override
        public void openAboutMe() {
            ActivityRouter.INSTANCE.startAboutMe(requireActivity());
        }

        @Override
        public void logout() {
            // Only delegates to the AppManager singleton. This fragment does not navigate after
            // logout.
            AppManager.Companion.getInstance().logOut();
        }

    }

    /**
     * Uses the same caching scheme as the delegate, rooted at getView(). getView() is null before
     * onCreateView and after onDestroyView, so lookups then return null.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) return null;
            view = root.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Clears the cache after the view hierarchy is destroyed, so a recreated view never gets stale
     * views from the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    private HashMap cachedViews;
}
