/*
 * Defines the typed shape of a stored message: a getter per column with its nullability, a holder
 * for the nine ColumnAdapters that convert the columns that are not plain values, and Impl, an
 * immutable value that implements ImMessageRow together with seven row interfaces. Eight of the
 * adapters store their value as a Long, and only message_obj is stored as a String. Columns
 * without an adapter are already String or Long and need no conversion. The shown query row
 * interfaces add no members, so one Impl instance can be handed to any of them.
 */
package com.veldevik.candidate.domain.message;

import com.squareup.sqldelight.ColumnAdapter;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A row of im_message, its 21 columns in table order. message_obj holds the id of an
 * im_message_obj row and from_imid the sender's imid; the adapters turn them into objects.
 */
public interface ImMessageRow {

    /**
     * Nullable, unlike chatId and requestId, so code that keys on the message id must handle a row
     * that has none; requestId is the one id the contract requires.
     */
    @Nullable
    String getMessageId();

    @NotNull
    String getChatId();

    @NotNull
    String getRequestId();

    /**
     * Stored as a Long and turned into a BooleanEntity by isReadAdapter; null is allowed, so a
     * missing read flag is distinct from any BooleanEntity value.
     */
    @Nullable
    BooleanEntity isRead();

    /**
     * Required and decoded through sendStatusAdapter, so every row carries a send status; the same
     * holds for messageType.
     */
    @NotNull
    ImSendStatus getSendStatus();

    @NotNull
    ImTextContentType getMessageType();

    /**
     * The display type, operation type, confirm type and confirm status columns are all nullable,
     * each with its own Long adapter, so a row may have any mix of them absent.
     */
    @Nullable
    ImDisplayType getDisplayType();

    @Nullable
    ImOperationType getOperationType();

    @Nullable
    ImConfirmType getConfirmType();

    @Nullable
    ImConfirmStatus getConfirmStatus();

    /**
     * This getter and the next three return plain String columns with no adapter, and each of them
     * may be null.
     */
    @Nullable
    String getRefreenceId();

    @Nullable
    String getMessage_text();

    @Nullable
    String getMyText();

    @Nullable
    String getOthersText();

    /**
     * Plain nullable Long columns; unboxing sendTime into a long for sorting or comparing throws
     * NullPointerException when no value was stored.
     */
    @Nullable
    Long getSendTime();

    @Nullable
    Long getUnreadUpdatetime();

    /**
     * The only adapted column whose stored side is a String; every other adapter here stores a
     * Long.
     */
    @Nullable
    AutoValueImObj getMessage_obj();

    /**
     * Decoded from a Long by from_imidAdapter, while to_imid stays a raw String with no adapter,
     * so sender and receiver come back in different forms.
     */
    @Nullable
    AutoValueImUser getFrom_imid();

    /**
     * seqNo and memberCount are nullable Longs; unboxing either without a null check throws
     * NullPointerException.
     */
    @Nullable
    Long getSeqNo();

    @Nullable
    Long getMemberCount();

    @Nullable
    String getTo_imid();

    /**
     * The column adapters of im_message, in column order.
     */
    final class ImMessageAdapter {
        /**
         * Each field adapts the column it is named after: ColumnAdapter decode turns the stored
         * value into the typed one, and encode goes the other way.
         */
        @NotNull
        private final ColumnAdapter<BooleanEntity, Long> isReadAdapter;
        @NotNull
        private final ColumnAdapter<ImSendStatus, Long> sendStatusAdapter;
        @NotNull
        private final ColumnAdapter<ImTextContentType, Long> messageTypeAdapter;
        @NotNull
        private final ColumnAdapter<ImDisplayType, Long> displayTypeAdapter;
        @NotNull
        private final ColumnAdapter<ImOperationType, Long> operationTypeAdapter;
        @NotNull
        private final ColumnAdapter<ImConfirmType, Long> confirmTypeAdapter;
        @NotNull
        private final ColumnAdapter<ImConfirmStatus, Long> confirmStatusAdapter;
        @NotNull
        private final ColumnAdapter<AutoValueImObj, String> message_objAdapter;
        @NotNull
        private final ColumnAdapter<AutoValueImUser, Long> from_imidAdapter;

        /**
         * Each parameter has a distinct generic type, so passing the adapters in the wrong order
         * fails to compile instead of mis-decoding a column.
         */
        public ImMessageAdapter(@NotNull ColumnAdapter<BooleanEntity, Long> isReadAdapter,
                                @NotNull ColumnAdapter<ImSendStatus, Long> sendStatusAdapter,
                                @NotNull ColumnAdapter<ImTextContentType, Long> messageTypeAdapter,
                                @NotNull ColumnAdapter<ImDisplayType, Long> displayTypeAdapter,
                                @NotNull ColumnAdapter<ImOperationType, Long> operationTypeAdapter,
                                @NotNull ColumnAdapter<ImConfirmType, Long> confirmTypeAdapter,
                                @NotNull ColumnAdapter<ImConfirmStatus, Long> confirmStatusAdapter,
                                @NotNull ColumnAdapter<AutoValueImObj, String> message_objAdapter,
                                @NotNull ColumnAdapter<AutoValueImUser, Long> from_imidAdapter) {
            // The adapters are stored as given; this constructor performs no null checks of its
            // own.
            this.isReadAdapter = isReadAdapter;
            this.sendStatusAdapter = sendStatusAdapter;
            this.messageTypeAdapter = messageTypeAdapter;
            this.displayTypeAdapter = displayTypeAdapter;
            this.operationTypeAdapter = operationTypeAdapter;
            this.confirmTypeAdapter = confirmTypeAdapter;
            this.confirmStatusAdapter = confirmStatusAdapter;
            this.message_objAdapter = message_objAdapter;
            this.from_imidAdapter = from_imidAdapter;
        }

        @NotNull
        public ColumnAdapter<BooleanEntity, Long> getIsReadAdapter() {
            return isReadAdapter;
        }

        @NotNull
        public ColumnAdapter<ImSendStatus, Long> getSendStatusAdapter() {
            return sendStatusAdapter;
        }

        @NotNull
        public ColumnAdapter<ImTextContentType, Long> getMessageTypeAdapter() {
            return messageTypeAdapter;
        }

        @NotNull
        public ColumnAdapter<ImDisplayType, Long> getDisplayTypeAdapter() {
            return displayTypeAdapter;
        }

        @NotNull
        public ColumnAdapter<ImOperationType, Long> getOperationTypeAdapter() {
            return operationTypeAdapter;
        }

        @NotNull
        public ColumnAdapter<ImConfirmType, Long> getConfirmTypeAdapter() {
            return confirmTypeAdapter;
        }

        @NotNull
        public ColumnAdapter<ImConfirmStatus, Long> getConfirmStatusAdapter() {
            return confirmStatusAdapter;
        }

        @NotNull
        public ColumnAdapter<AutoValueImObj, String> getMessage_objAdapter() {
            return message_objAdapter;
        }

        @NotNull
        public ColumnAdapter<AutoValueImUser, Long> getFrom_imidAdapter() {
            return from_imidAdapter;
        }
    }

    /**
     * One row as the message queries read it; it serves as the row of each of them.
     */
    final class Impl implements ImMessageRow, QueryImMessage, QueryImMessageByIds, ImMessageEntity, QueryChatAt,
            QueryMessageImid, QueryMessageBySendTime, QueryImMessageBySeqNum {
        /**
         * Every field is final and set once in the constructor, so an Impl never changes after
         * creation; Impl defines no equals or hashCode, so two Impls holding equal values are
         * unequal under equals.
         */
        private final String messageId;
        private final String chatId;
        private final String requestId;
        private final BooleanEntity isRead;
        private final ImSendStatus sendStatus;
        private final ImTextContentType messageType;
        private final ImDisplayType displayType;
        private final ImOperationType operationType;
        private final ImConfirmType confirmType;
        private final ImConfirmStatus confirmStatus;
        private final String refreenceId;
        private final String message_text;
        private final String myText;
        private final String othersText;
        private final Long sendTime;
        private final Long unreadUpdatetime;
        private final AutoValueImObj message_obj;
        private final AutoValueImUser from_imid;
        private final Long seqNo;
        private final Long memberCount;
        private final String to_imid;

        /**
         * Parameters follow the column order of ImMessageRow. Neighbouring parameters often share
         * a type, so a positional mix-up compiles silently: sendTime (15th) and unreadUpdatetime
         * (16th) are both Long, refreenceId, message_text, myText and othersText (11th to 14th)
         * are all String, and seqNo and memberCount are both Long.
         */
        public Impl(@Nullable String messageId, @NotNull String chatId, @NotNull String requestId,
                    @Nullable BooleanEntity isRead, @NotNull ImSendStatus sendStatus, @NotNull ImTextContentType messageType,
                    @Nullable ImDisplayType displayType, @Nullable ImOperationType operationType,
                    @Nullable ImConfirmType confirmType, @Nullable ImConfirmStatus confirmStatus,
                    @Nullable String refreenceId, @Nullable String message_text, @Nullable String myText,
                    @Nullable String othersText, @Nullable Long sendTime, @Nullable Long unreadUpdatetime,
                    @Nullable AutoValueImObj message_obj, @Nullable AutoValueImUser from_imid, @Nullable Long seqNo,
                    @Nullable Long memberCount, @Nullable String to_imid) {
            // References are stored as given, with no null checks or copies here, so a null passed
            // for chatId or requestId comes back from their getters unchanged.
            this.messageId = messageId;
            this.chatId = chatId;
            this.requestId = requestId;
            this.isRead = isRead;
            this.sendStatus = sendStatus;
            this.messageType = messageType;
            this.displayType = displayType;
            this.operationType = operationType;
            this.confirmType = confirmType;
            this.confirmStatus = confirmStatus;
            this.refreenceId = refreenceId;
            this.message_text = message_text;
            this.myText = myText;
            this.othersText = othersText;
            this.sendTime = sendTime;
            this.unreadUpdatetime = unreadUpdatetime;
            this.message_obj = message_obj;
            this.from_imid = from_imid;
            this.seqNo = seqNo;
            this.memberCount = memberCount;
            this.to_imid = to_imid;
        }

        @Override
        public String getMessageId() {
            return messageId;
        }

        @Override
        public String getChatId() {
            return chatId;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }

        /**
         * May return null, as the interface allows a row without a read flag.
         */
        @Override
        public BooleanEntity isRead() {
            return isRead;
        }

        @Override
        public ImSendStatus getSendStatus() {
            return sendStatus;
        }

        @Override
        public ImTextContentType getMessageType() {
            return messageType;
        }

        @Override
        public ImDisplayType getDisplayType() {
            return displayType;
        }

        @Override
        public ImOperationType getOperationType() {
            return operationType;
        }

        @Override
        public ImConfirmType getConfirmType() {
            return confirmType;
        }

        @Override
        public ImConfirmStatus getConfirmStatus() {
            return confirmStatus;
        }

        @Override
        public String getRefreenceId() {
            return refreenceId;
        }

        @Override
        public String getMessage_text() {
            return message_text;
        }

        @Override
        public String getMyText() {
            return myText;
        }

        @Override
        public String getOthersText() {
            return othersText;
        }

        @Override
        public Long getSendTime() {
            return sendTime;
        }

        @Override
        public Long getUnreadUpdatetime() {
            return unreadUpdatetime;
        }

        @Override
        public AutoValueImObj getMessage_obj() {
            return message_obj;
        }

        @Override
        public AutoValueImUser getFrom_imid() {
            return from_imid;
        }

        @Override
        public Long getSeqNo() {
            return seqNo;
        }

        @Override
        public Long getMemberCount() {
            return memberCount;
        }

        /**
         * Unlike from_imid, returns the raw String exactly as stored.
         */
        @Override
        public String getTo_imid() {
            return to_imid;
        }

        /**
         * Prints only seven of the 21 columns (messageId, chatId, requestId, sendStatus,
         * messageType, sendTime and seqNo), so two rows that differ only in text, read flag,
         * confirm fields or the other columns print identically.
         */
        @Override
        @NotNull
        public String toString() {
            // The prefix reads Im_message.Impl rather than the Java class name, so searches
            // through printed rows must use that string.
            return "Im_message.Impl [messageId: " + messageId + ", chatId: " + chatId + ", requestId: " + requestId
                    + ", sendStatus: " + sendStatus + ", messageType: " + messageType + ", sendTime: " + sendTime
                    + ", seqNo: " + seqNo + "]";
        }
    }
}
