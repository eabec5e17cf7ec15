/*
 * Static helpers that wire a MagicIndicator to a ViewPager. Each variant builds a CommonNavigator
 * around a ViewPagerNavigatorAdapter, installs it on the indicator and binds indicator and pager
 * with ViewPagerHelper. The variants differ in colors, equal-width titles and title view factory,
 * and all use line mode 2.
 */
package com.veldevik.candidate.widget.tablayout.indicator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;

import android.annotation.SuppressLint;

import com.veldevik.candidate.R;
import com.veldevik.candidate.widget.tablayout.CommonToolbarTabTitleView;
import com.veldevik.candidate.widget.tablayout.ViewPagerNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public abstract class MagicIndicatorHelper {

    @SuppressLint("InflateParams")
    public static MagicIndicator createIndicator(@NonNull ViewPager viewPager) {
        // Normal, selected and line colors are all the same black, so only the fake bold of
        // CommonToolbarTabTitleView marks the selected tab. Titles are centered, single-line,
        // end-ellipsized, size 17, and not width-adjusted.
        MagicIndicator magicIndicator = new MagicIndicator(viewPager.getContext());
        int black = viewPager.getResources().getColor(R.color.black_333);
        bindNavigator(magicIndicator, viewPager, black, black, black, 2, false, (context, index) -> {
            CommonToolbarTabTitleView tabTitleView = new CommonToolbarTabTitleView(context);
            tabTitleView.setGravity(Gravity.CENTER);
            tabTitleView.setSingleLine();
            tabTitleView.setEllipsize(TextUtils.TruncateAt.END);

            tabTitleView.setTextSize(17);
            return tabTitleView;
        });
        return magicIndicator;
    }

    public static void bindIndicator(@NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        // Defaults to equal-width titles.
        bindIndicator(magicIndicator, viewPager, true);
    }

    public static void bindIndicator(@NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager, boolean adjustWidth) {
        Context context = viewPager.getContext();
        // The theme color is used for both the selected text and the line, with the default title
        // views.
        int theme = ContextCompat.getColor(context, R.color.theme_color);
        bindNavigator(magicIndicator, viewPager, ContextCompat.getColor(context, R.color.black_text_666666), theme, theme, 2, adjustWidth, null);
    }

    public static void bindIndicatorWithColors(@NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager, int normalColor, int selectedColor, int lineColor, ViewPagerNavigatorAdapter.TitleViewFactory titleViewFactory) {
        // The three color arguments are resource ids resolved through ContextCompat, not ARGB
        // values.
        bindNavigator(magicIndicator, viewPager, ContextCompat.getColor(viewPager.getContext(), normalColor), ContextCompat.getColor(viewPager.getContext(), selectedColor), ContextCompat.getColor(viewPager.getContext(), lineColor), 2, true, titleViewFactory);
    }



    /**
     * The adapter is set on the navigator before the navigator is installed. The bind step then
     * forwards the pager's page events to the indicator.
     */
    private static void bindNavigator(@NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager, int normalColor, int selectedColor, int lineColor, int lineMode, boolean adjustWidth, ViewPagerNavigatorAdapter.TitleViewFactory titleViewFactory) {
        CommonNavigator navigator = new CommonNavigator(viewPager.getContext());
        navigator.setAdapter(new ViewPagerNavigatorAdapter(magicIndicator, viewPager, normalColor, selectedColor, lineColor, lineMode, adjustWidth, titleViewFactory));
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
