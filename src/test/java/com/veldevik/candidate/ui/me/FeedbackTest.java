/*
 * Sends feedback, then opens the history page and checks that the new entry is listed and that its
 * detail shows the same text. The history list is found by walking the view tree, then measured
 * and laid out by hand. RecyclerView makes row holders only during layout, so without this step
 * the first row's holder would be null.
 */
package com.veldevik.candidate.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.CommonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help and feedback: feedback is sent, then listed with the past ones, and its detail opens. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startBackend() {
        MeBackend.start();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * has none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    @Test
    public void feedbackIsSentListedAndShown() {
        MeBackend.logIn("13900000501");
        CommonActivity page = MeBackend.open(CommonActivity.PAGE_HELP_FEEDBACK, new Bundle());
        ((EditText) page.findViewById(R.id.etFeedback)).setText("筛选条件太少了");
        page.findViewById(R.id.btnSubmit).performClick();
        // The feedback page finishes once the backend accepts the text.
        MeBackend.waitUntil("the feedback to be sent", page::isFinishing);
        assertTrue(MeBackend.log().stream().anyMatch(line -> line.startsWith("feedback") && line.endsWith("筛选条件太少了")));

        CommonActivity again = MeBackend.open(CommonActivity.PAGE_HELP_FEEDBACK, new Bundle());
        again.findViewById(R.id.tvHistory).performClick();
        // The history link records an intent, and the history page is built from it.
        CommonActivity history = MeBackend.open(MeBackend.nextStarted());
        RecyclerView[] list = new RecyclerView[1];
        // Waits for the list, its adapter and at least one item, which all come after the request
        // returns.
        MeBackend.waitUntil("the feedback list", () -> (list[0] = findList(history.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        // An exact 1080 by 4000 size gives the list room to lay out its first row.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 4000);
        View row = list[0].findViewHolderForAdapterPosition(0).itemView;
        assertTrue(MeBackend.showsText(row, "筛选条件太少了"));

        row.findViewById(R.id.cellContent).performClick();
        Intent detail = MeBackend.nextStarted();
        // The row's click must open the feedback detail page.
        assertEquals(CommonActivity.PAGE_FEEDBACK_DETAIL, MeBackend.pageOf(detail));
        assertTrue(MeBackend.showsText(MeBackend.open(detail), "筛选条件太少了"));
    }
}
