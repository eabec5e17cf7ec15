/*
 * Supplies the request that reports the dict and area update flags as a no-argument function;
 * SplashStarter passes the shared INSTANCE to ProxyFactory.createProxy and then either loads data
 * or checks the user.
 */
package com.veldevik.candidate.ui.splash;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.DatabasesUpdateInfo;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class DatabaseUpdateSource extends Lambda<Observable<DatabasesUpdateInfo>> implements Function0<Observable<DatabasesUpdateInfo>> {
    public static final DatabaseUpdateSource INSTANCE = new DatabaseUpdateSource();

    DatabaseUpdateSource() {
        super(0);
    }

    @Override
    @NotNull
    public final Observable<DatabasesUpdateInfo> invoke() {
        return Api.INSTANCE.getCommon().getDatabasesUpdate();
    }
}
