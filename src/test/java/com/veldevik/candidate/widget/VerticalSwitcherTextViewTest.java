/*
 * Checks that VerticalSwitcherTextView breaks its text into lines at each newline and wherever the
 * laid-out width runs out. It must show the lines one after another, moving on every 2000 ms and
 * wrapping back to the first. Each test builds a fresh view, fixes its size with layout and moves
 * main-looper time forward with waitMs.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The switcher shows its text one line at a time and switches lines every 2 s. (Robolectric's
 * default paint measures one pixel a character. Its ViewAnimator shadow keeps the displayed index
 * apart from the one TextSwitcher reads, so the line switched to is taken from the text last put
 * into either child.)
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalSwitcherTextViewTest {

    /**
     * A one-element array lets the anonymous watchers write to it. It is an instance field and
     * JUnit makes a new instance for each test, so every test starts from an empty string.
     */
    private final String[] shown = {""};

    private VerticalSwitcherTextView view() {
        VerticalSwitcherTextView view = new VerticalSwitcherTextView(RuntimeEnvironment.getApplication());
        // Watchers go on every child the view has when it is built, so text put into any of them
        // is seen.
        for (int i = 0; i < view.getChildCount(); i++) {
            ((TextView) view.getChildAt(i)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // s holds the whole new text, so each line set replaces the one recorded
                    // before.
                    shown[0] = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        return view;
    }

    private static void layout(View view, int width) {
        // Both specs are EXACTLY, which fixes the view at width × 40 px. Only the width then
        // decides where lines break.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 40);
    }

    private static void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void cyclesTheLinesOfTheText() {
        VerticalSwitcherTextView view = view();
        layout(view, 300);
        view.setText("first\nsecond");
        assertEquals(2, view.getLineNumber());
        assertEquals("first", shown[0]);
        waitMs(2000);
        assertEquals("second", shown[0]);
        waitMs(2000);
        assertEquals("first", shown[0]);
    }

    @Test
    public void wrapsAWideLineIntoTwo() {
        VerticalSwitcherTextView view = view();
        // The view is 10 px wide and each character measures one pixel, so the 15-character text
        // breaks after ten characters: abcdefghij, then klmno.
        layout(view, 10);
        view.setText("abcdefghijklmno");
        assertEquals("abcdefghij", shown[0]);
        waitMs(2000);
        assertEquals("klmno", shown[0]);
    }

    @Test
    public void textSetBeforeLayoutThatFitsIsShownOnOneLine() {
        VerticalSwitcherTextView view = view();
        // Here the text is set before any layout. The line count must follow the later 300 px
        // layout, where the five characters fit on one line.
        view.setText("short");
        layout(view, 300);
        assertEquals(1, view.getLineNumber());
        assertEquals("short", shown[0]);
    }
}
