/*
 * Fills a TagView 300 px wide with 40 px-high tags whose widths each test supplies. It checks
 * where the tags lie when folded behind the ellipsis tag, after a tap on that tag expands them,
 * after collapse() and after relayout. Rows are 40 px high, so the view's height shows how many
 * rows are laid out: 40 for one, 80 for two.
 */
package com.veldevik.candidate.widget.tagview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tag view lays tags out in rows 300 px wide, folds them behind an ellipsis and expands them. */
@RunWith(RobolectricTestRunner.class)
public class TagViewTest {

    private TagView tagView;

    /**
     * Each call builds a new activity and tag view. The adapter reads getCount and getItem
     * straight from widths. The provider is set once the view is already inside the activity's
     * content, and the closing idle runs the layout that follows.
     */
    private void show(final int... widths) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        tagView = new TagView(activity);
        root.addView(tagView, new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        tagView.setTagProvider(new TagView.TagAdapter<Integer>() {
            @Override
            public int getCount() {
                return widths.length;
            }

            @Override
            public Integer getItem(int position) {
                return widths[position];
            }

            @Override
            protected Tag createTag(@NonNull TagView parent, Integer width, int position) {
                Tag tag = new Tag(parent.getContext());
                tag.setText("t" + position);
                tag.setWidth(width);
                tag.setHeight(40);
                return tag;
            }
        });
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Tag tag(int index) {
        return (Tag) tagView.getChildAt(index);
    }

    @Test
    public void foldsBehindAnEllipsisThatExpandsAndCollapsesAgain() {
        // Five 100 px tags fit three to a 300 px row. Collapsed, the third place (child 2) holds
        // the ellipsis, the view is a single 40 px row and child 3 is given no width.
        show(100, 100, 100, 100, 100);
        assertTrue(tagView.getCollapsed());
        assertEquals(TagView.ELLIPSIS, tag(2).getText().toString());
        assertEquals(40, tagView.getHeight());
        assertEquals(0, tag(3).getWidth());

        // Expanded, t2 sits back at x 200 and the rest wrap: child 3 starts the second row at (0,
        // 40), child 4 follows at x 100, and the view grows to two rows, 80 px.
        tag(2).performClick();
        idle();
        assertFalse(tagView.getCollapsed());
        assertEquals("t2", tag(2).getText().toString());
        assertEquals(200, tag(2).getLeft());
        assertEquals(0, tag(3).getLeft());
        assertEquals(40, tag(3).getTop());
        assertEquals(100, tag(4).getLeft());
        assertEquals(80, tagView.getHeight());

        tagView.collapse();
        idle();
        assertTrue(tagView.getCollapsed());
        assertEquals(TagView.ELLIPSIS, tag(2).getText().toString());
        assertEquals(40, tagView.getHeight());
    }

    @Test
    public void relayoutSpreadsEachFullRowOverTheWidth() {
        // 100 + 100 + 80 = 280 px fills the first row, because adding the 50 px tag would reach
        // 330, past 300. So that tag starts the second row.
        show(100, 100, 80, 50);
        tag(2).performClick();
        idle();
        tagView.relayout();
        idle();
        // 300 - 280 = 20 px left over on the first row: 10 px between its three tags
        assertEquals(0, tag(0).getLeft());
        // These checks read the first row's second and third tags at child indices 2 and 4: 0 +
        // 100 + 10 = 110, then 110 + 100 + 10 = 220. Child 5 starts the second row at x 0, y 40.
        assertEquals(110, tagView.getChildAt(2).getLeft());
        assertEquals(220, tagView.getChildAt(4).getLeft());
        assertEquals(0, tagView.getChildAt(5).getLeft());
        assertEquals(40, tagView.getChildAt(5).getTop());
    }
}
