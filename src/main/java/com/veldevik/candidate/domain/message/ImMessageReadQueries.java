package com.veldevik.candidate.domain.message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function1;

public interface ImMessageReadQueries extends Transacter {
    void clearGroups();

    /**
     * The three trailing Long arguments can be swapped without a compile error.
     */
    void updateGroupMembers(@NotNull String group_name, @Nullable Long create_time, @Nullable Long member_id,
                            @Nullable Long time);

    /**
     * Unlike the other writes in this interface, this one returns a query of Long.
     */
    @NotNull
    Query<Long> insertGroup(@Nullable Long mid, @Nullable Long member_count, @NotNull String group_name,
                                @Nullable Long create_time);

    void updateGroupName(@Nullable Long group_id, @NotNull String name, @Nullable Long create_time);

    @NotNull
    <T> Query<T> mapGroup(@NotNull Function1<? super Long, ? extends T> mapper);

    @NotNull
    Query<Long> queryGroupId(@NotNull String group_name);

    /**
     * member_id is a String here, but updateGroupMembers takes it as a Long.
     */
    @NotNull
    <T> Query<T> mapGroupByName(@NotNull String member_id, @NotNull Function1<? super Long, ? extends T> mapper);

    @NotNull
    Query<QueryMaxSeqno> queryMaxSeqno();

    @NotNull
    Query<QuerySeqNoWithChatId> querySeqNoWithChatId(@NotNull String chat_id);
}
