/*
 * Reads and writes the conversation table of one IM account through the SQLDelight queries of its
 * ImDb. Rows pass through ImModelConverter, which applies or removes text encryption according to
 * the encrypted flag shared with the user cache and message store this session was built with.
 * Writes that touch several rows run in one transaction, and saveConversations nests
 * saveConversation's own transaction inside its own. getConversations is an Rx stream that
 * re-reads the whole list each time a conversation write notifies the list query.
 */
package com.veldevik.candidate.data.core.cache;

import com.ixlanor.app.imkitsrc.model.auto.utils.AutoValueMapper;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.runtime.rx.RxQuery;
import com.veldevik.candidate.data.ImDb;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.data.domain.utils.ImModelConverter;
import com.veldevik.candidate.domain.message.ImConversationQueries;
import com.veldevik.candidate.domain.message.QueryForConversation;
import com.veldevik.candidate.domain.message.QueryMessageList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import im.sdk.data.db.user.cache.ImSession;
import im.sdk.data.db.user.cache.ImUserCache;

/**
 * The conversations of account imId in its IM database. Saving a conversation also saves its
 * target user and its last message, which the conversation row refers to by id.
 */
final class ImSessionImpl implements ImSession {

    /**
     * Returned as this session's id.
     */
    private final long imId;

    /**
     * Passed to every converter call, so reads and writes agree with the user cache and message
     * store that share it.
     */
    private final boolean encrypted;

    @NotNull
    private final ImDb imDb;

    @NotNull
    private final ImUserCache userCache;

    @NotNull
    private final ImMessageCacheImpl messageDao;

    ImSessionImpl(long imId, boolean encrypted, @NotNull ImDb imDb, @NotNull ImUserCache userCache, @NotNull ImMessageCacheImpl messageDao) {
        this.imId = imId;
        this.encrypted = encrypted;
        this.imDb = imDb;
        this.userCache = userCache;
        this.messageDao = messageDao;
    }

    @Override
    public long getId() {
        return imId;
    }

    @Override
    public void deleteChat(@NotNull final String chatId) {
        final ImConversationQueries queries = imDb.getDbConversationQueries();
        // Passing false lets this join a caller's transaction rather than fail. The two statements
        // land together or, on an exception, neither does.
        queries.transaction(false, transaction -> {
            // Removes the messages first, then the conversation row. Doing only one would leave
            // messages without their conversation, or a conversation without its messages.
            queries.clearChat(chatId);
            queries.deleteChat(chatId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateChatFlag(@NotNull String chatId, boolean flag) {
        // fromBoolean(true) pins the chat, because updateFlag writes the isTop column.
        imDb.getDbConversationQueries().updateFlag(BooleanEntity.Companion.fromBoolean(flag), chatId);
    }

    @Override
    @NotNull
    public Observable<List<ImConversation>> getConversations() {
        // toObservable emits now and again each time a write notifies this query. The map then
        // re-runs executeAsList, so every emission is a full, fresh list in pinned-then-latest
        // order.
        return RxQuery.toObservable(imDb.getDbConversationQueries().queryMessageList())
                .map(new Function<Query<QueryMessageList>, List<ImConversation>>() {
                    @Override
                    public List<ImConversation> apply(Query<QueryMessageList> query) {
                        List<QueryMessageList> rows = query.executeAsList();
                        List<ImConversation> conversations = new ArrayList<>(rows.size());
                        for (QueryMessageList row : rows) {
                            conversations.add(toImConversation(row));
                        }
                        return conversations;
                    }
                });
    }

    @Override
    @Nullable
    public ImConversation findConversation(@NotNull String chatId) {
        // executeAsOneOrNull gives null for an unknown chatId.
        QueryForConversation row = imDb.getDbConversationQueries().queryChatInfo(chatId).executeAsOneOrNull();
        return row == null ? null : toImConversation(row);
    }

    @Override
    public void saveConversation(@NotNull final ImConversation conversation) {
        final ImConversationQueries queries = imDb.getDbConversationQueries();
        // Reads the stored row and replaces it in one transaction, so no other write can fall
        // between the two.
        queries.transaction(false, transaction -> {
            QueryForConversation stored = queries.queryChatInfo(conversation.getChatId()).executeAsOneOrNull();
            // Only the pin flag is kept from the stored row.
            BooleanEntity top = stored != null && stored.isTop() != null ? stored.isTop() : BooleanEntity.FALSE;
            ImUser target = conversation.getTargetAccount();
            // ImUser.EMPTY marks a conversation with no known target, and no user row is written
            // for it.
            if (!target.equals(ImUser.EMPTY)) {
                userCache.saveUser(target);
            }
            ImMessage lastMessage = conversation.getLastMessage();
            // Drops a last message that has no sender. The row is then stored with no last
            // message, and nothing goes to the message store.
            if (lastMessage != null && lastMessage.getSenderUser() == null) {
                lastMessage = null;
            }
            if (lastMessage != null) {
                // Saves the message before the conversation row that refers to it.
                messageDao.insertMessage(lastMessage);
            }
            Boolean isInterview = conversation.isInterview();
            ImModelConverter converter = ImModelConverter.INSTANCE;
            // Arguments by position: chatId, isGroup (always FALSE), the kept pin flag,
            // isInterview (null when unknown), interviewId, last message, title, name, unread
            // count, update time, target user, groupNum (left null), orderId and projectId.
            // REPLACE overwrites every column, which is why the pin flag had to be read first.
            queries.insertMessage(conversation.getChatId(), BooleanEntity.FALSE, top,
                    isInterview != null ? BooleanEntity.Companion.fromBoolean(isInterview) : null, conversation.getInterviewId(),
                    converter.toAutoValueImMessage(lastMessage, encrypted), converter.mapTextOrEmpty(conversation.getTitle(), encrypted),
                    converter.mapTextOrEmpty(conversation.getName(), encrypted), conversation.getUnreadCount(),
                    conversation.getUpdateTime(), converter.toAutoValueImUser(target, encrypted), null,
                    conversation.getOrderId(), conversation.getProjectId());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void saveConversations(@NotNull final List<ImConversation> conversations) {
        final ImConversationQueries queries = imDb.getDbConversationQueries();
        // Runs one transaction for the whole batch, and the nested saveConversation transactions
        // join it.
        queries.transaction(false, transaction -> {
            for (ImConversation conversation : conversations) {
                // For example, a conversation with target EMPTY and unread 3 only sets unread to 3
                // on an existing row with that chatId. If no such row exists, nothing is written.
                if (conversation.getTargetAccount().equals(ImUser.EMPTY)) {
                    queries.updateLastRead(conversation.getUnreadCount(), conversation.getChatId());
                } else {
                    saveConversation(conversation);
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateConversations(@NotNull List<ImConversation> conversations) {
        saveConversations(conversations);
    }

    @Override
    public void deleteConversation(@Nullable String chatId) {
        // A null id is ignored. Only the conversation row is removed and its messages stay, unlike
        // in deleteChat.
        if (chatId != null) {
            imDb.getDbConversationQueries().deleteChat(chatId);
        }
    }

    @NotNull
    private ImConversation toImConversation(@NotNull QueryForConversation row) {
        // The list read and the single-row read both map their rows here, so both come out the
        // same way.
        return ImModelConverter.INSTANCE.toImConversation(AutoValueMapper.INSTANCE.transFer(row), encrypted);
    }
}
