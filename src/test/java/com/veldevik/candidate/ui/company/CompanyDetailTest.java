/*
 * Opens the company page for id o1 in CommonActivity and checks that the detail list fills from
 * the backend. It then checks the row layouts, that a picture opens PhotoViewFragment in a new
 * CommonActivity, and that the positions count drops from 2 to 1 when a job function is chosen.
 * The second test recreates the activity and checks that the detail and the count come back.
 */
package com.veldevik.candidate.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.chat.image.PhotoViewFragment;
import com.veldevik.candidate.ui.position.JobsBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Company detail: summary, pictures (opened in the photo viewer), products, executives, working time and address from the backend;
 * its positions in the panel, filtered by job function; the page comes back as it was when the screen turns.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailTest {

    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    /**
     * Counts the adapter positions whose view type equals the given layout id; the assertions
     * compare view types with R.layout ids directly, so a count of 3 for cell_common_list means
     * three such rows.
     */
    private static int rowsOfType(RecyclerView list, int layout) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == layout) n++;
        }
        return n;
    }

    @Test
    public void theDetailShowsTheCompanyAndItsPositionsByFunction() {
        JobsBackend.logIn("13800000203");
        Bundle args = new Bundle();
        args.putString(CommonActivity.KEY_ID, "o1");
        args.putBoolean(CommonActivity.KEY_FLAG, true);
        CommonActivity page = JobsBackend.open(CommonActivity.PAGE_COMPANY, args);

        RecyclerView detail = JobsBackend.list(page, R.id.list_view, 8);
        assertTrue(JobsBackend.showsText(JobsBackend.row(detail, 0), "星河科技"));
        assertEquals(R.layout.cell_company_detail_header, detail.getAdapter().getItemViewType(0));
        // pictures, products and executives, each a horizontal list
        assertEquals(3, rowsOfType(detail, R.layout.cell_common_list));
        assertEquals(1, rowsOfType(detail, R.layout.cell_company_detail_working_time));
        // 公司相册: a picture opens the photo viewer
        RecyclerView pictures = JobsBackend.row(detail, 4).findViewById(R.id.rvCellList);
        assertEquals(2, pictures.getAdapter().getItemCount());
        JobsBackend.row(pictures, 1).performClick();
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorded intent is built into a real activity here, because the click only queued
        // it.
        CommonActivity photos = Robolectric.buildActivity(CommonActivity.class, viewer).setup().get();
        assertTrue(photos.getSupportFragmentManager().getFragments().get(0) instanceof PhotoViewFragment);

        // o1 has two positions, of two functions
        TextView count = page.findViewById(R.id.tvPositionCount);
        // contentEquals is used because getText returns a CharSequence, not a String.
        JobsBackend.waitUntil("the positions count", () -> "2".contentEquals(count.getText()));
        RecyclerView functions = JobsBackend.list(page, R.id.rvCompanyFunctions, 2);
        // Choosing the first of the two functions leaves the one position of that function.
        JobsBackend.row(functions, 0).performClick();
        JobsBackend.waitUntil("the positions of one function", () -> "1".contentEquals(count.getText()));
    }

    @Test
    public void theDetailIsShownAgainWhenTheScreenTurns() {
        JobsBackend.logIn("13800000203");
        Bundle args = new Bundle();
        args.putString(CommonActivity.KEY_ID, "o1");
        args.putBoolean(CommonActivity.KEY_FLAG, true);
        // The controller is kept, not just the activity, so that recreate can be called on it.
        ActivityController<CommonActivity> page = Robolectric.buildActivity(CommonActivity.class,
                CommonActivity.newIntent(RuntimeEnvironment.getApplication(), CommonActivity.PAGE_COMPANY, args)).setup();
        JobsBackend.list(page.get(), R.id.list_view, 8);

        page.recreate();
        // After recreate, page.get() is a new instance, so the list and the count view must be
        // looked up again.
        RecyclerView detail = JobsBackend.list(page.get(), R.id.list_view, 8);
        assertTrue(JobsBackend.showsText(JobsBackend.row(detail, 0), "星河科技"));
        TextView count = page.get().findViewById(R.id.tvPositionCount);
        JobsBackend.waitUntil("the positions count", () -> "2".contentEquals(count.getText()));
    }
}
