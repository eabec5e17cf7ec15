/*
 * Holds one image attached to an instant message: the original file's URL, size in bytes and pixel
 * dimensions, along with a thumbnail URL and size, an upload flag and a progress value. It serves
 * as a photo for display through getUrl, which returns the original URL. It is Parcelable, so it
 * can be passed between Android components. writeToParcel and Creator.createFromParcel must stay
 * in step, because a Parcel is read back in the order it was written.
 */
package com.veldevik.candidate.data.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldevik.candidate.data.core.ShowPhotoInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ImImage implements ShowPhotoInterface,Parcelable {

    /**
     * Android finds this static field by its name, CREATOR, to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ImImage.Creator();

    @NotNull
    private String imMessageid;


    @NotNull
    private String fileName;

    /**
     * Only these seven fields are set; thumbUrl starts as null, the thumb sizes as 0.0 and
     * progress as 0.
     */
    public ImImage(@NotNull String imMessageid, @NotNull String fileName, @NotNull String orgUrl, long orgSize, boolean isUploading, long orgWidth, long orgHeight) {
        this.imMessageid = imMessageid;
        this.fileName = fileName;
        this.orgUrl = orgUrl;
        this.orgSize = orgSize;
        this.isUploading = isUploading;
        this.orgWidth = orgWidth;
        this.orgHeight = orgHeight;
    }

    @NotNull
    public final String getImMessageid() {
        return this.imMessageid;
    }

    public final void setImMessageid(@NotNull String imMessageid) {
        // The check throws when given null, which keeps the non-null contract that getImMessageid
        // declares.
        Intrinsics.checkParameterIsNotNull(imMessageid, "<set-?>");
        this.imMessageid = imMessageid;
    }

    /**
     * Nullable, unlike the three required strings, so its setter has no null check.
     */
    @Nullable
    private String thumbUrl;

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final void setThumbUrl(@Nullable String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(@NotNull String fileName) {
        Intrinsics.checkParameterIsNotNull(fileName, "<set-?>");
        this.fileName = fileName;
    }

    @NotNull
    private String orgUrl;

    public final long getOrgSize() {
        return this.orgSize;
    }

    public final void setOrgSize(long orgSize) {
        this.orgSize = orgSize;
    }

    public final boolean isUploading() {
        return this.isUploading;
    }

    public final void setUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    public final long getOrgWidth() {
        return this.orgWidth;
    }

    public final void setOrgWidth(long orgWidth) {
        this.orgWidth = orgWidth;
    }

    public final long getOrgHeight() {
        return this.orgHeight;
    }

    public final void setOrgHeight(long orgHeight) {
        this.orgHeight = orgHeight;
    }

    private  double thumbWidth;

    public final double getThumbWidth() {
        return this.thumbWidth;
    }

    public final void setThumbWidth(double thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    private  double thumbHeight;

    public final double getThumbHeight() {
        return this.thumbHeight;
    }

    public final void setThumbHeight(double thumbHeight) {
        this.thumbHeight = thumbHeight;
    }



    @NotNull
    public final String getOrgUrl() {
        return this.orgUrl;
    }

    public final void setOrgUrl(@NotNull String orgUrl) {
        Intrinsics.checkParameterIsNotNull(orgUrl, "<set-?>");
        this.orgUrl = orgUrl;
    }

    private  long orgSize;
    private  boolean isUploading;
    private  long orgWidth;
    private  long orgHeight;

    public final int getProgress() {
        return this.progress;
    }

    /**
     * No range check is made here; any int, including negatives, is stored as given.
     */
    public final void setProgress(int progress) {
        this.progress = progress;
    }

    private  int progress;

    @NotNull
    public String getUrl() {
        // The display URL is always the original's, even when thumbUrl is set.
        return this.orgUrl;
    }

    @NotNull
    public String getDesc() {
        return "";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order is message id, file name, original URL, size, upload flag, width, height, and
     * createFromParcel reads in that same order; flag is not used.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flag) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.imMessageid);
        parcel.writeString(this.fileName);
        parcel.writeString(this.orgUrl);
        parcel.writeLong(this.orgSize);
        // The boolean goes in as an int, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        parcel.writeInt((int)(this.isUploading ? 1 : 0));
        parcel.writeLong(this.orgWidth);
        parcel.writeLong(this.orgHeight);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so each read lines up with the matching
            // write. Swapping the size and width arguments would still compile, because both are
            // longs, but the values would come back in each other's place.
            return new ImImage(in.readString(), in.readString(), in.readString(), in.readLong(), in.readInt() != 0, in.readLong(), in.readLong());
        }

        @NotNull
        public final Object[] newArray(int size) {
            // Returns an array of the requested length, with every slot null, for the Parcel
            // machinery to fill.
            return new ImImage[size];
        }
    }
}
