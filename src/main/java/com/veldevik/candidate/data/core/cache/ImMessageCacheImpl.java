/*
 * Implements ImMessageDao on top of the SQLDelight query objects reached through ImDb, covering
 * message rows, read-state rows, stored message objects and conversation summaries. Lookups run a
 * query, map the row with AutoValueMapper and convert it to ImMessage with ImModelConverter using
 * the current encrypted flag, while numeric lookups fall back to 0 instead of null. Message writes
 * go through insertMessageSingle, which stores an attached object for image and discuss-project
 * messages, inserts the message row, hands the sender to ImUserCache and updates the
 * conversation's last message. Batch writes wrap their loops in one transaction. Paged reads are
 * exposed as an Observable whose rows are first mapped by MessageTransformer.
 */
package com.veldevik.candidate.data.core.cache;

import im.sdk.data.db.user.cache.ImUserCache;
import com.ixlanor.app.imkitsrc.model.auto.utils.AutoValueMapper;
import com.veldevik.candidate.data.ImDb;
import com.veldevik.candidate.data.core.database.dao.ImMessageDao;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImReadMessage;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessageRead;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.data.domain.utils.AppLogs;
import com.veldevik.candidate.data.domain.utils.ImModelConverter;
import com.veldevik.candidate.domain.message.ImMessageQueries;
import com.veldevik.candidate.domain.message.ImMessageObj;
import com.veldevik.candidate.domain.beans.Im_user_profile;
import com.veldevik.candidate.domain.message.QueryImMessage;
import com.veldevik.candidate.domain.message.QueryImMessageByIds;
import com.veldevik.candidate.domain.message.QueryImMessageBySeqNum;
import com.veldevik.candidate.domain.message.QueryMaxSeqno;
import com.veldevik.candidate.domain.message.QueryMessageBySendTime;
import com.veldevik.candidate.domain.message.QueryMessageImid;
import com.veldevik.candidate.domain.message.QueryMessageLastTime;
import com.veldevik.candidate.domain.message.QuerySeqNoWithChatId;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.runtime.rx.RxQuery;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.KotlinNullPointerException;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImMessageCacheImpl implements ImMessageDao {

    /**
     * Passed to every ImModelConverter call and changeable through setEncrpty; the page observable
     * reads it through getEncrpty on each emission, so a change also affects later emissions of an
     * existing subscription.
     */
    private boolean encrypted;
    private final boolean DEBUG = false;

    @NotNull
    private ImDb imDB;

    @NotNull
    private ImUserCache userCache;

    /**
     * No database work happens here; query objects are fetched from imDB on each call.
     */
    public ImMessageCacheImpl(boolean encrypted, @NotNull ImDb imDB, @NotNull ImUserCache userCache) {
        this.encrypted = encrypted;
        this.imDB = imDB;
        this.userCache = userCache;
    }

    public final boolean getDEBUG() {
        return DEBUG;
    }

    @Override
    public boolean hasMessages(@NotNull String chatId) {
        // True only when queryConversationInited returns two or more rows for the chat; one row or
        // none gives false.
        return imDB.getDbImMessageQueries().queryConversationInited(chatId).executeAsList().size() > 1;
    }

    @Override
    @Nullable
    public ImMessage findLatestMessageOf(@NotNull String meessageId) {
        ImMessageQueries queries = imDB.getDbImMessageQueries();
        ImMessage imMessage = null;
        // Looks the row up with a null first argument and the message id as the second, unlike
        // findMessageEntity, which passes the id in both places; the result is null when no row
        // matches.
        QueryImMessage row = queries.queryImMessage(null, meessageId).executeAsOneOrNull();
        if (row != null) {
            AutoValueImMessage transFer = AutoValueMapper.INSTANCE.transFer(row);
            imMessage = ImModelConverter.INSTANCE.toImMessage(transFer, encrypted);
        }
        return imMessage;
    }

    @Override
    @Nullable
    public Long findLastMessageId(@NotNull String chatId) {
        long longValue;
        // Despite the nullable return type this never returns null: it gives the send time of the
        // chat's latest row, or 0 when there is no row or its send time is null.
        QueryMessageLastTime messageLatestTimeById = imDB.getDbImMessageQueries().queryMessageLatestTimeById(chatId).executeAsOneOrNull();
        if ((messageLatestTimeById != null)) {
            Long sendTime = messageLatestTimeById.getSendTime();
            if (sendTime != null) {
                longValue = sendTime;
                return longValue;
            }
        }
        longValue = 0L;
        return longValue;
    }

    public final boolean getEncrpty() {
        return encrypted;
    }

    public final void setEncrpty(boolean encrypted) {
        this.encrypted = encrypted;
    }

    @Override
    @Nullable
    public AutoValueImMessage findMessageEntity(@NotNull final String meessageId) {
        ImMessageQueries queries = imDB.getDbImMessageQueries();
        // Returns the mapped row without converting it to ImMessage, so the encrypted flag plays
        // no part here.
        QueryImMessage row = queries.queryImMessage(meessageId, meessageId).executeAsOneOrNull();
        return row == null ? null : AutoValueMapper.INSTANCE.transFer(row);
    }

    @Override
    @Nullable
    public String findMessageText(@NotNull String chatId, long imid, long lastTimeStamp) {
        ImMessageQueries queries = imDB.getDbImMessageQueries();
        // The imid is turned into the stored user model by ImUserCache before querying; the result
        // is null when no row matches.
        return queries.queryLatestReadMessage(chatId, Long.valueOf(lastTimeStamp), userCache.getUserModel(imid)).executeAsOneOrNull();
    }

    @Override
    @Nullable
    public Long findMinSeq(@NotNull String chatId) {
        long longValue;
        // Reads the max column of querySeqNoWithChatId from the read-state table, falling back to
        // 0 when the chat has no row or the value is null.
        QuerySeqNoWithChatId querySeqNoWithChatId = imDB.getDbImMessageReadQueries().querySeqNoWithChatId(chatId).executeAsOneOrNull();
        if ((querySeqNoWithChatId != null)) {
            Long max = querySeqNoWithChatId.getMax();
            if (max != null) {
                longValue = max;
                return longValue;
            }
        }
        longValue = 0L;
        return longValue;
    }

    @Override
    @NotNull
    public ImMessage findMessageWithin(@NotNull String chatId, long seqNum, long imid) {
        throw new NotImplementedError("An operation is not implemented: ");
    }

    @Override
    @NotNull
    public Observable<List<ImMessage>> observeMessagesPage(@NotNull final String chatId, final long imid, long lastTime, long size, final boolean desc) {
        // RxQuery emits the query again whenever its tables change, and each emission is executed
        // and mapped by MessageTransformer, so subscribers get a fresh page after every write;
        // lastTime and size stay fixed at the values given here.
        Observable<List<ImMessage>> map = RxQuery.toObservable(imDB.getDbImMessageQueries().queryMessages(chatId, Long.valueOf(lastTime), size))
                .map(MessageTransformer.INSTANCE)
                .map(new Function<List<AutoValueImMessage>, List<ImMessage>>() {

                    @Override
                    @NotNull
                    public List<ImMessage> apply(@NotNull List<AutoValueImMessage> autoValueMessages) {
                        List<ImMessage> messages;
                        // Only the desc page is filtered. Example with imid 7: a message from 7
                        // shown as OTHERS is dropped, one from 7 with any other display type is
                        // kept, a SELF message from 9 is dropped, and an INVITE_INTERVIEW message
                        // from 9 is dropped.
                        if (desc) {
                            List<AutoValueImMessage> filtered = new ArrayList<>();
                            for (AutoValueImMessage autoValueImMessage : autoValueMessages) {
                                boolean keep;
                                Im_user_profile fromImid = autoValueImMessage.getFrom_imid();
                                if (autoValueImMessage.getDisplayType() == ImDisplayType.OTHERS || fromImid == null
                                        || fromImid.getImid() != imid) {
                                    Im_user_profile sender = autoValueImMessage.getFrom_imid();
                                    // own messages, messages shown as self and interview invitations are left out
                                    keep = !(sender != null && sender.getImid() == imid
                                            || autoValueImMessage.getDisplayType() == ImDisplayType.SELF
                                            || autoValueImMessage.getMessageType() == ImTextContentType.INVITE_INTERVIEW);
                                } else {
                                    keep = true;
                                }
                                if (keep) {
                                    filtered.add(autoValueImMessage);
                                }
                            }
                            Collection<ImMessage> converted = new ArrayList<>(filtered.size());
                            for (AutoValueImMessage toImMessage : filtered) {
                                converted.add(ImModelConverter.INSTANCE.toImMessage(toImMessage, ImMessageCacheImpl.this.getEncrpty()));
                            }
                            messages = new ArrayList<>(converted);
                        } else {
                            ArrayList<ImMessage> arrayList = new ArrayList<>(autoValueMessages.size());
                            for (AutoValueImMessage toImMessage : autoValueMessages) {
                                arrayList.add(ImModelConverter.INSTANCE.toImMessage(toImMessage, ImMessageCacheImpl.this.getEncrpty()));
                            }
                            messages = arrayList;
                        }
                        return messages;
                    }
                });
        return map;
    }

    @Override
    public void insertReadMessages(@NotNull final List<? extends AutoValueImMessageRead> imMessageReadList) {
        // The elapsed milliseconds for the whole transaction are logged after it returns.
        long currentTimeMillis = System.currentTimeMillis();
        // All rows are inserted in one transaction, so an exception part way leaves none of the
        // batch written; false lets it run inside a transaction that is already open.
        imDB.getDbImMessageReadQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                for (AutoValueImMessageRead messageRead : imMessageReadList) {
                    ImMessageCacheImpl.this.getImDB().getDbImMessageReadQueries().insertMessageRead(messageRead.getChatId(), messageRead.getImid(), messageRead.getSeqNo(), messageRead.getInitSeqNo());
                }
                return Unit.INSTANCE;
            }
        });
        AppLogs.Default.getLogger().log("保存已读未读耗时" + (System.currentTimeMillis() - currentTimeMillis));
    }

    @Override
    @Nullable
    public Long findMaxSeq() {
        long longValue;
        // Maximum sequence number over the whole read-state table, not per chat; 0 when the table
        // is empty or the max is null.
        QueryMaxSeqno queryMaxSeqno = imDB.getDbImMessageReadQueries().queryMaxSeqno().executeAsOneOrNull();
        if (queryMaxSeqno != null) {
            Long max = queryMaxSeqno.getMax();
            if (max != null) {
                longValue = max;
                return longValue;
            }
        }
        longValue = 0L;
        return longValue;
    }

    @Override
    @Nullable
    public Long findSeqByRange(@NotNull String chatId, long seqNum, long initSeqNum) {
        // Counts read-state rows for the chat and for the current imid from ImUserCache, bounded
        // by seqNum and initSeqNum; a null count becomes 0.
        Long count = imDB.getDbImMessageReadQueries().countMessageReads(Long.valueOf(seqNum), Long.valueOf(initSeqNum), chatId, Long.valueOf(userCache.getCurrentImid())).executeAsOneOrNull();
        return count == null ? 0 : count.longValue();
    }

    @Override
    public void insertMessage(@NotNull final ImMessage imMessage) {
        // Runs the same path as insertMessages inside its own transaction, so the stored object,
        // message row, sender and conversation update are committed together.
        imDB.getDbImMessageQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                ImMessageCacheImpl.this.insertMessageSingle(imMessage);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void insertMessages(@NotNull final List<ImMessage> imMessageList) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each message goes through insertMessageSingle in one shared transaction; a message that
        // throws, such as one without a sender, aborts the whole batch, while an image or
        // discuss-project message without an object is skipped.
        imDB.getDbImMessageQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                Collection<Unit> arrayList = new ArrayList<>(imMessageList.size());
                for (ImMessage imMessage : imMessageList) {
                    ImMessageCacheImpl.this.insertMessageSingle(imMessage);
                    arrayList.add(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        });
        AppLogs.Default.getLogger().log("保存消息耗时" + (System.currentTimeMillis() - currentTimeMillis));
    }

    @Override
    @Nullable
    public ImMessage findMessageByClientId(@NotNull final String chatId, @NotNull final String requestId) {
        // Matches by chat and client request id; null when no row is found.
        QueryImMessageByIds row = imDB.getDbImMessageQueries().queryImMessageByIds(chatId, requestId).executeAsOneOrNull();
        return row == null ? null : ImModelConverter.INSTANCE.toImMessage(AutoValueMapper.INSTANCE.transFer(row), encrypted);
    }

    @Override
    public long countMessages(@NotNull final String requestId) {
        // Returns the imid of the sender on the row found for requestId, or 0 when there is no row
        // or no sender.
        QueryMessageImid row = imDB.getDbImMessageQueries().queryMessageImid(requestId).executeAsOneOrNull();
        Im_user_profile fromImid;
        return (row == null || (fromImid = row.getFrom_imid()) == null) ? 0 : fromImid.getImid();
    }

    @Override
    @Nullable
    public ImMessage findMessageById(@NotNull final String chatId, final long sendTime) {
        // Matches the message in the chat with exactly this send time; null when none exists.
        QueryMessageBySendTime row = imDB.getDbImMessageQueries().queryMessageBySendTime(chatId, Long.valueOf(sendTime)).executeAsOneOrNull();
        return row == null ? null : ImModelConverter.INSTANCE.toImMessage(AutoValueMapper.INSTANCE.transFer(row), encrypted);
    }

    @Override
    @Nullable
    public ImMessage findLatestMessage(@NotNull final String chatId, final long seqNum) {
        // Matches the message in the chat with exactly this sequence number; null when none
        // exists.
        QueryImMessageBySeqNum row = imDB.getDbImMessageQueries().queryImMessageBySeqNum(chatId, Long.valueOf(seqNum)).executeAsOneOrNull();
        return row == null ? null : ImModelConverter.INSTANCE.toImMessage(AutoValueMapper.INSTANCE.transFer(row), encrypted);
    }

    @Override
    public void updateReadMessages(@NotNull final List<ImReadMessage> data) {
        imDB.getDbImMessageQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                Collection<Unit> arrayList = new ArrayList<>(data.size());
                for (ImReadMessage imReadMessage : data) {
                    // Sets the initial sequence number on the chat's rows for that user, with the
                    // imid first turned into the stored user model; all entries share one
                    // transaction.
                    ImMessageCacheImpl.this.getImDB().getDbImMessageQueries().updateInitSeqNo(Long.valueOf(imReadMessage.getInitSeqNo()), imReadMessage.getChatId(), ImMessageCacheImpl.this.getUserCache().getUserModel(imReadMessage.getImid()));
                    arrayList.add(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @NotNull
    public AutoValueImObj findMessageObj(@NotNull String requestId) {
        // executeAsOne throws when no row matches, so unlike the other lookups this never returns
        // null.
        ImMessageObj messageObj = imDB.getDbImObjQueries().queryMessageObj(requestId).executeAsOne();
        return AutoValueImObj.Companion.create(messageObj.get_id(), messageObj.getObj_text());
    }

    private final void insertMessageSingle(ImMessage message) {
        AutoValueImObj autoValueImObj;
        // Only image and discuss-project messages carry a stored object; every other type is
        // inserted with a null object.
        switch (message.getMessageType()) {
            case IMAGE:
            case SWITCH_DISCUSS_PROJECT:
            case NEW_DISCUSS_PROJECT:
                // Such a message without an object returns before anything is written: no message
                // row, no sender save and no conversation update.
                if (message.getObject() == null) {
                    return;
                }
                // The object is keyed by the server message id, or by the client request id while
                // no server id exists yet, and is written before the message row that refers to
                // it.
                autoValueImObj = ImModelConverter.INSTANCE.toAutoValueImObj(message.getId() == null ? message.getRequestId() : message.getId(), message.getObject(), encrypted);
                saveMessageObj(autoValueImObj);
                break;
            default:
                autoValueImObj = null;
                break;
        }
        ImUser sender = message.getSenderUser();
        // A sender is required; a missing one throws after any object was already written, which
        // inside the callers' transactions abandons that work.
        if (sender == null) {
            throw new KotlinNullPointerException();
        }
        // The sender and the stored object are converted with the current encrypted flag before
        // the insert.
        imDB.getDbImMessageQueries().insertMessage(message.getId(), message.getChatId(), message.getRequestId(), BooleanEntity.Companion.fromBoolean(message.isRead()), message.getSendStatus(), message.getMessageType(), message.getImDisplayType(), message.getImOperationType(), message.getImConfirmType(), message.getImConfirmStatus(), message.getReferenceId(), message.getText(), message.getMyText(), message.getOthersText(), message.getSendTime(), (Long) 0L, autoValueImObj, ImModelConverter.INSTANCE.toAutoValueImUser(sender, encrypted), message.getSeqNo(), (Long) 0L, message.getChatId());
        if (message.getSenderUser() != null) {
            ImUserCache imUserCache = userCache;
            ImUser senderUser = message.getSenderUser();
            if (senderUser == null) {
                throw new KotlinNullPointerException();
            }
            // The sender is also handed to ImUserCache, only after the message row has been
            // inserted.
            imUserCache.saveUser(senderUser);
        }
        // The conversation of chatId is then updated with this message, converted with the current
        // encrypted flag, as its last message.
        imDB.getDbConversationQueries().updateLastMessage(ImModelConverter.INSTANCE.toAutoValueImMessage(message, encrypted), message.getChatId());
    }

    private final void saveMessageObj(AutoValueImObj imMessageObjModel) {
        // Writes the object's id and text through updateMessageObj; insertMessageSingle calls it
        // before inserting the message row.
        imDB.getDbImObjQueries().updateMessageObj(imMessageObjModel.get_id(), imMessageObjModel.getObj_text());
    }

    @NotNull
    public final ImDb getImDB() {
        return imDB;
    }

    @NotNull
    public final ImUserCache getUserCache() {
        return userCache;
    }

    /**
     * Later calls use the new database; an observable already returned keeps the query it was
     * built from.
     */
    public final void setImDB(@NotNull ImDb imDb) {
        imDB = imDb;
    }

    public final void setUserCache(@NotNull ImUserCache imUserCache) {
        userCache = imUserCache;
    }

    @Override
    public void markAsRead(final boolean isRead, @NotNull final String chatId, @NotNull final String messageId) {
        imDB.getDbImMessageQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                // Sets the read flag of one message in the chat, stored as a BooleanEntity.
                ImMessageCacheImpl.this.getImDB().getDbImMessageQueries().updateMessageForRead(BooleanEntity.Companion.fromBoolean(isRead), chatId, messageId);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Deletes the message whose request id is id, so that a failed message sent again shows once;
     * the content type is not stored.
     */
    @Override
    public void updateContentType(@NotNull final String id, @NotNull final ImTextContentType imTextContentType) {
        imDB.getDbImMessageQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                ImMessageCacheImpl.this.getImDB().getDbImMessageQueries().deleteMessage(id);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void updateSendStatus(@NotNull final ImSendStatus imSendStatus, final long seqNum, final long memberCount, @NotNull final String messageId, @NotNull final String chatId, @NotNull final String reqeustId) {
        imDB.getDbImMessageQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                // Writes the send status, sequence number and member count for a sent message,
                // matched by message id, chat and request id.
                ImMessageCacheImpl.this.getImDB().getDbImMessageQueries().updateMessageForSend(imSendStatus, Long.valueOf(seqNum), Long.valueOf(memberCount), messageId, chatId, reqeustId);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void updateReadSeq(@NotNull final String chatId, final long seqNum, final long imid) {
        imDB.getDbImMessageReadQueries().transaction(false, new Function1<Transacter.Transaction, Unit>() {
            @Override
            public Unit invoke(Transacter.Transaction transaction) {
                // Stores seqNum as this user's read sequence number in the chat.
                ImMessageCacheImpl.this.getImDB().getDbImMessageReadQueries().updateMessageReadSeqNo(Long.valueOf(seqNum), chatId, Long.valueOf(imid));
                return Unit.INSTANCE;
            }
        });
    }
}
