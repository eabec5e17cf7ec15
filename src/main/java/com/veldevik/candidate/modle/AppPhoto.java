/*
 * Holds a photo's URL and description and makes it Parcelable so it can pass between Android
 * components. writeToParcel writes the two strings, and the Parcel constructor reads them back
 * through CREATOR. The two sides share one field order, url then desc, which must stay in step.
 * Getters back the ShowPhotoInterface contract, and setters let callers change either string after
 * construction.
 */
package com.veldevik.candidate.modle;

import android.os.Parcel;

import com.veldevik.candidate.data.core.ShowPhotoInterface;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class AppPhoto implements ShowPhotoInterface {
    @NotNull
    private String url;
    @NotNull
    private String desc;
    /**
     * Singleton Companion instance; it holds no state and defines no members besides its
     * constructors.
     */
    public static final com.veldevik.candidate.modle.AppPhoto.Companion Companion = new com.veldevik.candidate.modle.AppPhoto.Companion();
    /**
     * Android finds this static field by reflection when it rebuilds AppPhoto instances from a
     * Parcel.
     */
    @JvmField
    @NotNull
    public static final android.os.Parcelable.Creator<com.veldevik.candidate.modle.AppPhoto> CREATOR = new android.os.Parcelable.Creator<com.veldevik.candidate.modle.AppPhoto>() {
        @Override
        @NotNull

        public com.veldevik.candidate.modle.AppPhoto createFromParcel(@NotNull Parcel source) {
            return new com.veldevik.candidate.modle.AppPhoto(source);
        }

        @Override
        @NotNull

        public com.veldevik.candidate.modle.AppPhoto[] newArray(int size) {
            return new com.veldevik.candidate.modle.AppPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, only two strings.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // Write order must match the read order in AppPhoto(Parcel); swapping these lines would
        // swap url and desc on the receiving side.
        dest.writeString(this.getUrl());
        dest.writeString(this.getDesc());
    }

    @Override
    @NotNull

    public String getUrl() {
        return this.url;
    }

    public void setUrl(@NotNull String url) {
        this.url = url;
    }

    @Override
    @NotNull

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(@NotNull String desc) {
        this.desc = desc;
    }

    public AppPhoto(@NotNull String url, @NotNull String desc) {
        this.url = url;
        this.desc = desc;
    }

    /**
     * Reads url first, then desc, mirroring writeToParcel.
     */
    public AppPhoto(@NotNull Parcel source) {
        String value = source.readString();
        this.url = value;
        value = source.readString();
        this.desc = value;
    }

    public static final class Companion {
        private Companion() {
        }

        // Constructor called from Kotlin-generated code
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
