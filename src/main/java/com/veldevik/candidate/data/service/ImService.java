/*
 * Instant-messaging data access covering conversation and message pages, read marks, invitation
 * confirmation and status, and the creation, update, pin, mute, recall and deletion of
 * conversations. It also covers company positions, users, dictionaries, interviews and unread
 * counts. Pages are chosen by size and count arguments, and getMessages also takes a limit, a
 * timestamp and an ImMessageDirection.
 */
package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.model.CompanyPositionsResp;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.ImInterview;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImMessageDirection;
import com.veldevik.candidate.data.domain.message.ImPosition;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.model.dict.Dict;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Most calls return an Observable. Only getPosition and findInterview return plain values, and both are
 * declared non-null.
 */
public interface ImService extends Repo {

    @NotNull
    Observable<List<ImConversation>> getConversationPage(@NotNull String key, int size, int counts);

    /**
     * Unlike getConversationPage, size here is a long, and the call also needs a limit, the
     * timestamp msgTs and a direction, none of them nullable.
     */
    @NotNull
    Observable<List<ImMessage>> getMessages(@NotNull String key, long size, int counts, int limit, long msgTs, @NotNull ImMessageDirection direction);

    /**
     * markRead and getCompanyPositions are the only calls with a nullable argument; here index may
     * be null, but key may not.
     */
    @NotNull
    Observable<Boolean> markRead(@NotNull String key, @Nullable Long index);

    /**
     * updateConversation and deleteConversation both take the conversation id first and the
     * project id second.
     */
    @NotNull
    Observable<Boolean> updateConversation(@NotNull String conversationId, @NotNull String projectId);

    /**
     * confirmInvite and updateStatus both take a conversation id and a request id, but the boolean
     * comes last here and first in updateStatus. Arguments must follow each declared order,
     * because swapped strings still compile.
     */
    @NotNull
    Observable<Boolean> confirmInvite(@NotNull String conversationId, @NotNull String requestId, @NotNull ImConfirmType confirmType, boolean flag);

    /**
     * key is a long here, unlike the string keys of the conversation calls, and dict may be null.
     */
    @NotNull
    Observable<CompanyPositionsResp> getCompanyPositions(long key, @Nullable Dict dict, boolean flag, int page, int size);

    @NotNull
    Observable<Boolean> updateStatus(boolean flag, @NotNull String conversationId, @NotNull String requestId);

    @NotNull
    ImPosition getPosition(@NotNull String key);

    @NotNull
    Observable<List<Dict>> getDicts(long key);

    @NotNull
    Observable<ImUser> getUser(long key);

    @NotNull
    Observable<List<ImConversation>> getConversations();

    @NotNull
    Observable<Boolean> getReadState(long key);

    @NotNull
    Observable<Boolean> recallMessage(@NotNull String conversationId, @NotNull String messageId);

    @NotNull
    Observable<List<Pair<Long, String>>> getUnreadCounts();

    @NotNull
    Observable<ImConversation> createConversation(@NotNull ConversationRequest request);

    /**
     * Observable form of findInterview below, taking the same string key.
     */
    @NotNull
    Observable<ImInterview> getInterview(@NotNull String key);

    /**
     * Unlike getInterview, this returns the interview directly instead of through an Observable.
     */
    @NotNull
    ImInterview findInterview(@NotNull String key);

    @NotNull
    Observable<List<ImUser>> getUsers(int size, int counts);

    @NotNull
    Observable<Long> getUnreadTotal();

    @NotNull
    Observable<Boolean> deleteConversation(@NotNull String conversationId, @NotNull String projectId);
    
    @NotNull
    Observable<List<ImConversation>> getAllConversations();

    @NotNull
    Observable<Boolean> pinConversation(@NotNull String key);

    @NotNull
    Observable<Boolean> muteConversation(@NotNull String key);

    @NotNull
    Observable<ImConversation> getConversation(@NotNull String key);

    @NotNull
    Observable<Boolean> isExists(@NotNull String key);

    @NotNull
    Observable<Boolean> lookup(@NotNull String key);

    @NotNull
    Observable<Boolean> queryText(@NotNull String key);
}
