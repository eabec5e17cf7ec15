/*
 * Gson-mapped record of one stored file. It has no setters or constructor arguments, so only
 * deserialization fills its fields.
 */
package com.veldevik.candidate.data.domain.utils;

import com.google.gson.annotations.SerializedName;

/**
 * A file kept by the file server (ExistApi): its key, url, name, type, size and MD5 signature.
 */
public final class ImDatabase {
    @SerializedName("key")
    private String key;
    @SerializedName("url")
    private String url;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    /**
     * The size is a primitive long, so a missing or null size in the JSON reads as 0 rather than
     * null.
     */
    @SerializedName("size")
    private long size;
    @SerializedName("signature")
    private String signature;

    public final String getKey() {
        return key;
    }

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final long getSize() {
        return size;
    }

    /**
     * The MD5 signature is returned as the server sent it, with no check here.
     */
    public final String getSignature() {
        return signature;
    }
}
