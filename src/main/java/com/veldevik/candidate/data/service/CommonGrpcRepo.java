/*
 * Serves app-wide data from three sources. gRPC calls over the inherited channel fetch
 * configuration, dictionaries, areas and upload tokens. Retrofit over HTTP fetches the agreement
 * page and carries file uploads. Two SharedPreferences files on the device hold the cache versions
 * and the drafts. getDatabasesUpdate compares server versions with the stored ones, and only
 * applyUpdate reloads the caches and records new versions, so a check turns false only after
 * applyUpdate succeeds. handleAction keeps each draft as Base64 text of a Java-serialized object.
 */
package com.veldevik.candidate.data.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.gateway.stub.ConfigurationProto;
import app.gateway.stub.ConfigurationServiceGrpc;
import app.gateway.stub.DictServiceGrpc;
import app.gateway.stub.FileServiceGrpc;
import app.gateway.stub.LocationProto;
import app.gateway.stub.LocationServiceGrpc;
import app.user.profile.DictItem;
import dict.DictListResponse;
import upload.UploadTokenResponse;

import com.google.gson.Gson;
import com.veldevik.candidate.EnvSettings;
import com.veldevik.candidate.data.converter.CommonConverter;
import com.veldevik.candidate.data.converter.ObjectConverterFactory;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.cache.CacheAble;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.domain.utils.MultipartParams;
import com.veldevik.candidate.data.model2.DatabasesUpdateInfo;
import com.veldevik.candidate.data.model2.UploadTask;
import com.veldevik.candidate.data.model2.VersionResponse;
import com.veldevik.candidate.data.remote.ExistApi;
import com.veldevik.candidate.data.remote.UserAgreementApi;
import com.veldevik.candidate.data.text.AppInfo;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * LocalService over ConfigurationService, DictService, LocationService and FileService, the file
 * server and the local caches: the dictionaries and areas, their versions, and the drafts of the
 * edit pages.
 */
public final class CommonGrpcRepo extends AbsApi implements LocalService {

    private static final String PREFS_NAME = "com_veldevik_candidate_local_data";
    private static final String KEY_DICT_VERSION = "key_dict_version";
    private static final String KEY_LOCATION_VERSION = "key_location_version";
    /**
     * Drafts live in a separate file, so their keys can never collide with the two version keys.
     */
    private static final String DRAFTS_NAME = "com_veldevik_candidate_edit_drafts";

    @NotNull
    private final Retrofit web;

    public CommonGrpcRepo(@NotNull Context context, @NotNull String host, int port, @NotNull String overrideAuthority) {
        super(context, host, port, overrideAuthority);
        // Built once for the update host and shared by getCommonData and getIm; uploads build
        // their own, since their host comes from the token.
        this.web = retrofit(EnvSettings.getEnvConfig().UPDATE_API_HOST);
    }

    private static Retrofit retrofit(String baseUrl) {
        // Retrofit tries converter factories in the order they were added, so String bodies are
        // taken as raw text by the scalars converter before the object converter is asked.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ObjectConverterFactory.create(new Gson(), CommonConverter.class))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private SharedPreferences preferences(String name) {
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private ConfigurationProto.ConfigurationResponse configuration() {
        // A fresh round trip per call; getVersion and getDatabasesUpdate do not share an answer.
        return ConfigurationServiceGrpc.newBlockingStub(getChannel()).getConfiguration(AbsApi.Companion.getDefaultEmpty());
    }

    @Override
    @NotNull
    public Observable<VersionResponse> getVersion(long version) {
        return call(() -> {
            ConfigurationProto.AppVersion app = configuration().getAppVersion();
            return new VersionResponse(app.getVersionCode(), app.getVersionName(), app.getForceUpdate(), app.getUpdateUrl(),
                    app.getUpdateDesc(), app.getSignature());
        });
    }

    /**
     * Each cache needs an update when the server's version differs from the version last stored.
     */
    @Override
    @NotNull
    public Observable<DatabasesUpdateInfo> getDatabasesUpdate() {
        return call(() -> {
            ConfigurationProto.ConfigurationResponse configuration = configuration();
            SharedPreferences preferences = preferences(PREFS_NAME);
            // With nothing stored, getLong gives -1, so a first check reports both updates. For
            // example, server dict version 5 against stored -1 gives true, and after applyUpdate
            // stores 5 the same check gives false.
            return new DatabasesUpdateInfo(configuration.getDictVersion() != preferences.getLong(KEY_DICT_VERSION, -1L),
                    configuration.getLocationVersion() != preferences.getLong(KEY_LOCATION_VERSION, -1L));
        });
    }

    @Override
    @NotNull
    public Observable<String> getDeviceId() {
        return Observable.fromCallable(() -> AppInfo.Companion.getDeviceId(getContext()));
    }

    /**
     * Posts the file to the file server named by the upload token and gives the stored file's url.
     */
    @Override
    @NotNull
    public Observable<String> upload(@NotNull UploadTask uploadTask) {
        // The HTTP upload starts only after the token call succeeds; a failed token call ends the
        // stream before any file is read.
        return call(() -> FileServiceGrpc.newBlockingStub(getChannel()).getUploadToken(AbsApi.Companion.getDefaultEmpty()))
                .flatMap((UploadTokenResponse token) -> {
                    // In-memory bytes win when present and are sent under fileName; otherwise the
                    // file at filePath is sent.
                    MultipartParams params = uploadTask.fileData != null
                            ? new MultipartParams(uploadTask.fileName, uploadTask.fileData, uploadTask.callback)
                            : new MultipartParams(uploadTask.filePath, uploadTask.callback);
                    // resolve("/") keeps only the scheme, host and port of the domain, so any path
                    // given with the domain is dropped before it becomes the base URL.
                    HttpUrl server = HttpUrl.get(token.getDomain()).resolve("/");
                    // A new Retrofit is built per upload, because the base URL can differ with
                    // each token.
                    return retrofit(server.toString()).create(ExistApi.class)
                            .uploadPermission(token.getToken(), uploadTask.getTransfer().getValue(), params.parts);
                })
                .map(file -> file.getUrl());
    }

    /**
     * Reloads the dictionaries and the areas that need it and stores their new versions.
     */
    @Override
    @NotNull
    public Observable<Boolean> applyUpdate(@NotNull DatabasesUpdateInfo databasesUpdateInfo) {
        return call(() -> {
            // All version writes go through one editor committed at the end, so if either reload
            // throws, no new version is stored and the next check still asks for the update.
            SharedPreferences.Editor editor = preferences(PREFS_NAME).edit();
            if (databasesUpdateInfo.getDictUpdate()) {
                DictListResponse response = DictServiceGrpc.newBlockingStub(getChannel()).listDict(AbsApi.Companion.getDefaultEmpty());
                List<Dict> dicts = new ArrayList<>();
                for (DictItem item : response.getDictList()) {
                    dicts.add(CandidateMapper.instance.toDictItem(item));
                }
                Cache.Companion.getDictCache().updateCache(dicts);
                // The version stored is the one in the list answer, not the one getDatabasesUpdate
                // saw.
                editor.putLong(KEY_DICT_VERSION, response.getVersion());
            }
            if (databasesUpdateInfo.getAreaUpdate()) {
                LocationProto.ListLocationResponse response = LocationServiceGrpc.newBlockingStub(getChannel())
                        .listLocation(AbsApi.Companion.getDefaultEmpty());
                Cache.Companion.getLocationCache().updateCache(response.getLocationList());
                editor.putLong(KEY_LOCATION_VERSION, response.getVersion());
            }
            // Gives the result of commit, which is false when the preferences could not be
            // written.
            return editor.commit();
        });
    }

    /**
     * Loads, saves or removes the draft of data, kept under its key. A load gives the stored draft,
     * or data itself when there is none.
     */
    @Override
    @NotNull
    public <D extends CacheAble> Observable<D> handleAction(@NotNull D data) {
        return Observable.fromCallable(() -> {
            SharedPreferences drafts = preferences(DRAFTS_NAME);
            String key = data.buildKey();
            // Any action other than load or save falls to the default branch and deletes the
            // draft.
            switch (data.getAction()) {
                case ACTION_LOAD:
                    String stored = drafts.getString(key, null);
                    if (stored != null) {
                        // NO_WRAP here matches the encoding used by the save branch.
                        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)));
                        // The stream is closed in finally, so it is released even when readObject
                        // throws.
                        try {
                            return (D) in.readObject();
                        } finally {
                            in.close();
                        }
                    }
                    return data;
                case ACTION_SAVE:
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    ObjectOutputStream out = new ObjectOutputStream(bytes);
                    // writeObject throws NotSerializableException for data that is not
                    // Serializable, and that error reaches the subscriber.
                    out.writeObject(data);
                    out.close();
                    // commit writes synchronously, so the draft is stored before the stream emits.
                    drafts.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
                    return data;
                default:
                    drafts.edit().remove(key).commit();
                    return data;
            }
        });
    }

    /**
     * The user agreement and privacy policy page (HTML), which the privacy page shows.
     */
    @Override
    @NotNull
    public Observable<String> getCommonData() {
        // Each subscription creates the API from the shared Retrofit and makes a new request.
        return web.create(UserAgreementApi.class).fetchUserAgreement();
    }

    @Override
    @NotNull
    public Observable<String> getIm() {
        // Makes the same request as getCommonData.
        return web.create(UserAgreementApi.class).fetchUserAgreement();
    }
}
