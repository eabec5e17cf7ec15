/*
 * Opens the detail page of position p1 for a logged-in candidate and checks its rows. The first
 * row must show the title and the salary figure, and later rows must show the requirements, the
 * company name and the funding stage. The test then taps the collect label and reopens the page to
 * see that the state came back from the backend. Finally it taps the label on the reopened page to
 * un-collect the position.
 */
package com.veldevik.candidate.ui.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.CommonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Position detail: title, salary, requirements, company and contact from the backend; collect and un-collect. */
@RunWith(RobolectricTestRunner.class)
public class PositionDetailTest {

    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    /**
     * Binds each row in turn through JobsBackend.row, which lays the list out 20000 px high so
     * that far rows are bound too. A row that still has no holder raises an AssertionError.
     */
    static boolean anyRowShows(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (JobsBackend.showsText(JobsBackend.row(list, i), text)) return true;
        }
        return false;
    }

    private static CommonActivity openP1() {
        Bundle args = new Bundle();
        // KEY_ID carries the id of the position the page loads.
        args.putString(CommonActivity.KEY_ID, "p1");
        return JobsBackend.open(CommonActivity.PAGE_POSITION, args);
    }

    @Test
    public void theDetailShowsThePositionAndIsCollectedAndUncollected() {
        JobsBackend.logIn("13800000201");
        CommonActivity page = openP1();
        // Waits until the adapter holds at least six rows and fails if the list is laid out 0 px
        // high.
        RecyclerView list = JobsBackend.list(page, R.id.list_view, 6);
        assertTrue(JobsBackend.showsText(JobsBackend.row(list, 0), "高级Java开发工程师"));
        assertTrue(JobsBackend.showsText(JobsBackend.row(list, 0), "25"));
        assertTrue(anyRowShows(list, "熟悉Java、Spring"));
        assertTrue(anyRowShows(list, "星河科技"));
        assertTrue(anyRowShows(list, "B轮"));

        TextView collect = page.findViewById(R.id.tvCollect);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        // The label changes only after the collect request returns, so it is polled instead of
        // read at once.
        JobsBackend.waitUntil("the position collected", () -> "已收藏".contentEquals(collect.getText()));

        // the backend keeps it: the page opened again shows it collected, and un-collects it
        CommonActivity again = openP1();
        // This is a new activity, so the collected label here comes from reading the detail again,
        // not from the first page's state.
        TextView collectAgain = again.findViewById(R.id.tvCollect);
        JobsBackend.waitUntil("the detail read again", () -> "已收藏".contentEquals(collectAgain.getText()));
        collectAgain.performClick();
        JobsBackend.waitUntil("the position un-collected", () -> "收藏".contentEquals(collectAgain.getText()));
    }
}
