/*
 * Reads the single long produced by query_user_inited's SELECT COUNT(*) FROM im_user_profile,
 * shared as one stateless INSTANCE.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CountMapper extends Lambda implements Function1 {
    public static final CountMapper INSTANCE = new CountMapper();

    public final long readCount(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Long it = cursor.getLong(0);
        // A null first column throws here before the unboxing return; on an empty table COUNT(*)
        // reads 0, not null.
        if (it == null) {
            Intrinsics.throwNpe();
        }
        return it;
    }

    @Override
    public Object invoke(Object o) {
        return (readCount((SqlCursor) o));
    }

    CountMapper() {
        super(1);
    }
}
