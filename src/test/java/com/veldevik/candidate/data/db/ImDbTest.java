/*
 * Stores one text message through the message DAO of an ImUserCacheImpl and reads it back by its
 * chat id and client id. The test checks the read-back text, send status, sequence number and
 * sender imid. It then asserts that the sender can be looked up by imid through getUser, so
 * storing the message must also have stored its sender.
 */
package com.veldevik.candidate.data.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.veldevik.candidate.data.ImDb;
import com.veldevik.candidate.data.core.cache.ImUserCacheImpl;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.message.auto.utils.ColumnAdapterHelper;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.domain.message.ImConversationRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chat message kept in the local IM database (ImDb on Android's SQLite) comes back as it was stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImDbTest {

    @Test
    public void storedMessageReadsBackWithItsSender() {
        // A SQLDelight Android driver with a null database name opens an in-memory database, so
        // each run starts empty. The adapters passed in are the column adapters ImDb uses for
        // conversation and message columns.
        ImDb imDb = ImDb.Companion.invoke(new AndroidSqliteDriver(ImDb.Schema, RuntimeEnvironment.getApplication(), null),
                new ImConversationRow.ImConversationAdapter(ColumnAdapterHelper.BOOLEAN_ENUM_ADAPTER,
                        ColumnAdapterHelper.BOOLEAN_ENUM_ADAPTER, ColumnAdapterHelper.BOOLEAN_ENUM_ADAPTER,
                        AutoValueImMessage.Companion.getIM_MESSAGE_ADAPTER(), AutoValueImUser.Companion.getIM_USER_ADAPTER()),
                AutoValueImMessage.Companion.getImMessageAdapter());
        // The message DAO and the user lookup checked below are both reached through this cache
        // over the same database.
        ImUserCacheImpl cache = new ImUserCacheImpl(imDb, 7L, false);
        ImUser sender = new ImUser(1L, 8L, "李经理", "hr", "c1", "某公司", "", null);
        // The message is keyed by chat id chat-1 and client id req-1, the pair
        // findMessageByClientId uses below. Its text, status SUCCESS and sequence number 5 are the
        // values the assertions expect back.
        cache.getMessageDao().insertMessage(new ImMessage(null, "chat-1", 1000L, sender, "req-1", false,
                ImTextContentType.TEXT, null, ImConfirmType.UNKNOWN, null, ImOperationType.UNKNOWN, ImDisplayType.ALL,
                ImSendStatus.SUCCESS, 5L, "你好", null, null, null));

        ImMessage stored = cache.getMessageDao().findMessageByClientId("chat-1", "req-1");
        assertEquals("你好", stored.getText());
        assertEquals(ImSendStatus.SUCCESS, stored.getSendStatus());
        assertEquals(Long.valueOf(5L), stored.getSeqNo());
        // The sender returns with imid 8, the second ImUser constructor argument. getUser(8) then
        // finds the sender's name, which ties the stored user to the message insert.
        assertEquals(8L, stored.getSenderUser().getImid());
        assertEquals("李经理", cache.getUser(8L).getName());
    }
}
