/*
 * Reads column 0 as a long. query_user_exist pairs it with SELECT COUNT(*) ... WHERE imid = ?1, so
 * the value is a count of matching rows, not an id.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UserIdMapper extends Lambda implements Function1 {
    public static final UserIdMapper INSTANCE = new UserIdMapper();

    public final long readId(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Long it = cursor.getLong(0);
        // A null first column throws here instead of being unboxed.
        if (it == null) {
            Intrinsics.throwNpe();
        }
        return it;
    }

    @Override
    public Object invoke(Object o) {
        return (readId((SqlCursor) o));
    }

    UserIdMapper() {
        super(1);
    }
}
