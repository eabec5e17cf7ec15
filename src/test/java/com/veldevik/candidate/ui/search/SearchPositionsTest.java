/*
 * Drives the position search page through one long scenario, with each step depending on the state
 * the one before left. The empty keyword lists 10 positions, typing shows suggestions, and
 * submitting narrows the list to 3. Clearing the input shows the saved keyword, then the filter
 * popup narrows the list to 1 and the city picker to 0. Popups are started by the page for a
 * result. throughPopup builds the requested PopupActivity itself, lets the lambda choose, and
 * feeds the popup's result back to the page. Every step waits on the results adapter's count,
 * because results come back asynchronously.
 */
package com.veldevik.candidate.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.base.TagModel;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.PopupActivity;
import com.veldevik.candidate.ui.position.JobsBackend;
import com.veldevik.candidate.ui.search.cell.SearchFilterCell;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search positions: suggestions while typing, the history kept in the local database, and the
 * filter popup and the city picker narrowing the results; an empty keyword narrows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchPositionsTest {

    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    /**
     * Returns the words only while lvWords is visible and has an adapter, and an empty list
     * otherwise, so a hidden list never counts as showing a word.
     */
    private static List<String> words(CommonActivity page) {
        ListView words = page.findViewById(R.id.lvWords);
        List<String> list = new ArrayList<>();
        if (words.getVisibility() == View.VISIBLE && words.getAdapter() != null) {
            for (int i = 0; i < words.getAdapter().getCount(); i++) list.add((String) words.getAdapter().getItem(i));
        }
        return list;
    }

    private static void waitForResults(RecyclerView results, int count) {
        // Waits for an exact count rather than a minimum, so a larger count left over from an
        // earlier step does not pass.
        JobsBackend.waitUntil(count + " results", () -> results.getAdapter().getItemCount() == count);
    }

    /** Starts the popup the search page asked for, lets act work on it, and hands its result back. */
    private static void throughPopup(CommonActivity page, View opener, java.util.function.Consumer<PopupActivity> act) {
        // The click must make the page start an activity for result. The recorded request carries
        // the intent the page passed.
        opener.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // Robolectric does not start the requested activity, so the popup is built from the same
        // intent and taken through setup.
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, asked.intent).setup().get();
        act.accept(popup);
        // The popup is expected to finish itself once a choice is made, and its result is read
        // only after that.
        JobsBackend.waitUntil("the popup's choice", popup::isFinishing);
        Intent result = shadowOf(popup).getResultIntent();
        // The result goes back with RESULT_OK and the original request intent, so the page
        // receives it as the answer to its own request.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void suggestionsHistoryFilterAndCityNarrowTheResults() {
        JobsBackend.logIn("13800000205");
        Bundle args = new Bundle();
        // KEY_TYPE asks the search page for positions rather than companies.
        args.putSerializable(CommonActivity.KEY_TYPE, PositionCompanyType.POSITION);
        CommonActivity page = JobsBackend.open(CommonActivity.PAGE_SEARCH, args);

        // no keyword: every position
        RecyclerView results = JobsBackend.list(page, R.id.list_view, 10);
        waitForResults(results, 10);

        EditText input = page.findViewById(R.id.etSearch);
        input.setText("Jav");
        // The partial keyword "Jav" must already bring up this title as a suggestion.
        JobsBackend.waitUntil("the suggestions", () -> words(page).contains("高级Java开发工程师"));
        // submitted before the suggestions for "Java" come: they are not shown over the results
        input.setText("Java");
        // IME_ACTION_SEARCH submits the keyword the way the keyboard's search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // titles and the function "Java开发": p1, p5, p9
        waitForResults(results, 3);
        // The test waits one more second after the 3 results arrive, so that late suggestions for
        // "Java" would have time to show. lvWords must still be gone after that.
        long later = System.currentTimeMillis() + 1000;
        JobsBackend.waitUntil("a second", () -> System.currentTimeMillis() > later);
        assertEquals(View.GONE, page.findViewById(R.id.lvWords).getVisibility());

        // With the input empty, the word list shows history. "Java" must be in it because it was
        // just submitted, and submitting the empty keyword restores all 10 results.
        input.setText("");
        JobsBackend.waitUntil("the history", () -> words(page).contains("Java"));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForResults(results, 10);

        // filter: 天使轮 or B轮, 10-20K and 5-10年 leave p2
        throughPopup(page, page.findViewById(R.id.tvFilter), popup -> {
            RecyclerView filters = JobsBackend.list(popup, R.id.list_view, 6);
            // the options of a row wrap onto lines below one another (laid out on the screen by list, text measured as drawn)
            FlowLayout salary = filters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flOptions);
            View first = salary.getChildAt(0);
            View last = salary.getChildAt(salary.getChildCount() - 1);
            // The last option's top being at or below the first option's bottom proves the row's
            // options take at least two lines.
            assertTrue(last.getTop() >= first.getBottom());
            // The fragment is found by type. If none matched, filter would stay null and the loop
            // below would throw.
            SearchFilterFragment filter = null;
            for (Fragment f : popup.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchFilterFragment) filter = (SearchFilterFragment) f;
            }
            // Options are chosen by setting their selected flags on the models directly. Whenever
            // one of the four is chosen, option 0 of the same row is deselected, so that row keeps
            // only the chosen options.
            for (SearchFilterCell cell : filter.getViewDelegate().getAdapter().getItems()) {
                for (TagModel option : cell.getItem().getOptions()) {
                    if (Arrays.asList("天使轮", "B轮", "10-20K", "5-10年").contains(option.getTagString())) {
                        option.setSelected(true);
                        cell.getItem().getOptions().get(0).setSelected(false);
                    }
                }
            }
            // Confirm is what sends the choice back, and throughPopup then waits for the popup to
            // finish.
            popup.findViewById(R.id.btnConfirm).performClick();
        });
        waitForResults(results, 1);
        assertTrue(JobsBackend.showsText(JobsBackend.row(results, 0), "Android开发工程师"));

        // city: none in 上海市
        throughPopup(page, page.findViewById(R.id.tvCity), popup -> {
            // The city list mixes row types, and only rows with the cell_location_filter_item
            // layout are city items. The first one showing "上海市" is clicked, and returning ends
            // the search so no other row is clicked.
            RecyclerView cities = JobsBackend.list(popup, R.id.list_view, 3);
            for (int i = 0; i < cities.getAdapter().getItemCount(); i++) {
                if (cities.getAdapter().getItemViewType(i) == R.layout.cell_location_filter_item
                        && JobsBackend.showsText(JobsBackend.row(cities, i), "上海市")) {
                    JobsBackend.row(cities, i).performClick();
                    return;
                }
            }
        });
        // Once the result is received, tvCity shows the chosen city's name.
        assertEquals("上海市", ((android.widget.TextView) page.findViewById(R.id.tvCity)).getText().toString());
        waitForResults(results, 0);
    }
}
