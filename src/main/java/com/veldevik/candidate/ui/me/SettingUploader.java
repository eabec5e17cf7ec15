/*
 * Shared single instance of a one-argument function that passes a greeting setting to the logic
 * API's update call and returns its Boolean Observable.
 */
package com.veldevik.candidate.ui.me;

import io.reactivex.Observable;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.GreetSbSettingInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SettingUploader extends Lambda<Observable<Boolean>> implements Function1<GreetSbSettingInfo, Observable<Boolean>> {
    public static final SettingUploader INSTANCE = new SettingUploader();

    SettingUploader() {
        // Arity 1 matches the single parameter of Function1.
        super(1);
    }

    @NotNull
    @Override
    public final Observable<Boolean> invoke(@NotNull GreetSbSettingInfo it) {
        // Returns the API's Observable unchanged, with no added threading, retries or error
        // handling.
        return Api.INSTANCE.getLogic().updateGreetSbSetting(it);
    }
}
