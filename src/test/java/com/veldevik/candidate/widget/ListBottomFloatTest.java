/*
 * Places a floating view over a 50-row RecyclerView, attaches it to the list, scrolls 300 pixels,
 * and advances the main looper to check its translationY. While the list scrolls the view must sit
 * 60 dp lower, and later it must be back at 0. The second test removes the floating view from the
 * window while its return is pending. It then checks that another callback posted on the list
 * still runs and that the view stays lowered. showList replaces root and list on each call, so
 * these fields always hold the latest pair.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The floating button (or bar) under a list slides 60 dp down while the list scrolls and comes
 * back a second later; leaving the window drops that return and nothing else.
 */
@RunWith(RobolectricTestRunner.class)
public class ListBottomFloatTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private FrameLayout root;
    private RecyclerView list;

    private void showList(View floating) {
        root = new FrameLayout(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Fifty rows of 100 pixels are much taller than the screen, so scrollBy(0, 300) really
        // moves the list.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The floating view gets a fixed size of 200 by 100 on top of the list.
        root.addView(floating, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitMs(long ms) {
        // Advancing the looper clock runs whatever falls due in that time, so animations and
        // delayed posts run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private float sixtyDp() {
        // Converts 60 dp to pixels for the screen density. The 0.5 tolerance in the asserts covers
        // rounding.
        return 60 * root.getResources().getDisplayMetrics().density;
    }

    @Test
    public void hidesWhileTheListScrollsAndComesBack() {
        ListBottomFloatButton button = new ListBottomFloatButton(activity);
        showList(button);
        button.attachToRecycler(list);

        list.scrollBy(0, 300);
        waitMs(400);
        // 400 ms after the scroll the view is lowered, and after 1400 ms more, 1800 ms in all, it
        // must be back at 0.
        assertEquals(sixtyDp(), button.getTranslationY(), 0.5f);
        waitMs(1400);
        assertEquals(0f, button.getTranslationY(), 0.5f);
    }

    @Test
    public void leavingTheWindowDropsOnlyItsOwnReturn() {
        ListBottomFloatButton button = new ListBottomFloatButton(activity);
        ListBottomFloatConstraintLayout bar = new ListBottomFloatConstraintLayout(activity);
        // Both kinds of floating view go through the same steps, each with a fresh root and list
        // from showList.
        for (View floating : new View[]{button, bar}) {
            showList(floating);
            if (floating == button) {
                button.attachToRecycler(list);
            } else {
                bar.attachToRecycler(list);
            }
            list.scrollBy(0, 300);
            waitMs(400);
            boolean[] ran = new boolean[1];
            // A callback posted on the list with a delay inside the waiting window. Removing the
            // floating view must not cancel it.
            list.postDelayed(() -> ran[0] = true, 500);
            root.removeView(floating);
            waitMs(1500);
            assertTrue(ran[0]);
            // The view was removed while lowered and must still be 60 dp down after 1500 ms, which
            // shows its own pending return was dropped.
            assertEquals(sixtyDp(), floating.getTranslationY(), 0.5f);
        }
    }
}
