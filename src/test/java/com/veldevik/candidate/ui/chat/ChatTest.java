/*
 * Three scenarios share one set-up: a candidate logs in, a recruiter joins, a conversation is
 * created, and the chat page is built in a CommonActivity whose message cells are watched through
 * last. Each recruiter action (read, say, recall, invite) pushes an event that the page must show,
 * while the frames the recruiter received confirm what the app sent. The main screen's 消息 badge is
 * checked before and after the chat is read. The failed message is put straight into the local
 * chat cache before the page opens, so the resend path runs without a real failed send.
 */
package com.veldevik.candidate.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.CacheHelper;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.data.model2.UserProfile;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.map.MapActivity;
import com.veldevik.candidate.ui.message.cell.BaseMessageCell;
import com.veldevik.candidate.ui.message.cell.ChatTextLeftCell;
import com.veldevik.candidate.ui.message.cell.RightMessageCell;
import com.veldevik.candidate.ui.message.cell.TipMessageCell;
import com.veldevik.candidate.ui.position.JobsBackend;
import com.veldevik.candidate.utils.xkey.CustomKeyboard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

/**
 * The chat: a text goes out and is acked (sent), the recruiter gets it and reads it (read),
 * the recruiter's answer comes in through the socket and is read back, then recalled; opened anew,
 * the chat shows its history again and may be left right after sending. A text that failed to go out is sent again once, in its place. A recruiter's message about a position shows on the main screen's
 * 消息 tab until the chat is read; the recruiter's interview invitation comes into the open chat and shows in its head, whose map
 * opens the map page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    /**
     * Null on an empty list, so the waits can call it before any cell exists.
     */
    private static BaseMessageCell last(List<BaseMessageCell> cells) {
        return cells.isEmpty() ? null : cells.get(cells.size() - 1);
    }

    @Test
    public void aTextIsSentAndReadTheAnswerComesInAndIsRecalled() {
        Application app = RuntimeEnvironment.getApplication();
        // The profile's sequence is what the read receipt below must name.
        UserProfile me = ImBackend.logIn("13800000202");
        ImBackend.Recruiter hr = ImBackend.recruiter("13900000003");
        ImConversation conversation = Api.INSTANCE.getIm().createConversation(new ConversationRequest("", hr.id, hr.imid)).blockingFirst();

        // The router starts the page through the application; that intent is taken and built, and
        // kept to reopen the same chat later.
        ActivityRouter.CellNavigator.openConversation(app, conversation);
        Intent open = shadowOf(app).getNextStartedActivity();
        CommonActivity chat = Robolectric.buildActivity(CommonActivity.class, open).setup().get();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.list_view);
        List<BaseMessageCell> cells = ImBackend.cells(list);

        // The keyboard bar gives access to the edit text and the send button.
        CustomKeyboard keyboard = (CustomKeyboard) chat.findViewById(R.id.im_chat_ek_bar);
        keyboard.getEtChat().setText("您好，我想了解一下这个职位");
        keyboard.getBtnSend().performClick();
        // The newest cell must be on the right side and reach SUCCESS, which is the ack of the
        // send.
        JobsBackend.waitUntil("the text acked as sent", () -> last(cells) instanceof RightMessageCell
                && last(cells).getItem().getSendStatus() == ImSendStatus.SUCCESS);
        // The input is cleared after the send.
        assertEquals("", keyboard.getEtChat().getText().toString());
        // The request id links the app's message to the frame the recruiter received.
        String sent = last(cells).getItem().getRequestId();
        JsonObject relayed = hr.frame(ImBackend.CHAT, sent);
        assertNotNull(relayed);
        // The text travels in the frame's body as textContent.
        assertEquals("您好，我想了解一下这个职位", relayed.getAsJsonObject("body").get("textContent").getAsString());

        // The recruiter reads by request id, which should turn the same cell to read.
        hr.read(sent);
        // Both the item's read flag and the 已读 label on the last row are required; the row is
        // looked up again on every check.
        JobsBackend.waitUntil("the text shown as read", () -> last(cells).getItem().isRead()
                && "已读".equals(((android.widget.TextView) JobsBackend.row(list, cells.size() - 1)
                        .findViewById(R.id.im_item_message_right_read)).getText().toString()));

        // The answer's id is kept for the recall below.
        String answer = hr.say(conversation.getChatId(), "可以，明天电话聊");
        JobsBackend.waitUntil("the answer", () -> last(cells) instanceof ChatTextLeftCell
                && "可以，明天电话聊".equals(last(cells).getItem().getText()));
        // the open chat reads what comes in: the recruiter gets the read receipt
        JobsBackend.waitUntil("the read receipt", () -> {
            // A null id is passed for the UNREAD frame; the receipt is accepted only when its
            // body's imid equals the candidate's sequence.
            JsonObject receipt = hr.frame(ImBackend.UNREAD, null);
            return receipt != null && receipt.getAsJsonObject("body").get("imid").getAsLong() == me.getSequence();
        });

        // The recall should replace the answer with a tip cell.
        hr.recall(answer);
        JobsBackend.waitUntil("the recall", () -> last(cells) instanceof TipMessageCell
                && "对方撤回了一条消息".equals(last(cells).getItem().getText()));
        // The tip text is checked on the bound row too, not only on the item.
        assertTrue(JobsBackend.showsText(JobsBackend.row(list, cells.size() - 1), "对方撤回了一条消息"));
        // The recruiter is closed before the reopen, which needs no recruiter.
        hr.close();

        // the chat opened anew shows the history again
        chat.finish();
        // The saved intent reopens the same conversation; the controller is kept so the page can
        // be destroyed later.
        ActivityController<CommonActivity> reopened = Robolectric.buildActivity(CommonActivity.class, open).setup();
        CommonActivity again = reopened.get();
        List<BaseMessageCell> history = ImBackend.cells((RecyclerView) again.findViewById(R.id.list_view));
        // Any cell with the first text counts, since the history may hold more cells than that
        // one.
        JobsBackend.waitUntil("the history", () -> history.stream().anyMatch(c -> "您好，我想了解一下这个职位".equals(c.getItem().getText())));

        // the chat left right after 发送, before the delayed scroll to the last message
        CustomKeyboard bar = (CustomKeyboard) again.findViewById(R.id.im_chat_ek_bar);
        bar.getEtChat().setText("再见");
        bar.getBtnSend().performClick();
        // Destroyed right after the send, with no wait for the ack.
        reopened.pause().stop().destroy();
        // Running the main looper past the delayed work after destroy is the check: nothing is
        // asserted here, so the test fails only if that work throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void anInterviewInvitationShowsOnTheMessageTabInTheChatAndInItsHead() {
        Application app = RuntimeEnvironment.getApplication();
        ImBackend.logIn("13800000206");
        ImBackend.Recruiter hr = ImBackend.recruiter("13900000001");
        // Created for position p1 with zero recruiter ids; the two messages below make the badge
        // read 2.
        ImConversation conversation = Api.INSTANCE.getIm().createConversation(new ConversationRequest("p1", 0L, 0L)).blockingFirst();
        hr.say(conversation.getChatId(), "您好，简历已看过");
        hr.say(conversation.getChatId(), "方便聊聊吗？");

        // the 消息 tab of the main screen shows how many messages are unread
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null, null)).setup();
        // The badge is found inside the MESSAGE tab's indicator, looked up by the tab's icon id.
        TextView badge = mainScreen.get().findViewById(MainTab.MESSAGE.getIcon()).findViewById(R.id.tv_msg_count);
        // It must show 2, one for each message the recruiter sent.
        JobsBackend.waitUntil("the badge", () -> badge.getVisibility() == View.VISIBLE && "2".equals(badge.getText().toString()));
        // Paused here so that each resume in the later wait acts like a return to the screen.
        mainScreen.pause();

        Bundle args = new Bundle();
        args.putParcelable(CommonActivity.KEY_CONVERSATION, conversation);
        CommonActivity chat = JobsBackend.open(CommonActivity.PAGE_CONVERSATION, args);
        List<BaseMessageCell> cells = ImBackend.cells((RecyclerView) chat.findViewById(R.id.list_view));
        // the messages read in the chat no longer count on the main screen
        JobsBackend.waitUntil("the messages", () -> last(cells) != null && "方便聊聊吗？".equals(last(cells).getItem().getText()));
        JobsBackend.waitUntil("the badge without a count", () -> {
            // shown again, as when the user comes back to it
            mainScreen.resume().pause();
            // With nothing unread, the badge holds empty text rather than 0.
            return badge.getText().length() == 0;
        });
        hr.invite(conversation.getChatId());
        JobsBackend.waitUntil("the invitation", () -> last(cells) != null && "邀请您参加面试".equals(last(cells).getItem().getText()));
        // The head's accept button may not exist yet, so the wait checks that it is present before
        // it checks that it is visible.
        JobsBackend.waitUntil("the interview head", () -> chat.findViewById(R.id.im_invite_interview_accept) != null
                && chat.findViewById(R.id.im_invite_interview_accept).getVisibility() == View.VISIBLE);
        // The head shows the recruiter's mobile, the same one the recruiter was created with.
        assertEquals("13900000001", ((TextView) chat.findViewById(R.id.im_invite_interview_phone)).getText().toString());

        // accepting it in the head answers the invitation
        chat.findViewById(R.id.im_invite_interview_accept).performClick();
        // contentEquals compares the CharSequence from getText directly with 已接受.
        JobsBackend.waitUntil("the interview accepted", () -> "已接受".contentEquals(((TextView) chat.findViewById(R.id.im_invite_interview_status)).getText()));

        // a tap on the head's map opens the map page
        ((ViewGroup) chat.findViewById(R.id.bdMapView)).getChildAt(0).performClick();
        Intent next = null;
        // Drains every started intent and keeps the last, so earlier starts (such as opening the
        // chat) do not count; if none was started, next stays null.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) next = started;
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        hr.close();
    }

    @Test
    public void aTextThatFailedToGoOutIsSentAgainInItsPlace() {
        Application app = RuntimeEnvironment.getApplication();
        // The candidate's sequence becomes the sender of the seeded message, which is why the
        // seeded message shows on the right.
        UserProfile me = ImBackend.logIn("13800000207");
        ImBackend.Recruiter hr = ImBackend.recruiter("13900000003");
        ImConversation conversation = Api.INSTANCE.getIm().createConversation(new ConversationRequest("", hr.id, hr.imid)).blockingFirst();
        // sent earlier without a connection: kept in the local store as failed
        ImUser sender = new ImUser(0L, me.getSequence(), "", "", "", "", "", null);
        // A FAILED text with a random request id goes into the local chat store of this
        // conversation.
        CacheHelper.INSTANCE.getChatCache(app).insertMessage(new ImMessage(null, conversation.getChatId(), System.currentTimeMillis(), sender,
                UUID.randomUUID().toString(), false, ImTextContentType.TEXT, null, null, null, null, ImDisplayType.ALL, ImSendStatus.FAILED,
                null, "明天上午方便面试吗", null, null, null));

        ActivityRouter.CellNavigator.openConversation(app, conversation);
        CommonActivity chat = Robolectric.buildActivity(CommonActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.list_view);
        List<BaseMessageCell> cells = ImBackend.cells(list);
        // The seeded message must show as the newest right-side cell, still marked FAILED.
        JobsBackend.waitUntil("the failed text", () -> last(cells) instanceof RightMessageCell
                && last(cells).getItem().getSendStatus() == ImSendStatus.FAILED);
        View resend = JobsBackend.row(list, cells.size() - 1).findViewById(R.id.im_item_message_resend_button);
        // The resend button is visible only on the failed cell.
        assertEquals(View.VISIBLE, resend.getVisibility());

        resend.performClick();
        // The same newest cell position must now be SUCCESS.
        JobsBackend.waitUntil("the text sent again", () -> last(cells) instanceof RightMessageCell
                && last(cells).getItem().getSendStatus() == ImSendStatus.SUCCESS);
        // Exactly one cell has the text, so the resend replaced the failed cell rather than adding
        // a copy.
        assertEquals(1, cells.stream().filter(c -> "明天上午方便面试吗".equals(c.getItem().getText())).count());
        hr.close();
    }
}
