package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.model2.DatabasesUpdateInfo;
import com.veldevik.candidate.data.model2.UploadTask;
import com.veldevik.candidate.data.model2.VersionResponse;
import com.veldevik.candidate.data.domain.model.action.Action;

import h.d.b0;

import org.jetbrains.annotations.NotNull;

/**
 * Every result comes wrapped in a b0.
 */
public interface LocalService extends Repo {

    @NotNull
    b0<VersionResponse> getVersion(long version);

    @NotNull
    b0<DatabasesUpdateInfo> getDatabasesUpdate();

    @NotNull
    b0<String> getDeviceId();

    @NotNull
    b0<String> upload(@NotNull UploadTask uploadTask);

    @NotNull
    b0<Boolean> applyUpdate(@NotNull DatabasesUpdateInfo databasesUpdateInfo);

    /**
     * The result type is the argument's own type D, so callers get back their Action subtype
     * without a cast.
     */
    @NotNull
    <D extends Action> b0<D> handleAction(@NotNull D data);
}
