/*
 * Supplies the user-profile request as a no-argument function; SplashStarter runs it silently
 * through ProxyFactory.createProxy, routing to login on failure and starting IM setup with the
 * profile on success.
 */
package com.veldevik.candidate.ui.splash;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.UserProfile;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UserProfileSource extends Lambda<Observable<UserProfile>> implements Function0<Observable<UserProfile>> {
    public static final UserProfileSource INSTANCE = new UserProfileSource();

    UserProfileSource() {
        super(0);
    }

    @Override
    @NotNull
    public final Observable<UserProfile> invoke() {
        return Api.INSTANCE.getAuth().getUserProfile();
    }
}
