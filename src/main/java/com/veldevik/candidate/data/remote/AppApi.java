/*
 * Retrofit endpoint that fetches the latest update info for an app id and sends the API token as a
 * query parameter.
 */
package com.veldevik.candidate.data.remote;

import com.veldevik.candidate.data.model2.AppUpdateInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppApi {

    @GET("/apps/latest/{id}")
    Observable<AppUpdateInfo> fetchLatestApp(@Path("id") String id, @Query("api_token") String token);
}
