/*
 * Retrofit endpoint that fetches the user agreement page body as a string.
 */
package com.veldevik.candidate.data.remote;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface UserAgreementApi {

    @GET("/staticPages/userAgreement/")
    Observable<String> fetchUserAgreement();
}
