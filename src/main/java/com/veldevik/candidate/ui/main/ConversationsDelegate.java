/*
 * Builds a two-tab screen: a pager adapter holding two fragment tabs, a non-swiping view pager,
 * and a MagicIndicator whose CommonNavigator draws custom badge-wrapped titles. init must run
 * after the root view exists, because it fetches the pager and indicator by id and uses them
 * without null checks. updateTitleNum stores the badge flag and asks the navigator to rebuild its
 * titles, and getTitleView reads that flag for tab 1. Page scrolls reach each title through
 * ViewPagerHelper, which drives the bold and size effects in ColorFlipPagerTitleView.
 */
package com.veldevik.candidate.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;
import com.veldevik.candidate.ui.base.flyweight.adapter.TitledFragmentPagerAdapter;
import com.veldevik.candidate.ui.chat.AttentionMeListFragment;
import com.veldevik.candidate.ui.chat.ConversationListFragment;
import com.veldevik.candidate.widget.NoScrollViewPager;

import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConversationsDelegate extends BaseViewDelegate<ConversationsDelegate.Callback> {
    // Whether the second tab shows a red dot badge.
    private boolean showNumberHint;
    /**
     * Created by init; while it is null, updateTitleNum only records the flag.
     */
    private CommonNavigator commonNavigator7;
    /**
     * Created by init, so isEmpty reports whether init has run.
     */
    private TitledFragmentPagerAdapter navigationAdapter;
    private HashMap _$_findViewCache;
    
    public final boolean isEmpty() {
        return this.navigationAdapter == null;
    }
    
    /**
     * The new flag only reaches the screen through notifyDataSetChanged, which makes the navigator
     * request fresh title views.
     */
    public final void updateTitleNum(boolean show) {
        this.showNumberHint = show;
        CommonNavigator navigator = this.commonNavigator7;
        if (navigator != null)
        {
            navigator.notifyDataSetChanged();
        }

    }
    
    public final void init(@NotNull
    FragmentManager fragmentManager) {
        // Each call builds a fresh adapter, so a second init replaces the tabs instead of
        // appending to them.
        this.navigationAdapter = new TitledFragmentPagerAdapter(fragmentManager);
        TitledFragmentPagerAdapter adapter = this.navigationAdapter;
        if (adapter != null) {
            // Tab order matters: index 0 is this list, and index 1, added next, is the tab that
            // can carry the badge.
            adapter.addFragment("聊天",
                    ConversationListFragment.class);
        }

        TitledFragmentPagerAdapter pagerAdapter = this.navigationAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.addFragment("谁看过我",
                    AttentionMeListFragment.class);
        }

        NoScrollViewPager viewPager = (NoScrollViewPager)this.findViewById(R.id.viewpager);
        viewPager.setAdapter(this.navigationAdapter);
        viewPager = (NoScrollViewPager)this.findViewById(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
        ViewGroup pagerGroup = (NoScrollViewPager)this.findViewById(R.id.viewpager);
        Context pagerContext = pagerGroup.getContext();
        this.commonNavigator7 = new CommonNavigator(pagerContext);
        CommonNavigator navigator = this.commonNavigator7;
        if (navigator != null) {
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Hard-coded to match the two fragments added above; a new tab needs both
                    // places changed.
                    return 2;
                }

                @Override
                @Nullable
                public IPagerIndicator getIndicator(@NotNull Context context) {
                    // Returning null draws no indicator line under the titles.
                    return null;
                }

                @Override
                @NotNull
                public IPagerTitleView getTitleView(@NotNull final Context context,
                                                    final int index) {
                    BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                    ConversationsDelegate.ColorFlipPagerTitleView colorFlipTitle = new ConversationsDelegate.ColorFlipPagerTitleView(context,
                            index);
                    TitledFragmentPagerAdapter titleAdapter = ConversationsDelegate.this.navigationAdapter;

                    // Titles come from the adapter by position, so they follow the addFragment
                    // order.
                    colorFlipTitle.setText(titleAdapter.getPageTitle(index));
                    colorFlipTitle.setNormalColor(Color.parseColor("#99000000"));
                    colorFlipTitle.setSelectedColor(Color.parseColor("#E6000000"));
                    // 30 is the full size that ColorFlipPagerTitleView scales down from in onEnter
                    // and onLeave, so both places must agree.
                    colorFlipTitle.setTextSize(30.0F);
                    colorFlipTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View clicked) {
                            // index is captured per title view, so each click selects that title's
                            // own page.
                            NoScrollViewPager pager = (NoScrollViewPager)ConversationsDelegate.this.findViewById(R.id.viewpager);
                            pager.setCurrentItem(index);
                        }
                    });
                    badgePagerTitleView.setInnerPagerTitleView(colorFlipTitle);
                    // The badge is decided only when a title view is built, so clearing the flag
                    // hides the dot only after the rebuild triggered by updateTitleNum.
                    if (index == 1 &&
                            ConversationsDelegate.this.showNumberHint) {
                        badgePagerTitleView.setBadgeView(LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout,
                                null));
                    }

                    // Puts the badge 6 dp to the left of the content's right edge and level with
                    // the content's top.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context,
                            6.0)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                    // Selecting the tab does not remove the dot; only a rebuild with the flag off
                    // does.
                    badgePagerTitleView.setAutoCancelBadge(false);
                    return badgePagerTitleView;
                }
            });
        }
        MagicIndicator indicator = (MagicIndicator)this.findViewById(R.id.magic_indicator);
        indicator.setNavigator(this.commonNavigator7);
        CommonNavigator titleNavigator = this.commonNavigator7;
        LinearLayout titleContainer;
        if (titleNavigator != null) {
            titleContainer = titleNavigator.getTitleContainer();
        } else {
            titleContainer = null;
        }
        if (titleContainer != null) {
            // 1 is LinearLayout.SHOW_DIVIDER_BEGINNING.
            titleContainer.setShowDividers(1);
        }

        // Binding passes the pager's scroll and selection events to the indicator, which calls
        // onEnter, onLeave, onSelected and onDeselected on the titles.
        ViewPagerHelper.bind((MagicIndicator)this.findViewById(R.id.magic_indicator),
                (NoScrollViewPager)this.findViewById(R.id.viewpager));
        // Called only after the pager, navigator and indicator are all wired.
        this.onInitialized();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_conversation_root;
    }

    // Looks up a child of the root view, caching the result by id.
    @Override
    public View findViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A stored null looks the same as a miss, so an id that was absent before is looked up
        // again.
        if (view == null) {
            View rootView = getRootView();
            if (rootView == null) {
                // Nothing is cached until a root view exists, so an early call does not block
                // later lookups.
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id,
                    view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    // Tab title that turns bold and scales its text between minScale and full size while paging.
    public final class ColorFlipPagerTitleView extends ColorTransitionPagerTitleView {
        /**
         * Share of the full size used when a tab is fully away: 0.53 * 30 gives 15.9.
         */
        private float minScale;
        /**
         * Page position this title was built for, set by the constructor.
         */
        private int index;
        private HashMap _$_findViewCache;

        public final int getIndex() {
            return this.index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        @Override
        public void onDeselected(int index,
                                 int totalCount) {
            super.onDeselected(index,
                    totalCount);
            TextPaint paint = this.getPaint();
            paint.setFakeBoldText(false);
            this.setTextColor(this.mNormalColor);
            // Turning off fake bold on the paint does not redraw the view by itself. When both
            // colors are equal, setTextColor changes nothing visible, so invalidate forces the
            // weight change to show.
            if (this.mSelectedColor == this.mNormalColor) {
                this.invalidate();
            }

        }

        @Override
        public void onSelected(int index,
                               int totalCount) {
            super.onSelected(index,
                    totalCount);
            TextPaint paint = this.getPaint();
            paint.setFakeBoldText(true);
            this.setTextColor(this.mSelectedColor);
            // Same reason as in onDeselected: without this, the bold change would not show when
            // the colors match.
            if (this.mSelectedColor == this.mNormalColor) {
                this.invalidate();
            }

        }

        @Override
        public void onEnter(int index,
                            int totalCount,
                            float enterPercent,
                            boolean leftToRight) {
            super.onEnter(index,
                    totalCount,
                    enterPercent,
                    leftToRight);
            // Grows linearly from minScale to full size. At enterPercent 0.5 this gives (0.53 +
            // 0.47 * 0.5) * 30 = 22.95.
            this.setTextSize((this.minScale + (1.0F - this.minScale) * enterPercent) * 30.0F);
        }

        @Override
        public void onLeave(int index,
                            int totalCount,
                            float leavePercent,
                            boolean leftToRight) {
            super.onLeave(index,
                    totalCount,
                    leavePercent,
                    leftToRight);
            // Mirrors onEnter, shrinking from full size to minScale. At leavePercent 0.5 this
            // gives ((0.53 - 1) * 0.5 + 1) * 30 = 22.95.
            this.setTextSize(((this.minScale - 1.0F) * leavePercent + 1.0F) * 30.0F);
        }

        /**
         * Searches this title view's own children rather than the delegate's root, and caches
         * whatever is found, including null.
         */
        public View findCachedView(int id) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap<Integer, View>();
            }

            View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
            if (view == null) {
                view = this.findViewById(id);
                this._$_findViewCache.put(Integer.valueOf(id),
                        view);
            }

            return view;
        }

        public void clearCache() {
            if (this._$_findViewCache != null) {
                this._$_findViewCache.clear();
            }

        }

        public ColorFlipPagerTitleView(@NotNull Context context,
                                      int index) {
            super(context);
            this.index = index;
            this.minScale = 0.53F;
            // 17 is Gravity.CENTER, which centers the text inside the title.
            this.setGravity(17);
        }
    }

    public interface Callback extends BaseViewDelegate.BaseDelegateCallback {
    }
}
