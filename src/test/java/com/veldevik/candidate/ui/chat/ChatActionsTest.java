/*
 * Logs in a candidate, opens a direct conversation with a recruiter, and drives the chat's
 * keyboard bar, finding its phrase list and apps grid by type with a depth-first view search. Each
 * step is judged from the message cells: sent looks for a cell of a given class whose send status
 * is SUCCESS, and optionally whose text matches. The photo step stages a picture in the cache,
 * answers the album pick with its file URI, and then waits for two things: a sent image cell in
 * the app and an IMAGE chat frame at the recruiter.
 */
package com.veldevik.candidate.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.TestBackend;
import com.veldevik.candidate.ui.message.cell.BaseMessageCell;
import com.veldevik.candidate.ui.message.cell.ChatImageRight;
import com.veldevik.candidate.ui.message.cell.RightMessageCell;
import com.veldevik.candidate.ui.position.JobsBackend;
import com.veldevik.candidate.utils.xkey.CommonStatementView;
import com.veldevik.candidate.utils.xkey.SimpleAppsGridView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

/**
 * The chat's shortcuts: a common phrase goes out, the head's phone exchange invites the
 * recruiter, and a photo from the album is uploaded and sent (decoded with native graphics, as on a device).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {

    @BeforeClass
    public static void startBackend() {
        JobsBackend.start();
    }

    /**
     * The unchecked cast is guarded by the isInstance test before it.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        // Pre-order depth-first search: the view itself is tested before its children, and
        // children go in index order, so the whole subtree of child 0 is searched before child 1.
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Null when no view in the subtree has the type, which makes the caller's next call throw.
        return null;
    }

    /**
     * True once any cell of the given class has gone out with SUCCESS; a null text accepts any
     * text, which is how the photo check uses it.
     */
    private static boolean sent(List<BaseMessageCell> cells, Class<?> type, String text) {
        for (BaseMessageCell cell : cells) {
            if (type.isInstance(cell) && cell.getItem().getSendStatus() == ImSendStatus.SUCCESS
                    && (text == null || text.equals(cell.getItem().getText()))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPhraseThePhoneExchangeAndAPhotoGoOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImBackend.logIn("13800000203");
        ImBackend.Recruiter hr = ImBackend.recruiter("13900000005");
        // An empty position and the recruiter's own id and im id address the recruiter directly.
        ImConversation conversation = Api.INSTANCE.getIm().createConversation(new ConversationRequest("", hr.id, hr.imid)).blockingFirst();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable(CommonActivity.KEY_CONVERSATION, conversation);
        CommonActivity chat = JobsBackend.open(CommonActivity.PAGE_CONVERSATION, args);
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.list_view);
        // The cells list is read again by every wait below, so it has to follow the adapter as
        // messages arrive.
        List<BaseMessageCell> cells = ImBackend.cells(list);

        // a common phrase
        TextView phrase = (TextView) ((LinearLayout) find(chat.findViewById(R.id.im_chat_ek_bar), CommonStatementView.class).getChildAt(0)).getChildAt(0);
        // The phrase is the first child of the first row of the common-statement view; clicking it
        // sends its text, which is read next for the check.
        phrase.performClick();
        String text = phrase.getText().toString();
        JobsBackend.waitUntil("the phrase sent", () -> sent(cells, RightMessageCell.class, text));

        // the head's phone exchange: the invitation comes to both sides
        chat.findViewById(R.id.item_im_head_phone).performClick();
        // Only a right-side SIMPLE_CONFIRM cell counts, that is the candidate's own copy of the
        // invitation.
        JobsBackend.waitUntil("the invitation", () -> {
            for (BaseMessageCell cell : cells) {
                if (cell.getItem().getMessageType() == ImTextContentType.SIMPLE_CONFIRM && cell instanceof RightMessageCell) return true;
            }
            return false;
        });
        // The recruiter's side must also have received a chat frame.
        assertNotNull(hr.frame(ImBackend.CHAT, null));

        // a photo from the album
        File photo = TestBackend.albumPhoto("chat_photo.png");
        ((ViewGroup) find(chat.findViewById(R.id.im_chat_ek_bar), SimpleAppsGridView.class)).getChildAt(0).performClick();
        // The first apps-grid item starts the album pick for a result, and its request is read
        // from the activity's shadow.
        ShadowActivity shadow = shadowOf(chat);
        // One-element holder so the wait's lambda can keep the request it finds.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // The assignment inside the condition keeps the request that was found.
        JobsBackend.waitUntil("the album", () -> (pick[0] = shadow.getNextStartedActivityForResult()) != null);
        // Answers that request with RESULT_OK and the staged file's URI; the pick intent resolves
        // to the gallery that albumPhoto registered.
        shadow.receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Any text is accepted here; the image cell only has to reach SUCCESS.
        JobsBackend.waitUntil("the photo sent", () -> sent(cells, ChatImageRight.class, null));
        JobsBackend.waitUntil("the photo at the recruiter", () -> {
            for (com.google.gson.JsonObject frame : hr.frames) {
                // The photo counts as delivered only when a CHAT-method frame at the recruiter has
                // messageType IMAGE.
                if (frame.get("method").getAsInt() == ImBackend.CHAT && "IMAGE".equals(frame.get("messageType").getAsString())) return true;
            }
            return false;
        });
        hr.close();
    }
}
