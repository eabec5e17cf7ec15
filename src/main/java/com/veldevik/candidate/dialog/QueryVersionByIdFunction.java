/*
 * Wraps the update service's lookup by app id as a one-argument Kotlin function.
 * ApkUpdateHelper.checkUpdate passes it to ProxyFactory.createIdProxy, and invoke returns the
 * AppUpdateInfo Observable unchanged.
 */
package com.veldevik.candidate.dialog;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.AppUpdateInfo;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class QueryVersionByIdFunction extends Lambda<Observable<AppUpdateInfo>> implements Function1<String, Observable<AppUpdateInfo>> {

    public static final QueryVersionByIdFunction INSTANCE = new QueryVersionByIdFunction();

    @Override
    @NotNull
    public final Observable<AppUpdateInfo> invoke(@NotNull String id) {
        return Api.INSTANCE.getUpdate().getAppUpdateInfo(id);
    }

    QueryVersionByIdFunction() {
        super(1);
    }
}
