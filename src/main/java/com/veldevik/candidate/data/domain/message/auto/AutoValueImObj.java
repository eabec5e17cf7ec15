/*
 * Defines the AutoValue-backed ImMessageObj and a replaceable column adapter that stores an object
 * as its _id string. Decoding looks that id up through the current chat cache's DAO and throws
 * when nothing is found, whereas the message adapter falls back to a placeholder. create builds
 * instances from an id and a data string.
 */
package com.veldevik.candidate.data.domain.message.auto;

import com.google.auto.value.AutoValue;
import com.veldevik.candidate.data.core.cache.CacheHelper;
import com.veldevik.candidate.data.core.database.dao.ImMessageDao;
import com.veldevik.candidate.domain.message.ImMessageObj;
import com.squareup.sqldelight.ColumnAdapter;

import kotlin.KotlinNullPointerException;

import org.jetbrains.annotations.NotNull;

@AutoValue
public abstract class AutoValueImObj implements ImMessageObj {

    public static final Companion Companion = new Companion();

    /**
     * Not final, so setIMOBJ_ADAPTER can swap it. AutoValueImMessage reads it through the getter
     * each time its adapter bundle is built.
     */
    @NotNull
    private static ColumnAdapter<AutoValueImObj, String> IMOBJ_ADAPTER = new ColumnAdapter<AutoValueImObj, String>() {
        /**
         * convert the value from database to real value
         *
         * @param databaseValue the value in database
         * @return value in object
         */
        @NotNull
        @Override
        public AutoValueImObj decode(@NotNull String databaseValue) {
            ImMessageDao messageDao = CacheHelper.INSTANCE.getCurrentChatCache();
            AutoValueImObj obj = null;
            if (messageDao != null) {
                obj = messageDao.findMessageObj(databaseValue);
            }
            // Thrown both when there is no current chat DAO and when the id has no match, so
            // decoding fails here instead of yielding a default.
            if (obj == null) {
                throw new KotlinNullPointerException();
            }

            return obj;
        }

        /**
         * convert value from object to database store value
         */
        @NotNull
        @Override
        public String encode(@NotNull AutoValueImObj value) {
            return value.get_id();
        }
    };

    public final static class Companion {

        private Companion() {
        }

        @NotNull
        public final ColumnAdapter<AutoValueImObj, String> getIMOBJ_ADAPTER() {
            return IMOBJ_ADAPTER;
        }

        public final void setIMOBJ_ADAPTER(@NotNull ColumnAdapter<AutoValueImObj, String> adapter) {
            IMOBJ_ADAPTER = adapter;
        }

        @NotNull
        public final AutoValueImObj create(@NotNull String id, @NotNull String data) {
            AutoValueImObj obj = new AutoValue_AutoValueImObj(id, data);
            return obj;

        }

    }
}
