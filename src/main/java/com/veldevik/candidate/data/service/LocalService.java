package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.model2.DatabasesUpdateInfo;
import com.veldevik.candidate.data.model2.UploadTask;
import com.veldevik.candidate.data.model2.VersionResponse;
import com.veldevik.candidate.data.domain.model.cache.CacheAble;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Every result comes wrapped in an Observable.
 */
public interface LocalService extends Repo {

    @NotNull
    Observable<VersionResponse> getVersion(long version);

    @NotNull
    Observable<DatabasesUpdateInfo> getDatabasesUpdate();

    @NotNull
    Observable<String> getDeviceId();

    @NotNull
    Observable<String> upload(@NotNull UploadTask uploadTask);

    @NotNull
    Observable<Boolean> applyUpdate(@NotNull DatabasesUpdateInfo databasesUpdateInfo);

    /**
     * The result type is the argument's own type D, so callers get back their CacheAble subtype
     * without a cast.
     */
    @NotNull
    <D extends CacheAble> Observable<D> handleAction(@NotNull D data);

    @NotNull
    Observable<String> getCommonData();

    /**
     * The user agreement page (HTML).
     */
    @NotNull
    Observable<String> getIm();
}
