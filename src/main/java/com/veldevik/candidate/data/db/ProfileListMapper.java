/*
 * Turns one cursor row from query_list_user's SELECT * ... WHERE imid IN query into a call of the
 * seven-argument mapper, passing columns 0 to 6 in index order.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ProfileListMapper extends Lambda implements Function1 {
    final Function7 mapper;

    @NotNull
    public final Object invoke(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Function7 function = mapper;
        Long long0 = cursor.getLong(0);
        // A NULL in column 0 or 1 throws here, so the mapper gets two non-null Longs; for example,
        // a row (5, 9, "a", ...) becomes invoke(5L, 9L, "a", ...).
        if (long0 == null) {
            Intrinsics.throwNpe();
        }
        Long long1 = cursor.getLong(1);
        if (long1 == null) {
            Intrinsics.throwNpe();
        }
        return function.invoke(long0, long1, cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }

    ProfileListMapper(Function7 mapper) {
        super(1);
        this.mapper = mapper;
    }
}
