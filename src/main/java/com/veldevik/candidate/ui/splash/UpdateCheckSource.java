/*
 * Wraps the call that applies a database update as a one-argument function; SplashStarter passes
 * it to ProxyFactory.createIdProxy, supplies the DatabasesUpdateInfo through request(updateInfo),
 * and the returned Boolean Observable leads to either the done dialog or the error dialog.
 */
package com.veldevik.candidate.ui.splash;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.DatabasesUpdateInfo;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UpdateCheckSource extends Lambda<Observable<Boolean>> implements Function1<DatabasesUpdateInfo, Observable<Boolean>> {
    public static final UpdateCheckSource INSTANCE = new UpdateCheckSource();

    UpdateCheckSource() {
        super(1);
    }

    @Override
    @NotNull
    public final Observable<Boolean> invoke(@NotNull DatabasesUpdateInfo it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Api.INSTANCE.getCommon().applyUpdate(it);
    }
}
