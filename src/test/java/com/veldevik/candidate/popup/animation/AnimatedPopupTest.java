/*
 * Shows a minimal AnimatedPopup subclass in a fresh activity and moves the main looper forward by
 * hand, since the slide animations only finish as looper time passes. SheetPopup counts
 * onPreDisplay calls and notes whether the popup was already showing at that moment, which proves
 * the hook runs before the window appears. Dismiss starts a new animation and keeps the popup
 * showing until it has run. The back-key test sends a down and up pair to the popup's root view
 * and expects the listener to run and the same delayed dismissal.
 */
package com.veldevik.candidate.popup.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.veldevik.candidate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** An animated popup slides in when shown and dismisses after its slide-out animation. */
@RunWith(RobolectricTestRunner.class)
public class AnimatedPopupTest {

    /**
     * Its layout must contain tvButton, the view the cache check looks up.
     */
    static class SheetPopup extends AnimatedPopup {
        int preDisplays;
        /**
         * Starts true, so a false reading proves onPreDisplay ran while the popup was not yet
         * showing.
         */
        boolean shownOnPreDisplay = true;

        SheetPopup(Context context) {
            super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.layout_auth_button;
        }

        @Override
        protected void onPreDisplay() {
            preDisplays++;
            shownOnPreDisplay = isShowing();
        }
    }

    /**
     * JUnit makes a new test instance for each method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void waitMs(long ms) {
        // Advances the main looper's clock, letting animations and posted dismissals run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void showsAndDismissesWithItsAnimations() {
        SheetPopup popup = new SheetPopup(activity);
        popup.showPopupWindow();
        assertEquals(1, popup.preDisplays);
        assertFalse(popup.shownOnPreDisplay);
        assertTrue(popup.isShowing());
        Animation in = popup.getContentView().getAnimation();
        // A 300 ms slide-in; the 400 ms waits leave room for it to finish.
        assertEquals(300, in.getDuration());
        // findView and findCachedView must return the same object for tvButton.
        assertSame(popup.findView(R.id.tvButton), popup.findCachedView(R.id.tvButton));
        waitMs(400);

        popup.dismiss();
        Animation out = popup.getContentView().getAnimation();
        assertTrue(out != in);
        // Still showing right after dismiss, because the window stays up until the slide-out ends.
        assertTrue(popup.isShowing());
        waitMs(400);
        assertFalse(popup.isShowing());
    }

    @Test
    public void backKeyRunsTheListenerAndDismisses() {
        SheetPopup popup = new SheetPopup(activity);
        boolean[] backPressed = new boolean[1];
        popup.setBackPressListener(() -> {
            backPressed[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        popup.showPopupWindow();
        waitMs(400);
        View decor = popup.getContentView().getRootView();
        // Both halves of the key press are sent, and the listener is checked only after the up
        // event.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(backPressed[0]);
        // The dismissal after back also waits out the slide-out.
        waitMs(400);
        assertFalse(popup.isShowing());
    }
}
