/*
 * Opens one account's IM database and exposes its three parts: the user table, a message store and
 * a conversation session. All three share one ImDb and one encrypted flag, so texts written by one
 * are read back the same way by the others. The session and message store receive this object as
 * their user cache, which is how saving a conversation also saves its target user here.
 */
package com.veldevik.candidate.data.core.cache;

import android.content.Context;

import com.ixlanor.app.imkitsrc.model.auto.utils.AutoValueMapper;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.veldevik.candidate.data.ImDb;
import com.veldevik.candidate.data.core.database.dao.ImMessageDao;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.message.auto.utils.ColumnAdapterHelper;
import com.veldevik.candidate.data.domain.utils.ImModelConverter;
import com.veldevik.candidate.domain.beans.Im_user_profile;
import com.veldevik.candidate.domain.message.ImConversationRow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import im.sdk.data.db.user.cache.ImSession;
import im.sdk.data.db.user.cache.ImUserCache;

/**
 * The IM store of account imId in the database file dbName (Android's SQLite through SQLDelight's
 * AndroidSqliteDriver). Texts are stored encrypted when CacheHelper says the store is.
 */
public final class ImUserCacheImpl implements ImUserCache {

    /**
     * Returned by getCurrentImid and given to the session as its id.
     */
    private final long imId;

    private final boolean encrypted;

    @NotNull
    private final ImDb imDb;

    @NotNull
    private final ImMessageCacheImpl messageDao;

    @NotNull
    private final ImSessionImpl session;

    public ImUserCacheImpl(@NotNull Context context, @NotNull String dbName, long imId) {
        // Takes the encrypted flag from CacheHelper for this context, and opens the database
        // before this object is built.
        this(open(context, dbName), imId, CacheHelper.INSTANCE.isEncrpted(context));
    }

    /**
     * The store over an open database; texts go in encrypted when encrypted is set.
     */
    public ImUserCacheImpl(@NotNull ImDb imDb, long imId, boolean encrypted) {
        this.imId = imId;
        this.encrypted = encrypted;
        this.imDb = imDb;
        // Built before the session, which takes it as an argument to store last messages. Both
        // receive this object as their user cache.
        this.messageDao = new ImMessageCacheImpl(encrypted, imDb, this);
        this.session = new ImSessionImpl(imId, encrypted, imDb, this, messageDao);
    }

    /**
     * Opens (creating or migrating) the database file dbName with the IM column adapters.
     */
    @NotNull
    private static ImDb open(@NotNull Context context, @NotNull String dbName) {
        // The boolean enum adapter maps each BooleanEntity column to and from a number. The
        // message adapter handles the last-message column, and the user adapter the talker column.
        ImConversationRow.ImConversationAdapter conversationAdapter = new ImConversationRow.ImConversationAdapter(
                ColumnAdapterHelper.BOOLEAN_ENUM_ADAPTER, ColumnAdapterHelper.BOOLEAN_ENUM_ADAPTER,
                ColumnAdapterHelper.BOOLEAN_ENUM_ADAPTER, AutoValueImMessage.Companion.getIM_MESSAGE_ADAPTER(),
                AutoValueImUser.Companion.getIM_USER_ADAPTER());
        return ImDb.Companion.invoke(new AndroidSqliteDriver(ImDb.Schema, context, dbName), conversationAdapter,
                AutoValueImMessage.Companion.getImMessageAdapter());
    }

    @Override
    @NotNull
    public ImSession getSession() {
        return session;
    }

    @Override
    @NotNull
    public ImMessageDao getMessageDao() {
        return messageDao;
    }

    @Override
    @NotNull
    public ImUser getUser(long imid) {
        AutoValueImUser user = getUserModel(imid);
        // A missing row gives ImUser.EMPTY rather than null, the same marker the session skips
        // when saving.
        return user == null ? ImUser.EMPTY : ImModelConverter.INSTANCE.toImUser(user, encrypted);
    }

    @Override
    @Nullable
    public AutoValueImUser getUserModel(long imid) {
        // executeAsOneOrNull gives null when no user row has this id.
        Im_user_profile row = imDb.getDbImUserQueries().query_user(imid).executeAsOneOrNull();
        return row == null ? null : AutoValueMapper.INSTANCE.transFer(row);
    }

    @Override
    public void saveUser(@NotNull ImUser user) {
        // The converter encrypts the texts when encrypted is set, so the seven columns below are
        // written in stored form.
        AutoValueImUser row = ImModelConverter.INSTANCE.toAutoValueImUser(user, encrypted);
        imDb.getDbImUserQueries().insert_or_update(row.getImid(), row.getId(), row.getName(), row.getChannels(),
                row.getCompanyId(), row.getCompanyName(), row.getAvatar());
    }

    @Override
    public long getCurrentImid() {
        return imId;
    }
}
