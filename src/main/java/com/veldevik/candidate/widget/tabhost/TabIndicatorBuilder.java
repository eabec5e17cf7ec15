/*
 * Builds the main tab bar of a FragmentTabHost with one tab per MainTab value, each shown through
 * an inflated indicator with icon and title. While inflating, it keeps the badge TextViews of the
 * tabs titled "消息" and "职位" so the badge methods can later resize, fill or hide them. setupTabs
 * must run before updateMessageBadge or setPositionBadgeVisible, which use those fields without a
 * null check. Badge changes are posted to the badge view and run later on its UI thread.
 */
package com.veldevik.candidate.widget.tabhost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.dialog.ViewUtils;

public class TabIndicatorBuilder {

    private TextView messageBadgeView;

    private TextView positionBadgeView;

    public void setupTabs(final Context context, FragmentTabHost tabHost, final int currentTabIndex, final int fragmentContainerId, FragmentManager fragmentManager) {
        // Same setup with no tab change listener.
        setupTabs(context, tabHost, currentTabIndex, fragmentContainerId, fragmentManager, null);
    }

    public void setupTabs(final Context context, FragmentTabHost tabHost, final int currentTabIndex, final int fragmentContainerId, FragmentManager fragmentManager, TabHost.OnTabChangeListener onTabChangeListener) {
        // The host must be set up with the manager and container before any fragment tab is added.
        tabHost.setup(context, fragmentManager, fragmentContainerId);
        tabHost.getTabWidget().setDividerDrawable(null);
        tabHost.setOnTabChangedListener(onTabChangeListener);
        // Tabs are added in MainTab declaration order, so currentTabIndex counts in that order.
        // The icon is passed both as icon and as indicator, so each indicator view gets the icon
        // resource as its id.
        for (MainTab mainTab : MainTab.values()) {
            tabHost.addTab(
                    createTabSpec(tabHost, mainTab.getTag(), mainTab.getTabName(), mainTab.getIcon(), mainTab.getIcon()),
                    mainTab.getKlazz(), null);
        }
        // A negative index falls back to the first tab. For example, -1 selects tab 0.
        if (currentTabIndex < 0) {
            tabHost.setCurrentTab(0);
        } else {
            tabHost.setCurrentTab(currentTabIndex);
        }
    }

    /**
     * 明细更新消息角标
     */
    public void updateMessageBadge(final int count, final boolean isDot) {

        // Needs a tab titled "消息" to have been inflated, or messageBadgeView is null here.
        messageBadgeView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = messageBadgeView.getLayoutParams();
                // A dot is a 10dp square and a numbered badge a 16dp square, both converted to
                // pixels for the current screen.
                if (isDot) {
                    layoutParams.width = ViewUtils.INSTANCE.dp2px(messageBadgeView.getContext(), 10);
                    layoutParams.height = ViewUtils.INSTANCE.dp2px(messageBadgeView.getContext(), 10);
                } else {
                    layoutParams.height = ViewUtils.INSTANCE.dp2px(messageBadgeView.getContext(), 16);
                    layoutParams.width = ViewUtils.INSTANCE.dp2px(messageBadgeView.getContext(), 16);
                }
                if (isDot) {
                    messageBadgeView.setText("");
                } else {
                    // In number mode the count is shown as text, for example 5 becomes "5". In dot
                    // mode the text is cleared.
                    messageBadgeView.setText(count == 0 ? "" : String.valueOf(count));
                }
                // A zero count hides the badge in both modes. For example, count 0 with isDot true
                // hides the dot.
                messageBadgeView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 标记职位页角标
     */
    public void setPositionBadgeVisible(final boolean visible) {
        positionBadgeView.post(new Runnable() {
            @Override
            public void run() {
                // Text is cleared so the badge shows only as an empty marker.
                positionBadgeView.setText("");
                positionBadgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * 查询职位角标是否可见
     */
    public boolean isPositionBadgeVisible() {
        // Returns false before setupTabs or when no tab titled "职位" exists, since the field is
        // then null.
        return positionBadgeView != null && positionBadgeView.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds a spec whose indicator is an inflated layout and whose content is a blank view from
     * EmptyTabContentFactory.
     */
    private TabHost.TabSpec createContentTabSpec(Context context, TabHost tabHost, String tag, int indicator, int content) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
        View view = LayoutInflater.from(context).inflate(content, null);
        view.setId(toViewId(indicator));
        tabSpec.setIndicator(view);
        tabSpec.setContent(new EmptyTabContentFactory(context));
        return tabSpec;
    }

    /**
     * No content is set here, because the fragment overload of FragmentTabHost.addTab supplies the
     * tab content itself.
     */
    private TabHost.TabSpec createTabSpec(TabHost tabHost, String tag, String title, int icon, int indicator) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
        View indicatorView = createIndicatorView(tabHost, title, icon);
        indicatorView.setId(toViewId(indicator));
        tabSpec.setIndicator(indicatorView);
        return tabSpec;
    }

    @SuppressLint("InflateParams")
    private View createIndicatorView(TabHost tabHost, String title, int icon) {
        LayoutInflater layoutInflater = LayoutInflater.from(tabHost.getContext());
        View view = layoutInflater.inflate(R.layout.common_tab_indicator_holo, null);
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        // The badge is picked by exact title text. If two tabs share a title, the later one
        // overwrites the field.
        if (TextUtils.equals("消息", title)) {
            messageBadgeView = (TextView) view.findViewById(R.id.tv_msg_count);
        } else if (TextUtils.equals("职位", title)) {
            positionBadgeView = (TextView) view.findViewById(R.id.tv_msg_count);
        }
        iconView.setImageResource(icon);

        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText(title);

        return view;
    }

    private int toViewId(int id) {
        // Returns the id unchanged.
        return id;
    }

    /**
     * Creates a blank view with zero minimum size for any tag, for tabs whose content is not a
     * fragment.
     */
    static class EmptyTabContentFactory implements TabHost.TabContentFactory {
        private final Context context;

        public EmptyTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View view = new View(context);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        }
    }

}
