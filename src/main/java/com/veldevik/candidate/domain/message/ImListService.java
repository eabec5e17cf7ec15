package com.veldevik.candidate.domain.message;

import java.util.Collection;

public interface ImListService extends e.i.b.i_2 {
    /**
     * unread is a primitive long. The five trailing String arguments share a type, so keep their
     * order.
     */
    void updateListItem(@l.e.a.e_2 Long group_id, long unread, @l.e.a.e_2 String speed, @l.e.a.e_2 String ini_match,
                        @l.e.a.e_2 String top, @l.e.a.e_2 String type, @l.e.a.e_2 String name);

    @l.e.a.d_2
    e.i.b.d_2<Long> queryListCount();

    /**
     * The mapper takes two Longs followed by five Strings. mapListItems and mapListItem use the
     * same shape.
     */
    @l.e.a.d_2
    <T> e.i.b.d_2<T> mapAllLists(@l.e.a.d_2 i.o2.s.u<? super Long, ? super Long, ? super String, ?
            super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @l.e.a.d_2
    e.i.b.d_2<ImListItem> queryAllLists();

    @l.e.a.d_2
    <T> e.i.b.d_2<T> mapListItems(@l.e.a.d_2 Collection<Long> id_list, @l.e.a.d_2 i.o2.s.u<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @l.e.a.d_2
    e.i.b.d_2<ImListItem> queryListItems(@l.e.a.d_2 Collection<Long> ids);

    @l.e.a.d_2
    <T> e.i.b.d_2<T> mapListItem(long list_id, @l.e.a.d_2 i.o2.s.u<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @l.e.a.d_2
    e.i.b.d_2<ImListItem> queryListItem(long id);

    @l.e.a.d_2
    e.i.b.d_2<Long> queryListSize(long type);

    void clearList();
}
