/*
 * Builds a SideSlipLayout inside a started activity, with a 100 px menu added first and 300 px
 * content second. It then checks where each child lies, and what isOpen reports, after settle,
 * close, animateClose, open and a leftward drag. When the row is closed, content starts at 0 and
 * the menu at 300, just past the right edge. When the row is open, content is at -100 and the menu
 * at 200, except after open(). Slides only move while frames are drawn, so every animated check
 * runs frames(1000) before it asserts.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A 300 px row whose 100 px menu lies to the right of its content: it slides open to show the
 * menu and closes again, by calls and by a drag. (The test window is not shown, so the test draws
 * the frames that run the slides.)
 */
@RunWith(RobolectricTestRunner.class)
public class SideSlipLayoutTest {

    /**
     * Each test gets a fresh row, menu and content from showRow. The children are kept so their
     * positions can be read after a slide.
     */
    private SideSlipLayout row;
    private View menu;
    private View content;

    @Before
    public void showRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        row = new SideSlipLayout(activity);
        menu = new View(activity);
        content = new View(activity);
        row.addView(menu, new RelativeLayout.LayoutParams(100, 50));
        row.addView(content, new RelativeLayout.LayoutParams(300, 50));
        row.onFinishInflate(); // as the layout inflater does
        activity.setContentView(row, new ViewGroup.LayoutParams(300, 50));
        // A zero-length idle runs only main-looper work that is already due, which is enough for
        // the row to be laid out before the starting positions are checked.
        waitMs(0);
        assertEquals(0, content.getLeft());
        assertEquals(300, menu.getLeft());
    }

    private static void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Draws the row's parent every 16 ms: each drawn frame moves the drag helper's slide one step. */
    private void frames(long ms) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 50, Bitmap.Config.ARGB_8888));
        // Time is taken in whole 16 ms steps, so frames(1000) draws 63 frames, at t = 0, 16, …
        // 992.
        for (long t = 0; t < ms; t += 16) {
            waitMs(16);
            ((View) row.getParent()).draw(canvas);
        }
    }

    private void touch(int action, float x) {
        // Down time and event time are both the current uptime. y 25 is the middle of the 50 px
        // row, so only x differs between the events of one gesture.
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 25, 0));
    }

    @Test
    public void settleOpensAndCloseCloses() {
        // With false, positions are checked after a zero idle and no drawn frames, so the row has
        // to jump open without animating.
        row.settle(false);
        waitMs(0);
        assertTrue(row.isOpen());
        assertEquals(-100, content.getLeft());
        assertEquals(200, menu.getLeft());

        // close() is followed by drawn frames, so it may slide back rather than jump.
        row.close();
        frames(1000);
        assertFalse(row.isOpen());
        assertEquals(0, content.getLeft());
        assertEquals(300, menu.getLeft());
    }

    @Test
    public void animateCloseClosesAnOpenRow() {
        row.settle(true);
        frames(1000);
        assertTrue(row.isOpen());
        assertEquals(-100, content.getLeft());

        row.animateClose();
        frames(1000);
        assertFalse(row.isOpen());
        assertEquals(0, content.getLeft());
    }

    @Test
    public void openSlidesTheMenuOverTheRow() {
        // After open(), both children move 300 px, the full row width rather than the menu's 100,
        // so the menu covers the whole row.
        row.open();
        frames(1000);
        assertTrue(row.isOpen());
        assertEquals(0, menu.getLeft());
        assertEquals(-300, content.getLeft());
    }

    @Test
    public void dragLeftSettlesOpen() {
        boolean[] closeStarted = new boolean[1];
        // Only onCloseStart is recorded. The test expects it to fire even though this drag ends
        // with the row open.
        row.setOnSateChangedListener(new SideSlipLayout.SimpleOnStateChangedListener() {
            @Override
            public void onCloseStart() {
                closeStarted[0] = true;
            }

            @Override
            public void onOpen() {
            }
        });
        // The drag runs from x 250 to 190, which is 60 px to the left in two 30 px moves. That is
        // less than the 100 px menu width, yet the row must settle fully open once frames run.
        touch(MotionEvent.ACTION_DOWN, 250);
        touch(MotionEvent.ACTION_MOVE, 220);
        touch(MotionEvent.ACTION_MOVE, 190);
        touch(MotionEvent.ACTION_UP, 190);
        frames(1000);
        assertTrue(closeStarted[0]);
        assertTrue(row.isOpen());
        assertEquals(-100, content.getLeft());
        assertEquals(200, menu.getLeft());
    }
}
