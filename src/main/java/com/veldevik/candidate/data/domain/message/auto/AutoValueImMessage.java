/*
 * Defines the AutoValue-backed ImMessageRow type and the SQLDelight column adapters that store it
 * and its enum columns. Companion.create is the construction path shown here, and class
 * initialization also uses it to build the shared EMPTY_MESSAGE placeholder. IM_MESSAGE_ADAPTER
 * lets another table keep a message as a single string. Its encode writes the requestId, and its
 * decode looks that string up through the user cache's message DAO, falling back to EMPTY_MESSAGE.
 * getImMessageAdapter bundles the enum adapters with the object and user adapters from the sibling
 * classes for the message table's own columns.
 */
package com.veldevik.candidate.data.domain.message.auto;

import im.sdk.data.db.user.cache.ImUserCache;
import com.google.auto.value.AutoValue;
import com.veldevik.candidate.data.core.cache.CacheHelper;
import com.veldevik.candidate.data.core.database.dao.ImMessageDao;
import com.veldevik.candidate.data.domain.message.auto.utils.ColumnAdapterHelper;
import com.veldevik.candidate.data.domain.message.auto.utils.LongEnumColumnAdapter;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.domain.message.ImMessageRow;
import com.squareup.sqldelight.ColumnAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: ImMessageRow 的 AutoValue 实现
 */
@AutoValue
public abstract class AutoValueImMessage implements ImMessageRow {
    /**
     * Declared before every field that calls Companion.create. Static fields initialize in textual
     * order, so otherwise EMPTY_MESSAGE would see a null Companion and class initialization would
     * fail.
     */
    public static final Companion Companion = new Companion();

    /**
     * Each LongEnumColumnAdapter stores one enum type as a Long column. This one maps
     * ImTextContentType, and getImMessageAdapter passes it in the messageType position.
     */
    private static final ColumnAdapter<ImTextContentType, Long> APPLY_STATUS_ADAPTER = LongEnumColumnAdapter.create(
        ImTextContentType.class);

    private static final ColumnAdapter<ImSendStatus, Long> APPLY_SEND_STATUS = LongEnumColumnAdapter.create(
        ImSendStatus.class);
    private static final ColumnAdapter<ImConfirmType, Long> APPLY_CONFIRM = LongEnumColumnAdapter.create(
        ImConfirmType.class);
    private static final ColumnAdapter<ImConfirmStatus, Long> APPLY_CONFIRM_STATUS = LongEnumColumnAdapter.create(
        ImConfirmStatus.class);
    private static final ColumnAdapter<ImDisplayType, Long> APPLY_DISPLAY = LongEnumColumnAdapter.create(
        ImDisplayType.class);
    private static final ColumnAdapter<ImOperationType, Long> APPLY_OPERATION = LongEnumColumnAdapter
        .create(ImOperationType.class);

    /**
     * Shared placeholder that decode returns when no stored message can be found. It has empty ids
     * and toImid, FAILED send status, UNKNOWN content type, seqNo 0L and every other field null.
     * There is only one instance, and all callers receive that same object.
     */
    private static final AutoValueImMessage EMPTY_MESSAGE = Companion.create(
        "",
        "",
        "",
        null,
        ImSendStatus.FAILED,
        ImTextContentType.UNKNOWN,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        "");


    /**
     * Stores a whole message as one string reference. decode never returns null, so callers should
     * expect EMPTY_MESSAGE in place of a missing row.
     */
    @NotNull
    private static final ColumnAdapter<AutoValueImMessage, String> IM_MESSAGE_ADAPTER = new ColumnAdapter<AutoValueImMessage, String>() {

        /**
         * convert the value from database to real value
         *
         * @param databaseValue the value in database
         * @return value in object
         */
        @NotNull
        @Override
        public AutoValueImMessage decode(@NotNull String databaseValue) {
            // Each lookup step can yield nothing: there may be no user cache, no message DAO, or
            // no entity matching the string. Any of these leaves message null.
            AutoValueImMessage message = null;
            ImUserCache imUserCache = CacheHelper.INSTANCE.getDatabase();
            if (imUserCache != null) {
                ImMessageDao messageDao = imUserCache.getMessageDao();
                if (messageDao != null) {
                    message = messageDao.findMessageEntity(databaseValue);
                }
            }

            // The fallback keeps the @NotNull contract, so a missing row yields the placeholder
            // rather than null for a non-null column value.
            if (message == null) {
                message = EMPTY_MESSAGE;
            }

            return message;
        }

        /**
         * convert value from object to database store value
         */
        @NotNull
        @Override
        public String encode(@NotNull AutoValueImMessage value) {
            // The requestId is the key written to the database, so decode receives this same
            // string when the row is read back.
            return value.getRequestId();
        }


    };

    /**
     * Left public and empty for the generated AutoValue_AutoValueImMessage subclass, which holds
     * the field values.
     */
    public AutoValueImMessage() {

    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final AutoValueImMessage create(@Nullable String messageId, @NotNull String chatId,
            @NotNull String requestId, @Nullable BooleanEntity isRead,
            @NotNull ImSendStatus sendStatus,
            @NotNull ImTextContentType messageType, @Nullable ImDisplayType displayType,
            @Nullable ImOperationType operationType,
            @Nullable ImConfirmType confirmType,
            @Nullable ImConfirmStatus confirmStatus, @Nullable String referenceId,
            @Nullable String messageText, @Nullable String myText, @Nullable String othersText,
            @Nullable Long sendTime, @Nullable Long unreadUpdatetime,
            @Nullable AutoValueImObj messageObj, @Nullable AutoValueImUser fromUser,
            @Nullable Long seqNo, @Nullable Long memberCount,
            @Nullable String toImid) {

            // Values are passed positionally to the generated constructor, whose parameter order
            // follows the abstract property order of ImMessageRow.
            return new AutoValue_AutoValueImMessage(
                messageId,
                chatId,
                requestId,
                isRead,
                sendStatus,
                messageType,
                displayType,
                operationType,
                confirmType,
                confirmStatus,
                referenceId,
                messageText,
                myText,
                othersText,
                sendTime,
                unreadUpdatetime,
                messageObj,
                fromUser,
                seqNo,
                memberCount,
                toImid);
        }

        @NotNull
        public final AutoValueImMessage getEMPTY_MESSAGE() {
            return EMPTY_MESSAGE;
        }

        @NotNull
        public final ColumnAdapter<AutoValueImMessage, String> getIM_MESSAGE_ADAPTER() {
            return IM_MESSAGE_ADAPTER;
        }

        /**
         * 构造 ImMessageRow 各列使用的 adapter
         */
        @NotNull
        public final ImMessageRow.ImMessageAdapter getImMessageAdapter() {
            // Builds a new adapter bundle on each call, matched to ImMessageAdapter by position.
            // The object adapter is read from AutoValueImObj at call time, so a replacement set
            // there beforehand is the one used.
            return new ImMessageRow.ImMessageAdapter(ColumnAdapterHelper.BOOLEAN_ENUM_ADAPTER,
                APPLY_SEND_STATUS,
                APPLY_STATUS_ADAPTER,
                APPLY_DISPLAY,
                APPLY_OPERATION,
                APPLY_CONFIRM,
                APPLY_CONFIRM_STATUS,
                AutoValueImObj.Companion.getIMOBJ_ADAPTER(),
                AutoValueImUser.Companion.getIM_USER_ADAPTER());
        }
    }

}
