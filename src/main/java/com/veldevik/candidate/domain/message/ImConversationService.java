package com.veldevik.candidate.domain.message;

public interface ImConversationService extends e.i.b.i_2 {
    @l.e.a.d_2
    e.i.b.d_2<ImMessageObj> queryConversation(@l.e.a.d_2 String id_);

    /**
     * The mapper takes two Strings, and its result type T becomes the type of the returned query.
     */
    @l.e.a.d_2
    <T> e.i.b.d_2<T> mapConversation(@l.e.a.d_2 String id_, @l.e.a.d_2 i.o2.s.p<? super String, ? super String, ? extends T> mapper);

    void updateConversation(@l.e.a.d_2 String text_, @l.e.a.d_2 String id_);

    void deleteConversation(@l.e.a.d_2 String id_);
}
