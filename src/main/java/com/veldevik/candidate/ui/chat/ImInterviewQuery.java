/*
 * Given an id, returns the observable ImInterview from the im API's getInterview call, so a caller
 * subscribes to it to receive the interview for that id. It keeps no state, hence the single
 * shared INSTANCE.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImInterview;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImInterviewQuery extends Lambda<Observable<ImInterview>> implements Function1<String, Observable<ImInterview>> {
    public static final ImInterviewQuery INSTANCE = new ImInterviewQuery();

    ImInterviewQuery() {
        super(1);
    }

    @Override
    @NotNull
    public final Observable<ImInterview> invoke(@NotNull String str) {
        // Rejects a null id by throwing.
        Intrinsics.checkParameterIsNotNull(str, "it");
        return Api.INSTANCE.getIm().getInterview(str);
    }
}
