/*
 * Logs in a candidate and a recruiter, creates conversations about two positions, and has the
 * recruiter write twice in the first one before the main screen is built. The who-viewed-me list
 * is reached by switching the TabHost to the MESSAGE tab and paging the conversations view pager
 * to its second page. One tap on the row is checked for each of its effects: the unread dot, the
 * unread total, and the detail page it starts with the recruiter's name and the company's
 * positions filtered by function. A second main screen then shows that the read state outlives the
 * first activity.
 */
package com.veldevik.candidate.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.position.JobsBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Who viewed me: a recruiter who wrote about a position shows unread in the second page of
 * the conversations tab; a tap marks it read and opens the recruiter with that company's positions.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionMeTest {

    /**
     * Runs once for the class, before any test builds an activity.
     */
    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    /** Opens who viewed me in the conversations tab of main. */
    private static RecyclerView whoViewedMe(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(MainTab.MESSAGE.ordinal());
        // The view pager may not be in the hierarchy right after the tab switch, hence the wait
        // before paging it.
        JobsBackend.waitUntil("the conversations tab", () -> main.findViewById(R.id.viewpager) != null);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 is the second page; the condition rows == 1 accepts a list of exactly one row.
        return ImBackend.messageTabList("who viewed me", main, AttentionMeListFragment.class, rows -> rows == 1);
    }

    @Test
    public void aRecruiterWhoWroteShowsUnreadAndOpensWithThePositions() {
        Application app = RuntimeEnvironment.getApplication();
        ImBackend.logIn("13800000204");
        ImBackend.Recruiter hr = ImBackend.recruiter("13900000004");
        // Created for position p9 with zero recruiter ids; its chat id is where the recruiter
        // writes both messages.
        ImConversation conversation = Api.INSTANCE.getIm().createConversation(new ConversationRequest("p9", 0L, 0L)).blockingFirst();
        hr.say(conversation.getChatId(), "嵌入式的职位也看看？");
        // A second conversation, for p8, is opened between the two messages and gets none of them;
        // its result is dropped.
        Api.INSTANCE.getIm().createConversation(new ConversationRequest("p8", 0L, 0L)).blockingFirst();
        hr.say(conversation.getChatId(), "您的简历很合适，欢迎来面试");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup().get();
        // The list sits in a one-element array that the wait's lambda reads.
        RecyclerView[] list = {whoViewedMe(main)};
        View row = JobsBackend.row(list[0], 0);
        // The row shows the recruiter's name followed by " · 招聘者".
        assertTrue(JobsBackend.showsText(row, hr.name + " · 招聘者"));
        // Before the tap, the unread dot is visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.cell_attention_head_img_unread).getVisibility());

        // One tap both marks the viewer read and starts the detail page.
        row.performClick();
        // Row 0 is looked up again on every check instead of reusing row, so a view bound after
        // the change is the one inspected.
        JobsBackend.waitUntil("the viewer marked read", () ->
                JobsBackend.row(list[0], 0).findViewById(R.id.cell_attention_head_img_unread).getVisibility() == View.GONE);
        // The unread total over all conversations drops to 0, so both messages from the recruiter
        // count as read.
        assertEquals(0L, (long) Api.INSTANCE.getIm().getUnreadTotal().blockingFirst());

        // The tap's started activity is the next one recorded by the application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), open.getComponent().getClassName());
        // Built from that intent, so the detail page gets the extras the tap put in it.
        CommonActivity detail = Robolectric.buildActivity(CommonActivity.class, open).setup().get();
        assertEquals(hr.name, ((TextView) detail.findViewById(R.id.fragment_attention_detail_name)).getText().toString());
        // The company's positions list is expected with the count 2 passed, before any function is
        // picked.
        RecyclerView positions = JobsBackend.list(detail, R.id.list_view, 2);
        // the function of the latest position picked
        JobsBackend.row(detail.findViewById(R.id.rvCompanyFunctions), 0).performClick();
        // Picking the function narrows the same adapter to a single position.
        JobsBackend.waitUntil("the positions of the function", () -> positions.getAdapter().getItemCount() == 1);
        assertTrue(JobsBackend.showsText(JobsBackend.row(positions, 0), "会计"));

        // reopened, the viewer stays read
        MainActivity again = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup().get();
        // A fresh MainActivity reads the state again, and the dot stays GONE.
        assertEquals(View.GONE, JobsBackend.row(whoViewedMe(again), 0).findViewById(R.id.cell_attention_head_img_unread).getVisibility());
        hr.close();
    }
}
