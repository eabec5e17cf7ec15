/*
 * Creates job objectives through the SubscribeActivity screens the way a user would, then checks
 * what the logic repository stores. fillIn walks one objective page through its position search,
 * industry list and city and salary pickers. Each sub-page's result is handed back to the page,
 * and the next button is enabled only after all four are filled. The test starts from the splash
 * route for a first objective and expects MainActivity next. It then opens the objectives list,
 * adds a second objective and deletes the first from its edit page. Stored objectives are read
 * with blockingFirst after each screen finishes.
 */
package com.veldevik.candidate.ui.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.TestBackend;
import com.veldevik.candidate.ui.resume.ResumeBackend;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first job objective is filled in on the page of the login/splash flow (position, industry,
 * city, salary) and leads to the main screen; the objectives are listed, another is added and one deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class JobObjectiveTest {

    @BeforeClass
    public static void startBackend() {
        ResumeBackend.start();
    }

    /**
     * Polls until a list under the content view has an adapter with at least min items, then
     * returns it. The array lets the lambda pass the list out.
     */
    private static RecyclerView listOf(SubscribeActivity page, int min) {
        RecyclerView[] list = new RecyclerView[1];
        ResumeBackend.waitUntil("a list of " + min, () -> {
            list[0] = ResumeBackend.findList(page.findViewById(android.R.id.content));
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= min;
        });
        return list[0];
    }

    /** Fills in the objective page: position by search, one industry, the first city and the first salary range. */
    private static void fillIn(SubscribeActivity page, String position) {
        // Each sub-page is opened by clicking its field and picked up with ResumeBackend.next.
        // returnResult must follow each choice so the page holds it before the next field is
        // filled.
        page.findViewById(R.id.fragment_subscribe_edit_position).performClick();
        SubscribeActivity positions = ResumeBackend.next(page);
        ((EditText) positions.findViewById(R.id.fragment_expect_position_search_text)).setText(position);
        // The search answers asynchronously, so the first row is clicked only after it shows the
        // typed text.
        ResumeBackend.waitUntil("the positions", () -> {
            RecyclerView list = ResumeBackend.findList(positions.findViewById(android.R.id.content));
            return list != null && list.getAdapter().getItemCount() > 0 && ResumeBackend.showsText(ResumeBackend.row(list, 0), position);
        });
        ResumeBackend.row(ResumeBackend.findList(positions.findViewById(android.R.id.content)), 0).performClick();
        // Idling the main looper lets the work the click posted run before the result is handed
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        ResumeBackend.returnResult(page, positions);

        page.findViewById(R.id.fragment_subscribe_edit_industry).performClick();
        SubscribeActivity industries = ResumeBackend.next(page);
        // The first option of the first industry row is tapped, then the save menu item confirms
        // the choice.
        FlowLayout options = ResumeBackend.row(listOf(industries, 1), 0).findViewById(R.id.flOptions);
        options.getChildAt(0).performClick();
        ResumeBackend.clickMenu(industries, R.id.menu_save);
        ResumeBackend.returnResult(page, industries);

        // the city: the picker lists the provinces (the areas under China, 156) and their cities; the first is taken
        page.findViewById(R.id.fragment_subscribe_edit_city).performClick();
        // Both pickers are confirmed unchanged, so they give their first entries. The assertions
        // below expect area code 110100 and salaries 0 to 5.
        ResumeBackend.confirmPicker();
        page.findViewById(R.id.fragment_subscribe_edit_salary).performClick();
        ResumeBackend.confirmPicker();
    }

    @Test
    public void theFirstObjectiveLeadsToTheMainScreenAndObjectivesAreAddedAndDeleted() {
        ResumeBackend.logIn("13800000105");
        // as the splash and login flows open it for an account without a job objective
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        // The splash activity is the caller, so the objective page's intent is recorded on the
        // splash, and the next started activity there is that page.
        ActivityRouter.startObjective$default(ActivityRouter.INSTANCE, splash, 0L, true, false, false, null, 58, null);
        SubscribeActivity first = ResumeBackend.open(shadowOf(splash).getNextStartedActivity());
        // The next button starts disabled until every field has a value.
        assertTrue(!first.findViewById(R.id.fragment_subscribe_edit_next).isEnabled());
        fillIn(first, "Java");
        assertTrue(first.findViewById(R.id.fragment_subscribe_edit_next).isEnabled());
        first.findViewById(R.id.fragment_subscribe_edit_next).performClick();
        ResumeBackend.waitUntil("the save", first::isFinishing);
        // After the save finishes the page, MainActivity is started on the application rather than
        // on the splash.
        Intent main = shadowOf(ResumeBackend.app()).getNextStartedActivity();
        assertEquals("com.veldevik.candidate.ui.main.MainActivity", main.getComponent().getClassName());

        List<JobObjective> objectives = Api.INSTANCE.getLogic().getJobObjectives().blockingFirst();
        assertEquals(1, objectives.size());
        // The stored values mirror fillIn's choices: the first search result for "Java" is named
        // "Java开发", there is one industry, and the salary range is 0 to 5.
        assertEquals("Java开发", objectives.get(0).getPosition().getName());
        assertEquals(110100, objectives.get(0).getLocation().getCode());
        assertEquals(1, objectives.get(0).getIndustry().size());
        assertEquals(0, objectives.get(0).getSalaryLow());
        assertEquals(5, objectives.get(0).getSalaryUp());

        // the objectives list: add a second one
        SubscribeActivity manager = ResumeBackend.open(SubscribeActivity.Companion.objectivesIntent(ResumeBackend.app()));
        RecyclerView list = listOf(manager, 1);
        // A laid-out height above zero shows the list is measured on screen, not just filled.
        assertTrue(TestBackend.laidOutHeight(list) > 0);
        assertTrue(ResumeBackend.showsText(ResumeBackend.row(list, 0), "Java开发"));
        // This button on the list page opens a blank objective page for adding.
        manager.findViewById(R.id.fragment_subscribe_next).performClick();
        SubscribeActivity second = ResumeBackend.next(manager);
        fillIn(second, "产品");
        second.findViewById(R.id.fragment_subscribe_edit_next).performClick();
        ResumeBackend.waitUntil("the second save", second::isFinishing);
        // The list page refreshes only after the add page's result is handed back, so returnResult
        // must come before the wait for two rows.
        ResumeBackend.returnResult(manager, second);
        ResumeBackend.waitUntil("two objectives", () -> listOf(manager, 1).getAdapter().getItemCount() == 2);

        // edit the first one and delete it
        ResumeBackend.row(listOf(manager, 2), 0).performClick();
        SubscribeActivity edit = ResumeBackend.next(manager);
        // The edit page shows the cancel control only once the objective has loaded, so the test
        // waits for it before clicking.
        ResumeBackend.waitUntil("the objective", () -> edit.findViewById(R.id.fragment_subscribe_edit_cancel).getVisibility() == android.view.View.VISIBLE);
        edit.findViewById(R.id.fragment_subscribe_edit_cancel).performClick();
        // Idling shows the confirmation dialog, so its btnSure can then be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        ResumeBackend.waitUntil("the delete", edit::isFinishing);
        // Only the second objective, "产品经理", is left after the delete.
        objectives = Api.INSTANCE.getLogic().getJobObjectives().blockingFirst();
        assertEquals(1, objectives.size());
        assertEquals("产品经理", objectives.get(0).getPosition().getName());
    }
}
