/*
 * Reads, rewrites and deletes a stored message object by id_, inside a Transacter.
 */
package com.veldevik.candidate.domain.message;

import org.jetbrains.annotations.NotNull;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function2;

public interface ImMessageObjQueries extends Transacter {
    @NotNull
    Query<ImMessageObj> queryMessageObj(@NotNull String id_);

    /**
     * Builds each result row with mapper from its two string columns instead of a fixed bean.
     */
    @NotNull
    <T> Query<T> mapMessageObj(@NotNull String id_, @NotNull Function2<? super String, ? super String, ? extends T> mapper);

    void updateMessageObj(@NotNull String text_, @NotNull String id_);

    void deleteMessageObj(@NotNull String id_);
}
