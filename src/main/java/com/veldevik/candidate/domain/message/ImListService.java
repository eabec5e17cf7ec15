package com.veldevik.candidate.domain.message;

import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function7;

public interface ImListService extends Transacter {
    /**
     * unread is a primitive long. The five trailing String arguments share a type, so keep their
     * order.
     */
    void updateListItem(@Nullable Long group_id, long unread, @Nullable String speed, @Nullable String ini_match,
                        @Nullable String top, @Nullable String type, @Nullable String name);

    @NotNull
    Query<Long> queryListCount();

    /**
     * The mapper takes two Longs followed by five Strings. mapListItems and mapListItem use the
     * same shape.
     */
    @NotNull
    <T> Query<T> mapAllLists(@NotNull Function7<? super Long, ? super Long, ? super String, ?
            super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @NotNull
    Query<ImListItem> queryAllLists();

    @NotNull
    <T> Query<T> mapListItems(@NotNull Collection<Long> id_list, @NotNull Function7<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @NotNull
    Query<ImListItem> queryListItems(@NotNull Collection<Long> ids);

    @NotNull
    <T> Query<T> mapListItem(long list_id, @NotNull Function7<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @NotNull
    Query<ImListItem> queryListItem(long id);

    @NotNull
    Query<Long> queryListSize(long type);

    void clearList();
}
