/*
 * One shared, stateless function that maps a user id to the Observable from the IM API's getUser
 * call.
 */
package com.veldevik.candidate.ui;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImUser;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UserFetcher extends Lambda implements Function1 {
    public final static UserFetcher INSTANCE = new UserFetcher();

    UserFetcher() {
        super(1);
    }

    @NotNull
    public final Observable<ImUser> fetchUser(long userId) {
        return Api.INSTANCE.getIm().getUser(userId);
    }

    @Override
    public Object invoke(Object o) {
        // Any Number is accepted and read as a long, so an Integer id also works. A non-Number
        // argument throws ClassCastException.
        return fetchUser(((Number) o).longValue());
    }
}
