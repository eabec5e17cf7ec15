/*
 * Runs the app update check against AppApi over Retrofit. The constructor builds one Retrofit
 * client for the given host and keeps the API proxy, and each getAppUpdateInfo call sends the app
 * id together with the stored key. Responses are decoded through ObjectConverterFactory with Gson
 * and CommonConverter, and they come back as RxJava 2 Observables.
 */
package com.veldevik.candidate.data.service;

import com.google.gson.Gson;
import com.veldevik.candidate.data.converter.CommonConverter;
import com.veldevik.candidate.data.converter.ObjectConverterFactory;
import com.veldevik.candidate.data.model2.AppUpdateInfo;
import com.veldevik.candidate.data.remote.AppApi;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * UpdateRepo over the update server's HTTP API (AppApi), with the app key as api_token.
 */
public final class UpdateHttpRepo implements UpdateRepo {

    @NotNull
    private final String appKey;
    @NotNull
    private final AppApi api;

    public UpdateHttpRepo(@NotNull String host, @NotNull String appKey) {
        this.appKey = appKey;
        this.api = new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(ObjectConverterFactory.create(new Gson(), CommonConverter.class))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppApi.class);
    }

    @Override
    @NotNull
    public Observable<AppUpdateInfo> getAppUpdateInfo(@NotNull String appId) {
        // The Observable comes from RxJava2CallAdapterFactory, so the HTTP request is made only
        // when it is subscribed, on whatever scheduler the caller chooses.
        return api.fetchLatestApp(appId, appKey);
    }
}
