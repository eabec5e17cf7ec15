/*
 * Builds a ViewPager with a three-page adapter whose pages are titled page 0 to page 2. It checks
 * the two ways MagicIndicatorHelper ties a MagicIndicator to that pager: createIndicator makes a
 * new indicator, and bindIndicator sets up one it is given. Each test stacks the indicator (100 px
 * tall) above the pager (300 px) in a vertical LinearLayout, makes that the activity's content and
 * idles the main looper before reading the titles. The current page's title is recognised by its
 * fake-bold paint in the first test and by its text colour in the second.
 */
package com.veldevik.candidate.widget.tablayout.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevik.candidate.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The indicator over a three-page pager shows the page titles, marks the current page and turns pages on a tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a real Paint keeps the bold of the current title
public class MagicIndicatorHelperTest {

    /**
     * These are built anew before each test, and the pager already has its adapter by the time an
     * indicator is made for it or bound to it.
     */
    private Activity activity;
    private ViewPager pager;
    private LinearLayout root;

    @Before
    public void showPager() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new ViewPager(activity);
        // Each page is an empty View added to the container and returned as its own key, and
        // isViewFromObject matches it by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The indicator's titles come from here, so the tests expect page 0, page 1 and
                // page 2.
                return "page " + position;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
    }

    private TextView title(MagicIndicator indicator, int index) {
        // The indicator's first child must be a CommonNavigator. If the helper sets up any other
        // kind, this cast throws ClassCastException. The title view at index is read from the
        // navigator's title container.
        return (TextView) ((CommonNavigator) indicator.getChildAt(0)).getTitleContainer().getChildAt(index);
    }

    private void show(MagicIndicator indicator) {
        // Both views are added to the same root each time, and a view that already has a parent
        // can't be added again. So show may be called only once per test.
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        activity.setContentView(root);
        // The idle runs all main-looper work that is due, so layout has happened before widths,
        // texts or paints are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createdIndicatorTitlesThePagesAndTurnsThemOnATap() {
        MagicIndicator indicator = MagicIndicatorHelper.createIndicator(pager);
        show(indicator);
        assertEquals("page 1", title(indicator, 1).getText().toString());
        // Page 0 is current when the pager is first shown, so its title must be bold before any
        // tap.
        assertTrue(title(indicator, 0).getPaint().isFakeBoldText());

        // A tap on the third title must turn the pager to page 2. The idle lets the page change
        // and the title restyling run, after which only the new current title is bold.
        title(indicator, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(title(indicator, 2).getPaint().isFakeBoldText());
        assertFalse(title(indicator, 0).getPaint().isFakeBoldText());
    }

    @Test
    public void boundIndicatorSharesTheScreenWidthAndColoursTheCurrentTitle() {
        MagicIndicator indicator = new MagicIndicator(activity);
        MagicIndicatorHelper.bindIndicator(indicator, pager);
        show(indicator);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The three titles share the full screen width, with integer division rounding down: a 320
        // px screen would give 106 px each.
        assertEquals(screenWidth / 3, title(indicator, 0).getWidth());
        // The current title must be in theme_color and the others in black_text_666666. Both
        // colours are read through ContextCompat, so they match the resource values of this build.
        assertEquals(ContextCompat.getColor(activity, R.color.theme_color), title(indicator, 0).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.black_text_666666), title(indicator, 1).getCurrentTextColor());
    }
}
