/*
 * Reads column 0 of the current row as a Long for the count query of countMessageReads, and throws
 * instead of returning null.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SeqNoCountLongReader extends Lambda<Long> implements Function1<SqlCursor, Long> {
  public static final SeqNoCountLongReader INSTANCE = new SeqNoCountLongReader();

  SeqNoCountLongReader() {
    super(1);
  }

  @Override
  public final Long invoke(@NotNull SqlCursor cursor) {
    Intrinsics.checkParameterIsNotNull(cursor, "cursor");
    Long value = cursor.getLong(0);
    // COUNT(*) always yields one non-null number, so this branch fires only if the column holds
    // NULL.
    if (value == null) {
      Intrinsics.throwNpe();
    }
    return value;
  }
}
