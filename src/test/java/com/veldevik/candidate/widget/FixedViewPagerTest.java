/*
 * Feeds FixedViewPager a down event for pointer 0 and then a move that carries only pointer 1. The
 * pointer the pager took as active is then missing from the stream, and the move must be answered
 * with false rather than an exception.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pager survives a touch stream whose active pointer has gone (ViewPager itself throws). */
@RunWith(RobolectricTestRunner.class)
public class FixedViewPagerTest {

    /**
     * Builds a one-pointer event at (10, 10) with a chosen pointer id, so a later event can lack
     * the earlier pointer's id.
     */
    private static MotionEvent event(int action, int pointerId) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = pointerId;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = 10;
        coords.y = 10;
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void lostPointerIsNotIntercepted() {
        FixedViewPager pager = new FixedViewPager(RuntimeEnvironment.getApplication());
        pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 1)));
    }
}
