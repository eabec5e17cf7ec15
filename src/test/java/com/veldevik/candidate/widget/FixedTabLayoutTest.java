/*
 * Builds FixedTabLayout instances with a given number of tabs and a given width, and checks the
 * mode each one settles into. Tabs are added before measuring and the mode is read after layout,
 * so the choice between fixed and scrollable follows the measured width. One path finishes the
 * layout as inflation does, and the other starts it scrollable in code.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab bar fills its width with fixed tabs when they fit and scrolls when they don't. */
@RunWith(RobolectricTestRunner.class)
public class FixedTabLayoutTest {

    private static FixedTabLayout tabs(int count, int width) {
        return tabs(count, width, true);
    }

    private static FixedTabLayout tabs(int count, int width, boolean inflated) {
        // TabLayout needs the app's theme attributes, so the application context is wrapped in
        // AppTheme.
        FixedTabLayout tabLayout = new FixedTabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab().setText("tab " + i));
        }
        if (inflated) {
            // onFinishInflate is called by hand. The other branch never calls it and starts in
            // scrollable mode instead.
            tabLayout.onFinishInflate(); // as the layout inflater does
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        tabLayout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tabLayout.layout(0, 0, width, 100);
        return tabLayout;
    }

    @Test
    public void tabsThatFitShareTheWidth() {
        FixedTabLayout tabLayout = tabs(2, 1000);
        assertEquals(TabLayout.MODE_FIXED, tabLayout.getTabMode());
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        // Two tabs that fit share 1000 pixels evenly, 500 each.
        assertEquals(500, strip.getChildAt(0).getWidth());
        assertEquals(500, strip.getChildAt(1).getWidth());
    }

    @Test
    public void tabsThatDoNotFitScroll() {
        // Ten tabs cannot fit in 300 pixels, so the layout must switch to scrolling.
        FixedTabLayout tabLayout = tabs(10, 300);
        assertEquals(TabLayout.MODE_SCROLLABLE, tabLayout.getTabMode());
    }

    @Test
    public void tabsMadeInCodeThatDoNotFitScroll() {
        // A layout set scrollable in code must stay scrollable when its tabs do not fit.
        FixedTabLayout tabLayout = tabs(10, 300, false);
        assertEquals(TabLayout.MODE_SCROLLABLE, tabLayout.getTabMode());
    }
}
