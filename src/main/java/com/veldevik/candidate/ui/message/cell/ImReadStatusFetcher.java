/*
 * A single shared function object of arity one that turns a numeric id into the Observable
 * returned by the IM API's getReadState call.
 */
package com.veldevik.candidate.ui.message.cell;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ImReadStatusFetcher extends Lambda implements Function1 {
    public static final com.veldevik.candidate.ui.message.cell.ImReadStatusFetcher INSTANCE = new com.veldevik.candidate.ui.message.cell.ImReadStatusFetcher();

    @NotNull
    public final Observable<Boolean> fetchReadState(long id) {
        return Api.INSTANCE.getIm().getReadState(id);
    }

    @Override
    public Object invoke(Object id) {
        // The argument must be a Number; it is narrowed to long before the lookup, and anything
        // else throws ClassCastException.
        return fetchReadState(((Number) id).longValue());
    }

    ImReadStatusFetcher() {
        super(1);
    }

}
