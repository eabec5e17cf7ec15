/*
 * Retrofit endpoints for two calls. One is a GET that checks existence by signature and returns a
 * wrapped list of ImDatabase. The other is a multipart POST that sends token and permission as
 * query parameters along with form parts.
 */
package com.veldevik.candidate.data.remote;

import com.veldevik.candidate.data.domain.utils.ImDatabase;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ExistApi {

    @GET("/exist")
    Observable<ApiResponse<List<ImDatabase>>> checkExistence(@Query("signature") String signature);

    @Multipart
    @POST(".")
    Observable<ImDatabase> uploadPermission(
            @Query("token") String token,
            @Query("permission") String permission,
            @PartMap Map<String, RequestBody> map);
}
