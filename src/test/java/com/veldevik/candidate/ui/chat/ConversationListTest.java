/*
 * Drives the conversations tab of MainActivity under Robolectric against the backend started once
 * for the class, with ImBackend logging the candidate in and connecting recruiters over their own
 * IM sockets. The first test creates a conversation through the app's Api, has a recruiter send
 * two messages, then opens the tab and waits for one row with an unread badge of 2 before checking
 * search, the tap into the chat and deletion. The second test logs the same account in again from
 * a recruiter socket and checks that only the app's session ends. ImBackend.logIn must run before
 * MainActivity is built, so the IM is already connected when the tab loads.
 */
package com.veldevik.candidate.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.event.MessageEvent;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.TestBackend;
import com.veldevik.candidate.ui.auth.AuthActivity;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.position.JobsBackend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The conversations tab: a recruiter's messages bring the conversation into the local store
 * with its unread count, the search box asks the backend, a tap opens the chat, delete removes it;
 * a login of the account elsewhere ends the session (and only this one).
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @BeforeClass
    public static void startBackend() {
        // One start serves every test of the class; each test logs in with its own mobile, so
        // their conversations stay apart.
        JobsBackend.start();
    }

    private static RecyclerView conversationList(MainActivity main) {
        // Accepts any row count, so the callers must wait for the contents they expect themselves.
        return ImBackend.messageTabList("the conversation list", main, ConversationListFragment.class, rows -> true);
    }

    @Test
    public void theRecruitersConversationShowsWithItsUnreadCountOpensAndIsDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        ImBackend.logIn("13800000201");
        ImBackend.Recruiter hr = ImBackend.recruiter("13900000002");
        // Taken before the messages go out, so the check below can accept this minute or the next
        // one if the clock rolls over meanwhile.
        String said = new SimpleDateFormat("HH:mm").format(new Date());
        // The conversation is created from the candidate's side before the recruiter speaks, so
        // hr.say has a chat id to target.
        ImConversation conversation = Api.INSTANCE.getIm().createConversation(new ConversationRequest("", hr.id, hr.imid)).blockingFirst();
        // Each say waits for the server's ACK, so both messages are stored before the activity
        // starts.
        hr.say(conversation.getChatId(), "你好，看了你的简历");
        hr.say(conversation.getChatId(), "方便聊聊吗？");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(MainTab.MESSAGE.ordinal());
        RecyclerView list = conversationList(main);
        // Waits for the badge as well as the row, because the row can appear before its unread
        // count is bound.
        JobsBackend.waitUntil("the conversation with two unread", () -> list.getAdapter().getItemCount() == 1
                && "2".equals(((TextView) JobsBackend.row(list, 0).findViewById(R.id.cell_conversation_head_img_unread)).getText().toString()));
        // Guards against a list that holds the row but was laid out with zero height.
        assertTrue(TestBackend.laidOutHeight(list) > 0);
        View row = JobsBackend.row(list, 0);
        assertTrue(JobsBackend.showsText(row, hr.name + " · 猎头顾问"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.cell_conversation_head_img_unread).getVisibility());
        // the time of the last message, in the minute it was said or the next
        String time = ((TextView) row.findViewById(R.id.cell_conversation_time)).getText().toString();
        assertTrue(time, time.equals(said) || time.equals(new SimpleDateFormat("HH:mm").format(new Date())));

        // the search asks the backend
        ((EditText) main.findViewById(R.id.fragment_conversation_query_text)).setText(hr.name);
        JobsBackend.waitUntil("the search result", () -> list.getAdapter().getItemCount() == 1);
        ((EditText) main.findViewById(R.id.fragment_conversation_query_text)).setText("");
        // Clearing the query makes the list fall back to the conversations kept in the local
        // store.
        JobsBackend.waitUntil("the stored conversations again", () -> list.getAdapter().getItemCount() == 1);

        // a tap opens the chat of the conversation
        JobsBackend.row(list, 0).performClick();
        // Robolectric records the started intent instead of launching it; this call takes it off
        // the queue.
        android.content.Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(conversation.getChatId(),
                ((ImConversation) chat.getParcelableExtra(CommonActivity.KEY_CONVERSATION)).getChatId());

        JobsBackend.row(list, 0).findViewById(R.id.item_conversation_delete).performClick();
        // Deleting first opens a confirmation dialog, and only btnSure on it removes the
        // conversation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        JobsBackend.waitUntil("the conversation to go", () -> list.getAdapter().getItemCount() == 0);
        // Closed so the recruiter's socket does not keep running into later tests.
        hr.close();
    }

    @Test
    public void aLoginElsewhereEndsTheSessionAndGoesBackToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        ImBackend.logIn("13800000202");
        // Kept so the backend logout below can run with the session the app held.
        String old = AppTokenManager.Companion.getInstance().loadToken(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup().get();
        List<String> notices = new ArrayList<>();
        // Subscribed before the second login, so the notice cannot be published before anyone
        // listens.
        AppManager2.INSTANCE.getEventBus().subscribe(MessageEvent.class, (MessageEvent e) -> notices.add(e.getMessage()));
        // the same account logs in on another device
        ImBackend.Recruiter elsewhere = ImBackend.recruiter("13800000202");
        // Both conditions are needed: the notice comes over the bus, while finishing shows
        // MainActivity acted on it.
        JobsBackend.waitUntil("the notice", () -> notices.contains("账号已在其他设备登录") && main.isFinishing());
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", AppTokenManager.Companion.getInstance().loadToken(app));
        // the logout with the app's old token (the app's own call may go out after the token is cleared)
        // leaves the login elsewhere on
        ImBackend.logOut(old);
        elsewhere.send(ImBackend.HEARTBEAT, null, new JsonObject());
        // An answered heartbeat shows the other device's IM session is still alive.
        JobsBackend.waitUntil("the heartbeat elsewhere answered", () -> elsewhere.frame(ImBackend.HEARTBEAT, null) != null);
        elsewhere.close();
    }
}
