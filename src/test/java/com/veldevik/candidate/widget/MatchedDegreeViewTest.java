/*
 * Checks that MatchedDegreeView draws its degree both as text and as an arc sweeping degree × 3.6
 * degrees in the colour given by the md_arcColor attribute. It also checks that an animated degree
 * ends on its target, that a plain set made during an animation replaces it, and that a new ring
 * width reaches the arc's stroke. Every check draws through draw(), which lays the view out at its
 * own measured size, paints it into a bitmap canvas and returns Robolectric's record of the
 * drawing calls.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.veldevik.candidate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;

/** The degree ring draws the matched degree it is given, as a number and as an arc. */
@RunWith(RobolectricTestRunner.class)
public class MatchedDegreeViewTest {

    /**
     * Both measure specs are UNSPECIFIED, so the size comes from the view itself, and the bitmap
     * is made that same size. The returned shadow keeps drawText and drawArc calls in the order
     * made, so index 0 is the first of each kind in this draw.
     */
    private static ShadowCanvas draw(MatchedDegreeView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void showsTheDegreeItIsGivenInTheArcColour() {
        MatchedDegreeView view = new MatchedDegreeView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.md_arcColor, "#ff123456").build());
        // The sweep is the degree as a share of a full circle, so 53 gives 190.8 degrees and 93
        // gives 334.8. The same view is redrawn after each set, which shows that a new degree
        // replaces the old one.
        for (int degree : new int[]{53, 59, 77, 93}) {
            view.setMatchedDegree(degree);
            ShadowCanvas canvas = draw(view);
            assertEquals(String.valueOf(degree), canvas.getDrawnTextEvent(0).text);
            assertEquals(degree * 3.6f, canvas.getDrawnArc(0).sweepAngle, 0.01f);
            // 0xff123456 is the ARGB int that the attribute string #ff123456 stands for, so the
            // arc paint must carry the colour from the attribute set.
            assertEquals(0xff123456, canvas.getDrawnArc(0).paint.getColor());
        }
    }

    @Test
    public void animatedDegreeEndsOnTheDegree() {
        MatchedDegreeView view = new MatchedDegreeView(RuntimeEnvironment.getApplication());
        view.applyDegree(80, true);
        // The test expects the animation to have finished within 1700 ms of main-looper time, so
        // the text drawn is the target and not a value on the way to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertEquals("80", draw(view).getDrawnTextEvent(0).text);
    }

    @Test
    public void aDegreeSetWhileAnotherAnimatesReplacesIt() {
        MatchedDegreeView view = new MatchedDegreeView(RuntimeEnvironment.getApplication());
        view.applyDegree(90, true);
        // setMatchedDegree is called while the animation towards 90 is still running. After 2000
        // ms the text must still read 10, so the finishing animation may not write its own value
        // back.
        view.setMatchedDegree(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("10", draw(view).getDrawnTextEvent(0).text);
    }

    @Test
    public void aNewRingWidthIsDrawn() {
        MatchedDegreeView view = new MatchedDegreeView(RuntimeEnvironment.getApplication());
        view.setMatchedDegree(50);
        // The width is set after the degree and before any draw, so the next draw has to use it
        // without a new degree being set.
        view.setRingWidth(20);
        assertEquals(20f, draw(view).getDrawnArc(0).paint.getStrokeWidth(), 0.01f);
    }
}
