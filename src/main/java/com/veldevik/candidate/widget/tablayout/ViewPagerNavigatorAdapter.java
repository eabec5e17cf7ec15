/*
 * Feeds a MagicIndicator CommonNavigator with title views and a line indicator built from a
 * ViewPager's PagerAdapter. The page count and titles come from that adapter. A DataSetObserver on
 * it forwards each data change to notifyDataSetChanged so the navigator rebuilds. If the pager has
 * no adapter at construction, the object listens for adapter changes and moves its observer to the
 * new adapter when one arrives. Clicking a title sets the pager's current item to that title's
 * index.
 */
package com.veldevik.candidate.widget.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

import com.veldevik.candidate.data.text.DensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ViewPagerNavigatorAdapter extends CommonNavigatorAdapter implements ViewPager.OnAdapterChangeListener {

    private final ViewPager viewPager;
    /**
     * The pager adapter currently read for count and titles. It may be null until onAdapterChanged
     * delivers one.
     */
    private PagerAdapter adapter;
    /**
     * Kept so the same observer can be unregistered from the old adapter when the adapter is
     * swapped.
     */
    private DataSetObserver adapterObserver;
    private TitleViewFactory titleViewFactory;

    @ColorInt
    private int lineColor;
    private int lineMode;
    @ColorInt
    private int normalColor;
    @ColorInt
    private int selectedColor;
    private boolean adjustWidth;

    public ViewPagerNavigatorAdapter(MagicIndicator magicIndicator, ViewPager viewPager, int normalColor, int selectedColor, int lineColor, int lineMode, boolean adjustWidth, TitleViewFactory titleViewFactory) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.lineColor = lineColor;
        this.lineMode = lineMode;
        this.viewPager = viewPager;
        this.adapter = viewPager.getAdapter();
        this.adjustWidth = adjustWidth;
        this.titleViewFactory = titleViewFactory;
        // With no adapter yet, it waits for the pager to get one. getCount() and the titles need a
        // non-null adapter.
        if (adapter == null) {
            viewPager.addOnAdapterChangeListener(this);
        } else {
            registerAdapterObserver();
        }
    }

    @NotNull
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTitleView(Context context, int index) {

        SimplePagerTitleView titleView;

        // The default title is a CommonToolbarTabTitleView at text size 13, and its colors come
        // from the setters below.
        if (titleViewFactory == null) {
            titleView = new CommonToolbarTabTitleView(context);
            titleView.setTextColor(14);
            titleView.setTextSize(13);
        } else {
            titleView = titleViewFactory.createTitleView(context, index);
        }


        // Colors are applied to factory-made views as well, overriding any the factory set.
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        CharSequence title = adapter.getPageTitle(index);
        titleView.setText(title);
        // Each title gets an equal share of the screen width. For example, a width of 1080 with 3
        // pages gives each title 360.
        if (adjustWidth) {
            titleView.setWidth(DensityUtils.Companion.getScreenWidth(context, 1.0) / getCount());
        }
        // The captured index makes a click on this title jump the pager to its page.
        titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
        return titleView;
    }

    private void registerAdapterObserver() {
        // Forwards every data change of the pager adapter to notifyDataSetChanged().
        adapterObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                notifyDataSetChanged();
            }
        };
        adapter.registerDataSetObserver(adapterObserver);
    }

    @Override
    public int getCount() {
        // Requires a non-null adapter.
        return adapter.getCount();
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        // A null new adapter is stored as is, and getCount() fails until another adapter arrives.
        if (adapter != null && adapterObserver != null) {
            // Unregistering stops the old adapter from triggering refreshes of this navigator.
            adapter.unregisterDataSetObserver(adapterObserver);
            adapterObserver = null;
        }
        adapter = newAdapter;
        if (adapter != null) {
            registerAdapterObserver();
            // Rebuilds the titles right away for the new adapter's pages.
            notifyDataSetChanged();
        }
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
        return createTitleView(context, index);
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {

        // The line has rounded ends of radius 10 and a width of 60. Its mode and color come from
        // the caller. Its trailing edge slows as it settles.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(lineMode);
        indicator.setColors(lineColor);
        indicator.setRoundRadius(10.0f);
        indicator.setLineWidth(60.0f);
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    /**
     * Lets callers supply their own title view. The adapter still sets its colors, text, width and
     * click handler afterwards.
     */
    public interface TitleViewFactory {
        SimplePagerTitleView createTitleView(Context context, int index);
    }
}
