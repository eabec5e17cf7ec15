/*
 * Puts a Button that fills an InterceptTouchRelativeLayout into a 200 by 200 activity content, and
 * gives both a click counter. A down and an up at (50, 50) are then sent through the layout. The
 * layout must count 1 click and the button none.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a child of the layout is the layout's click, never the child's. */
@RunWith(RobolectricTestRunner.class)
public class InterceptTouchRelativeLayoutTest {

    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        // Both events land at (50, 50), inside the layout and inside the button that fills it.
        return MotionEvent.obtain(now, now, action, 50, 50, 0);
    }

    @Test
    public void tapOnAChildClicksTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterceptTouchRelativeLayout layout = new InterceptTouchRelativeLayout(activity);
        Button child = new Button(activity);
        layout.addView(child, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(layout, new ViewGroup.LayoutParams(200, 200));
        // Idling lays out the content, so the child covers the tapped point before any events are
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        // clicks[0] counts the button's clicks and clicks[1] the layout's.
        int[] clicks = new int[2];
        child.setOnClickListener(v -> clicks[0]++);
        layout.setOnClickListener(v -> clicks[1]++);

        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP));
        // Click listeners run from a posted step after the up event, so the looper is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, clicks[0]);
        assertEquals(1, clicks[1]);
    }
}
