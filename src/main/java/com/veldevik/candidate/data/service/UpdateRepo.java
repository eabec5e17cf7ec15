/*
 * Declares the single call that fetches the latest update information for an app id, as an
 * Observable.
 */
package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.model2.AppUpdateInfo;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * The app update check over HTTP.
 */
public interface UpdateRepo extends Repo {

    @NotNull
    Observable<AppUpdateInfo> getAppUpdateInfo(@NotNull String appId);
}
