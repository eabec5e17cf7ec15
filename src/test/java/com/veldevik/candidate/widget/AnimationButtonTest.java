/*
 * Lays out an AnimationButton 400 pixels wide, runs its animation on the main looper, and draws it
 * onto a bitmap to read back the recorded shapes. After start, onEnd must have run, the round
 * rectangle must be pushed in to the centered square, and one path must be drawn. After reset, the
 * rectangle must span the button again, with no path and no vertical offset.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;

/** The animated button shrinks to a square with a check mark, tells its listener, and resets. */
@RunWith(RobolectricTestRunner.class)
public class AnimationButtonTest {

    /**
     * Draws the view onto a bitmap of its own size and returns the canvas shadow, which records
     * the round rectangles and paths drawn on it.
     */
    private static ShadowCanvas draw(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void startShrinksToACheckedSquareAndResetRestoresTheButton() {
        AnimationButton button = new AnimationButton(RuntimeEnvironment.getApplication());
        // The width is exact and the height unspecified, so the button chooses its own height,
        // which is read back after layout.
        button.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        button.layout(0, 0, 400, button.getMeasuredHeight());
        int height = button.getHeight();
        boolean[] ended = new boolean[1];
        button.setAnimationButtonListener(new AnimationButton.ButtonListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onEnd() {
                ended[0] = true;
            }
        });

        button.start();
        // 1100 ms of looper time must cover the whole animation, including the onEnd call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(ended[0]);
        ShadowCanvas done = draw(button);
        // both sides pushed in to the middle square of side about height - 10, and the check mark is drawn
        int startX = (400 - height) / 2;
        assertEquals(startX + 5, done.getLastDrawnRoundRect().left, 0f);
        assertEquals(400 - startX - 5, done.getLastDrawnRoundRect().right, 0f);
        assertEquals(1, done.getPathPaintHistoryCount());

        button.reset();
        ShadowCanvas reset = draw(button);
        // After reset the rectangle keeps the same 5 pixel inset, now measured from the button's
        // left edge.
        assertEquals(5, reset.getLastDrawnRoundRect().left, 0f);
        assertEquals(0, reset.getPathPaintHistoryCount());
        assertEquals(0f, button.getTranslationY(), 0f);
    }
}
