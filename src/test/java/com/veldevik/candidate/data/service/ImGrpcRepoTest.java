/*
 * After a login, opens a conversation on position p1 and checks the returned conversation's other
 * account and project. It then checks that the conversation list holds just that conversation.
 * That conversation's last message text must be the position's name.
 */
package com.veldevik.candidate.data.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.model.ConversationRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A conversation opened on a position through Api.getIm(), then found in the conversation list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImGrpcRepoTest {

    @After
    public void restoreSettings() {
        RepoBackend.stop();
    }

    @Test
    public void aConversationOpenedOnAPositionIsListed() throws Exception {
        RepoBackend.start().logIn("13811114444");
        // Opening returns the conversation at once, with the account on the other side already
        // filled in.
        ImConversation opened = Api.INSTANCE.getIm().createConversation(new ConversationRequest("p1", 0L, 0L)).blockingFirst();
        assertEquals("王敏", opened.getTargetAccount().getName());
        assertEquals("p1", opened.getProjectId());
        List<ImConversation> list = Api.INSTANCE.getIm().getConversations().blockingFirst();
        // The list must hold only the conversation just opened, matched by chat id.
        assertEquals(1, list.size());
        assertEquals(opened.getChatId(), list.get(0).getChatId());
        assertEquals("高级Java开发工程师", list.get(0).getLastMessage().getText());
    }
}
