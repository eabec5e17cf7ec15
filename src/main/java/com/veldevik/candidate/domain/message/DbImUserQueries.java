/*
 * Declares the IM user queries on the local database: an upsert, lookups of every user, of a list
 * of ids or of one id, two Long-valued checks and a wipe. Each lookup comes in a mapper form that
 * builds any T from the columns and in a form that yields Im_user_profile. Extending Transacter
 * lets callers group several of these calls in one transaction.
 */
package com.veldevik.candidate.domain.message;

import com.veldevik.candidate.domain.beans.Im_user_profile;

import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function7;

public interface DbImUserQueries extends Transacter {
    /**
     * unread is a primitive long. The five trailing String arguments share a type, so keep their
     * order.
     */
    void insert_or_update(@Nullable Long group_id, long unread, @Nullable String speed, @Nullable String ini_match,
                        @Nullable String top, @Nullable String type, @Nullable String name);

    @NotNull
    Query<Long> query_user_inited();

    /**
     * The mapper takes two Longs followed by five Strings. mapListItems and mapListItem use the
     * same shape.
     */
    @NotNull
    <T> Query<T> query_all_user(@NotNull Function7<? super Long, ? super Long, ? super String, ?
            super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @NotNull
    Query<Im_user_profile> query_all_user();

    @NotNull
    <T> Query<T> query_list_user(@NotNull Collection<Long> id_list, @NotNull Function7<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    /**
     * The parameter is named ids here but id_list in the mapper form, and query_user likewise uses
     * id and list_id. Only position links them.
     */
    @NotNull
    Query<Im_user_profile> query_list_user(@NotNull Collection<Long> ids);

    @NotNull
    <T> Query<T> query_user(long list_id, @NotNull Function7<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    @NotNull
    Query<Im_user_profile> query_user(long id);

    @NotNull
    Query<Long> query_user_exist(long type);

    void delete_im_user_data();
}
