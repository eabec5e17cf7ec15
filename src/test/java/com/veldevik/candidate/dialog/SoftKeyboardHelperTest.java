package com.veldevik.candidate.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

/**
 * While the soft keyboard covers part of the window (here: the visible frame shrinks to 200 px),
 * the activity's content is cut to the visible height; it gets its height back when the keyboard
 * goes.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardHelperTest {

    private static void layoutWithVisibleHeight(View content, int visibleHeight) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visibleHeight);
        content.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contentFollowsTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new LinearLayout(activity);
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();
        int fullHeight = content.getHeight();
        int windowHeight = content.getRootView().getHeight();
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        SoftKeyboardHelper.attach(activity);

        layoutWithVisibleHeight(content, 200);
        assertEquals(windowHeight, content.getRootView().getHeight());
        assertEquals(200 + statusBar, content.getHeight());

        layoutWithVisibleHeight(content, windowHeight);
        assertEquals(fullHeight, content.getHeight());
    }
}
