/*
 * Success handler that opens a chat with a fetched IM user through ActivityRouter.cellNavigator,
 * using the context captured at construction. The Long first argument plays no part in the result.
 */
package com.veldevik.candidate.ui;

import android.content.Context;

import com.veldevik.candidate.data.domain.message.ImUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UserOpenCallback extends Lambda<Unit> implements Function2<Long, ImUser, Unit> {
    final Context context;

    UserOpenCallback(Context context) {
        super(2);
        this.context = context;
    }

    public final void openUser(long j, @NotNull ImUser data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ActivityRouter.cellNavigator.openUserChat(this.context, data);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Long l, ImUser imUser) {
        // A null Long throws here during unboxing, before the chat opens.
        openUser(l.longValue(), imUser);
        return Unit.INSTANCE;
    }
}
