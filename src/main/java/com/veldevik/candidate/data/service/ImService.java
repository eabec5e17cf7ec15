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

import h.d.b0;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Most calls return a b0. Only getPosition and findInterview return plain values, and both are
 * declared non-null.
 */
public interface ImService extends Repo {

    @NotNull
    b0<List<ImConversation>> getConversationPage(@NotNull String key, int size, int counts);

    /**
     * Paging takes a long size, an int count, a limit and a message timestamp. The direction is
     * required.
     */
    @NotNull
    b0<List<ImMessage>> getMessages(@NotNull String key, long size, int counts, int limit, long msgTs, @NotNull ImMessageDirection direction);

    /**
     * The index may be null, so implementers must handle a call without one.
     */
    @NotNull
    b0<Boolean> markRead(@NotNull String key, @Nullable Long index);

    @NotNull
    b0<Boolean> updateConversation(@NotNull String key, @NotNull String key1);

    @NotNull
    b0<Boolean> confirmInvite(@NotNull String key, @NotNull String key1, @NotNull ImConfirmType confirmType, boolean flag);

    /**
     * The dict may be null. The page and size values have no range stated here.
     */
    @NotNull
    b0<CompanyPositionsResp> getCompanyPositions(long key, @Nullable Dict dict, boolean flag, int page, int size);

    @NotNull
    b0<Boolean> updateStatus(boolean flag, @NotNull String key, @NotNull String key1);

    @NotNull
    ImPosition getPosition(@NotNull String key);

    @NotNull
    b0<List<Dict>> getDicts(long key);

    @NotNull
    b0<ImUser> getUser(long key);

    @NotNull
    b0<List<ImConversation>> getConversations();

    @NotNull
    b0<Boolean> deleteMessage(long key);

    @NotNull
    b0<Boolean> recallMessage(long key);

    /**
     * Each pair in the list holds a Long and a String.
     */
    @NotNull
    b0<List<Pair<Long, String>>> getUnreadCounts();

    @NotNull
    b0<ImConversation> createConversation(@NotNull ConversationRequest request);

    @NotNull
    b0<ImInterview> getInterview(@NotNull String key);

    /**
     * Unlike getInterview, this returns the interview directly instead of through a b0.
     */
    @NotNull
    ImInterview findInterview(@NotNull String key);

    @NotNull
    b0<List<ImUser>> getUsers(int size, int counts);

    @NotNull
    b0<Long> getUnreadTotal();

    @NotNull
    b0<Boolean> deleteConversation(@NotNull String key);
    
    @NotNull
    b0<List<ImConversation>> getAllConversations();

    @NotNull
    b0<Boolean> pinConversation(@NotNull String key);

    @NotNull
    b0<Boolean> muteConversation(@NotNull String key);

    @NotNull
    b0<ImConversation> getConversation(@NotNull String key);
}
