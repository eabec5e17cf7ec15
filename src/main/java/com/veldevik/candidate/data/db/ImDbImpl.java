/*
 * Ties one SqlDriver to the IM tables. The constructor hands the driver to TransacterImpl, keeps
 * the two column adapters, and builds five query objects, each given this database and the same
 * driver. The query objects read the adapters, and one another, through the getters here when they
 * are called. That is how ImMessageQueriesImpl decodes rows and reaches the conversation queries'
 * listeners when it writes. Several getters return the same query instance under different names.
 * SchemaImpl creates the five tables and, on any migration, drops all of them and creates them
 * again.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.veldevik.candidate.data.ImDb;
import com.veldevik.candidate.domain.message.ImConversationRow;
import com.veldevik.candidate.domain.message.ImMessageRow;

import org.jetbrains.annotations.NotNull;

/**
 * The IM database over one driver: a query object per file, sharing the driver so that they see
 * one another's writes and transactions.
 */
public final class ImDbImpl extends TransacterImpl implements ImDb {

    /**
     * Kept for the query objects built below; they receive this database rather than the adapter
     * and fetch it through getIm_conversationAdapter.
     */
    @NotNull
    private final ImConversationRow.ImConversationAdapter im_conversationAdapter;

    /**
     * ImMessageQueriesImpl reads this through getIm_messageAdapter for every row it decodes and
     * every adapted value it binds.
     */
    @NotNull
    private final ImMessageRow.ImMessageAdapter im_messageAdapter;

    @NotNull
    private final DbImUserQueriesImpl dbImUserQueries;

    @NotNull
    private final ImMessageObjQueriesImpl imMessageObjQueries;

    @NotNull
    private final ImMessageQueriesImpl dbImMessageQueries;

    @NotNull
    private final ImMessageReadQueriesImpl dbImMessageReadQueries;

    @NotNull
    private final ImConversationQueriesImpl dbConversationQueries;

    public ImDbImpl(@NotNull SqlDriver driver, @NotNull ImConversationRow.ImConversationAdapter im_conversationAdapter,
                    @NotNull ImMessageRow.ImMessageAdapter im_messageAdapter) {
        super(driver);
        // Both adapters are assigned before any query object is built, so no getter hands out a
        // null adapter once construction goes on.
        this.im_conversationAdapter = im_conversationAdapter;
        this.im_messageAdapter = im_messageAdapter;
        // Each query object is passed this while the constructor is still running.
        // ImMessageQueriesImpl reaches getDbConversationQueries only from messageReaders, which
        // runs on a write, so dbConversationQueries being assigned last does not leave it null
        // there.
        this.dbImUserQueries = new DbImUserQueriesImpl(this, driver);
        this.imMessageObjQueries = new ImMessageObjQueriesImpl(this, driver);
        this.dbImMessageQueries = new ImMessageQueriesImpl(this, driver);
        this.dbImMessageReadQueries = new ImMessageReadQueriesImpl(this, driver);
        this.dbConversationQueries = new ImConversationQueriesImpl(this, driver);
    }

    @NotNull
    public ImConversationRow.ImConversationAdapter getIm_conversationAdapter() {
        return im_conversationAdapter;
    }

    @NotNull
    public ImMessageRow.ImMessageAdapter getIm_messageAdapter() {
        return im_messageAdapter;
    }

    @Override
    @NotNull
    public DbImUserQueriesImpl getDbImUserQueries() {
        return dbImUserQueries;
    }

    @Override
    @NotNull
    public ImMessageQueriesImpl getDbImMessageQueries() {
        return dbImMessageQueries;
    }

    @Override
    @NotNull
    public ImMessageReadQueriesImpl getDbImMessageReadQueries() {
        return dbImMessageReadQueries;
    }

    @Override
    @NotNull
    public ImMessageObjQueriesImpl getDbImObjQueries() {
        return imMessageObjQueries;
    }

    @Override
    @NotNull
    public ImConversationQueriesImpl getDbConversationQueries() {
        return dbConversationQueries;
    }

    /**
     * The message object queries, as the other query files reach them.
     */
    @NotNull
    public ImMessageObjQueriesImpl getImMessageObjQueries() {
        // Same instance as getDbImObjQueries.
        return imMessageObjQueries;
    }

    /**
     * The message queries, whose rows read im_message_obj.
     */
    @NotNull
    public ImMessageQueriesImpl getImMessageQueries() {
        // Same instance as getDbImMessageQueries and getProfileJoinQueries, so the same listener
        // lists are reached under all three names.
        return dbImMessageQueries;
    }

    /**
     * The message queries, whose rows read im_user_profile (from_imid).
     */
    @NotNull
    public ImMessageQueriesImpl getProfileJoinQueries() {
        return dbImMessageQueries;
    }

    /**
     * The conversation queries, whose rows read im_user_profile (talker).
     */
    @NotNull
    public ImConversationQueriesImpl getProfileLookupQueries() {
        // Same instance as getDbConversationQueries.
        return dbConversationQueries;
    }

    /**
     * Version 3, as data/core/database/migration/ImDatabaseHelper numbers it. The tables hold a
     * copy of what the server has, so an older file is dropped and made again.
     */
    public static final class SchemaImpl implements SqlDriver.Schema {

        public static final SchemaImpl INSTANCE = new SchemaImpl();

        private SchemaImpl() {
        }

        @Override
        public int getVersion() {
            // When the driver finds a file with a lower version it calls migrate, which here
            // discards the file's contents.
            return 3;
        }

        @Override
        public void create(@NotNull SqlDriver driver) {
            // imid is INTEGER PRIMARY KEY, so in SQLite it is the rowid: one profile per imid.
            driver.execute(null, "CREATE TABLE im_user_profile (\n"
                    + "  imid INTEGER PRIMARY KEY,\n"
                    + "  id INTEGER NOT NULL,\n"
                    + "  name TEXT,\n"
                    + "  channels TEXT,\n"
                    + "  companyId TEXT,\n"
                    + "  companyName TEXT,\n"
                    + "  avatar TEXT\n"
                    + ")", 0, null);
            driver.execute(null, "CREATE TABLE im_message_obj (\n"
                    + "  _id TEXT NOT NULL PRIMARY KEY,\n"
                    + "  obj_text TEXT NOT NULL\n"
                    + ")", 0, null);
            // At most one read marker per chat and user. SQLite treats NULL values as distinct, so
            // rows with a null imid are not held to this.
            driver.execute(null, "CREATE TABLE im_message_read (\n"
                    + "  chatId TEXT NOT NULL,\n"
                    + "  imid INTEGER,\n"
                    + "  seqNo INTEGER,\n"
                    + "  initSeqNo INTEGER,\n"
                    + "  UNIQUE (chatId, imid)\n"
                    + ")", 0, null);
            // SELECT * returns columns in this order, which ImMessageQueriesImpl.mapRow reads by
            // index and COLUMNS lists; moving a column breaks both. The UNIQUE pair is what
            // REPLACE in insertMessage collides on.
            driver.execute(null, "CREATE TABLE im_message (\n"
                    + "  messageId TEXT,\n"
                    + "  chatId TEXT NOT NULL,\n"
                    + "  requestId TEXT NOT NULL,\n"
                    + "  isRead INTEGER,\n"
                    + "  sendStatus INTEGER NOT NULL,\n"
                    + "  messageType INTEGER NOT NULL,\n"
                    + "  displayType INTEGER,\n"
                    + "  operationType INTEGER,\n"
                    + "  confirmType INTEGER,\n"
                    + "  confirmStatus INTEGER,\n"
                    + "  refreenceId TEXT,\n"
                    + "  message_text TEXT,\n"
                    + "  myText TEXT,\n"
                    + "  othersText TEXT,\n"
                    + "  sendTime INTEGER,\n"
                    + "  unreadUpdatetime INTEGER,\n"
                    + "  message_obj TEXT,\n"
                    + "  from_imid INTEGER,\n"
                    + "  seqNo INTEGER,\n"
                    + "  memberCount INTEGER,\n"
                    + "  to_imid TEXT,\n"
                    + "  UNIQUE (chatId, requestId)\n"
                    + ")", 0, null);
            // chatId is the key, so there is one conversation row per chat.
            driver.execute(null, "CREATE TABLE im_conversation (\n"
                    + "  chatId TEXT NOT NULL PRIMARY KEY,\n"
                    + "  isGroup INTEGER,\n"
                    + "  isTop INTEGER,\n"
                    + "  isInterview INTEGER,\n"
                    + "  interviewId TEXT,\n"
                    + "  lastMessageId TEXT,\n"
                    + "  content TEXT,\n"
                    + "  name TEXT NOT NULL,\n"
                    + "  unread INTEGER NOT NULL,\n"
                    + "  updateTime INTEGER NOT NULL,\n"
                    + "  talker INTEGER NOT NULL,\n"
                    + "  groupNum INTEGER,\n"
                    + "  orderId TEXT,\n"
                    + "  projcetId TEXT NOT NULL\n"
                    + ")", 0, null);
        }

        @Override
        public void migrate(@NotNull SqlDriver driver, int oldVersion, int newVersion) {
            // oldVersion and newVersion are not consulted, so every upgrade loses all stored rows.
            // The drops come first because the CREATE TABLE statements in create have no IF NOT
            // EXISTS and would fail on a table still present. IF EXISTS lets the drops pass on a
            // file that lacks some tables.
            driver.execute(null, "DROP TABLE IF EXISTS im_conversation", 0, null);
            driver.execute(null, "DROP TABLE IF EXISTS im_message", 0, null);
            driver.execute(null, "DROP TABLE IF EXISTS im_message_read", 0, null);
            driver.execute(null, "DROP TABLE IF EXISTS im_message_obj", 0, null);
            driver.execute(null, "DROP TABLE IF EXISTS im_user_profile", 0, null);
            create(driver);
        }
    }
}
