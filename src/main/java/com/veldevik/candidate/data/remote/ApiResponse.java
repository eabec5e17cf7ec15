/*
 * Generic envelope for JSON responses decoded by Gson: a msg string, a code string and a typed
 * payload.
 */
package com.veldevik.candidate.data.remote;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("msg")
    public String msg;

    @SerializedName("code")
    public String code;

    /**
     * The payload is read from the "result" key, or from "body" or "data" when one of those
     * appears instead.
     */
    @SerializedName(value = "result", alternate = {"body", "data"})
    public T result;
}
