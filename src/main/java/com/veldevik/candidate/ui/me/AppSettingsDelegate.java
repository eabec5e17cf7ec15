/*
 * Hosts the settings screen's view: binding registers a click listener on seven rows, and
 * onViewClick maps each row's id to one method of the Callback interface, which the owning
 * presenter implements. Views are looked up through a per-delegate id-to-view cache that fills on
 * first lookup and is emptied by clearFindViewByIdCache.
 */
package com.veldevik.candidate.ui.me;

import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 设置
 */
public final class AppSettingsDelegate extends BaseViewDelegate<AppSettingsDelegate.Callback> {

    /**
     * Calls super.bindView first so the presenter is attached before listeners are set. Later
     * clicks then reach onViewClick and getCallback().
     */
    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        setOnViewClickListeners(
                findCachedViewById(R.id.etlAccountAndBind),
                findCachedViewById(R.id.etlNotificationAndRemind),
                findCachedViewById(R.id.etlPrivacyPermission),
                findCachedViewById(R.id.etlGreetSbSetting),
                findCachedViewById(R.id.etlHelpAndFeedback),
                findCachedViewById(R.id.etlAboutMe),
                findCachedViewById(R.id.btnLogout)
        );
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_app_settings;
    }

    /**
     * Returns 0, so no page state flag bits are set for this screen.
     */
    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    /**
     * Dispatches on the clicked view's id. Ids outside the seven bound views fall into default and
     * do nothing.
     */
    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.etlAccountAndBind:
                // 账号与绑定
                getCallback().openAccountAndBind();
                break;
            case R.id.etlNotificationAndRemind:
                // 通知权限
                getCallback().openNotificationPermission();
                break;
            case R.id.etlPrivacyPermission:
                // 隐私与权限
                getCallback().openPrivacyPermission();
                break;
            case R.id.etlGreetSbSetting:
                // 打招呼设置
                getCallback().openGreetSettings();
                break;
            case R.id.etlHelpAndFeedback:
                // 帮助与反馈
                getCallback().openHelpAndFeedback();
                break;
            case R.id.etlAboutMe:
                // 关于我们
                getCallback().openAboutMe();
                break;
            // Logout goes straight to the callback. No confirmation step exists in this class.
            case R.id.btnLogout:
                getCallback().logout();
                break;
            default:
                break;
        }
    }

    public interface Callback extends BaseDelegateCallback {

        void openAccountAndBind();

        void openNotificationPermission();

        void openPrivacyPermission();

        void openGreetSettings();

        void openHelpAndFeedback();

        void openAboutMe();

        void logout();

    }

    /**
     * Creates the map on first use, then returns the cached view for the id. On a miss it searches
     * the container view and stores the result. If the container is null it returns null and
     * caches nothing. A null result from findViewById is stored but reads back as null, so the
     * next call searches again.
     */
    @Override
    public View findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(id);
        if (view == null) {
            View root = getContainerView();
            if (root == null) return null;
            view = root.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Empties the cache so later lookups search the current container again instead of returning
     * views from an earlier hierarchy.
     */
    @Override
    public void clearFindViewByIdCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Raw map keyed by boxed resource id, holding View values. It stays null until the first
     * lookup.
     */
    private HashMap cachedViews;
}
