/*
 * Reads column 0 of the current row as a Long for queryMessageExist, and throws instead of
 * returning null.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SeqNoLongReader extends Lambda<Long> implements Function1<SqlCursor, Long> {
  public static final SeqNoLongReader INSTANCE = new SeqNoLongReader();

  SeqNoLongReader() {
    super(1);
  }

  @Override
  public final Long invoke(@NotNull SqlCursor cursor) {
    Intrinsics.checkParameterIsNotNull(cursor, "cursor");
    Long value = cursor.getLong(0);
    // The per-chat COUNT(*) always gives a number, 0 for an unknown chat, so a NULL here means the
    // column held NULL.
    if (value == null) {
      Intrinsics.throwNpe();
    }
    return value;
  }
}
