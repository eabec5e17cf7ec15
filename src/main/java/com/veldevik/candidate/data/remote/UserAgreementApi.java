package com.veldevik.candidate.data.remote;

import h.d.b0;

import retrofit2.http.GET;

public interface UserAgreementApi {

    /**
     * The trailing slash is part of the path, and the response is declared as a plain String.
     */
    @GET("/staticPages/userAgreement/")
    b0<String> fetchUserAgreement();
}
