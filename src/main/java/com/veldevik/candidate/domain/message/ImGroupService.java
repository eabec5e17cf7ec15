package com.veldevik.candidate.domain.message;

public interface ImGroupService extends e.i.b.i_2 {
    void clearGroups();

    /**
     * The three trailing Long arguments can be swapped without a compile error.
     */
    void updateGroupMembers(@l.e.a.d_2 String group_name, @l.e.a.e_2 Long create_time, @l.e.a.e_2 Long member_id,
                            @l.e.a.e_2 Long time);

    /**
     * Unlike the other writes in this interface, this one returns a query of Long.
     */
    @l.e.a.d_2
    e.i.b.d_2<Long> insertGroup(@l.e.a.e_2 Long mid, @l.e.a.e_2 Long member_count, @l.e.a.d_2 String group_name,
                                @l.e.a.e_2 Long create_time);

    void updateGroupName(@l.e.a.e_2 Long group_id, @l.e.a.d_2 String name, @l.e.a.e_2 Long create_time);

    @l.e.a.d_2
    <T> e.i.b.d_2<T> mapGroup(@l.e.a.d_2 i.o2.s.l_2<? super Long, ? extends T> mapper);

    @l.e.a.d_2
    e.i.b.d_2<Long> queryGroupId(@l.e.a.d_2 String group_name);

    /**
     * member_id is a String here, but updateGroupMembers takes it as a Long.
     */
    @l.e.a.d_2
    <T> e.i.b.d_2<T> mapGroupByName(@l.e.a.d_2 String member_id, @l.e.a.d_2 i.o2.s.l_2<? super Long, ? extends T> mapper);

    @l.e.a.d_2
    e.i.b.d_2<QueryMaxSeqno> queryMaxSeqno();

    @l.e.a.d_2
    e.i.b.d_2<QuerySeqNoWithChatId> querySeqNoWithChatId(@l.e.a.d_2 String chat_id);
}
