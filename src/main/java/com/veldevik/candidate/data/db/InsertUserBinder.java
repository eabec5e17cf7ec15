/*
 * Holds one profile's seven values and binds them to the ?1 to ?7 placeholders of
 * insert_or_update's REPLACE INTO im_user_profile statement. The driver runs the binding by
 * calling invoke with the prepared statement.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class InsertUserBinder extends Lambda implements Function1 {
    final Long imid;
    final long id;
    final String name;
    final String channels;
    final String companyId;
    final String companyName;
    final String avatar;

    public final void bind(@NotNull SqlPreparedStatement statement) {
        Intrinsics.checkParameterIsNotNull(statement, "$receiver");
        // Positions follow the column list imid, id, name, channels, companyId, companyName,
        // avatar, so reordering either side would store values in the wrong columns; imid may be
        // null and is bound as given.
        statement.bindLong(1, this.imid);
        statement.bindLong(2, Long.valueOf(this.id));
        statement.bindString(3, this.name);
        statement.bindString(4, this.channels);
        statement.bindString(5, this.companyId);
        statement.bindString(6, this.companyName);
        statement.bindString(7, this.avatar);
    }

    @Override
    public Object invoke(Object o) {
        bind((SqlPreparedStatement) o);
        // Returns Unit because the driver expects a Kotlin function with no result.
        return Unit.INSTANCE;
    }

    InsertUserBinder(Long imid, long id, String name, String channels, String companyId, String companyName, String avatar) {
        super(1);
        this.imid = imid;
        this.id = id;
        this.name = name;
        this.channels = channels;
        this.companyId = companyId;
        this.companyName = companyName;
        this.avatar = avatar;
    }
}
