package com.veldevik.candidate.data;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;
import com.veldevik.candidate.data.db.ImDbImpl;
import com.veldevik.candidate.domain.message.ImMessageQueries;
import com.veldevik.candidate.domain.message.ImConversationRow;
import com.veldevik.candidate.domain.message.ImMessageObjQueries;
import com.veldevik.candidate.domain.message.ImMessageReadQueries;
import com.veldevik.candidate.domain.message.DbImUserQueries;
import com.veldevik.candidate.domain.message.ImMessageRow;
import com.veldevik.candidate.domain.message.ImConversationQueries;

import org.jetbrains.annotations.NotNull;

/**
 * 本地 IM 数据库: the users, messages, message objects, read states and conversations of one IM
 * account. Schema creates and migrates its tables; Companion.invoke opens it over a driver.
 */
public interface ImDb extends Transacter {

    @NotNull
    SqlDriver.Schema Schema = ImDbImpl.SchemaImpl.INSTANCE;

    @NotNull
    ImDb.Companion Companion = new ImDb.Companion();

    @NotNull
    DbImUserQueries getDbImUserQueries();

    @NotNull
    ImMessageQueries getDbImMessageQueries();

    @NotNull
    ImMessageReadQueries getDbImMessageReadQueries();

    @NotNull
    ImMessageObjQueries getDbImObjQueries();

    @NotNull
    ImConversationQueries getDbConversationQueries();

    final class Companion {

        private Companion() {
        }

        @NotNull
        public SqlDriver.Schema getSchema() {
            return ImDbImpl.SchemaImpl.INSTANCE;
        }

        /**
         * The database over driver, its tables already created (Schema); the adapters turn the
         * typed columns of im_conversation and im_message into their objects.
         */
        @NotNull
        public ImDb invoke(@NotNull SqlDriver driver, @NotNull ImConversationRow.ImConversationAdapter im_conversationAdapter,
                           @NotNull ImMessageRow.ImMessageAdapter im_messageAdapter) {
            return new ImDbImpl(driver, im_conversationAdapter, im_messageAdapter);
        }
    }
}
