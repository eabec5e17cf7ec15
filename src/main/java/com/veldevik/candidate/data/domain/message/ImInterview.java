/*
 * Represents an interview invitation as an immutable Parcelable value. The constructor rejects
 * null for its four String fields. writeToParcel and Creator.createFromParcel move the six fields
 * in the same fixed order.
 */
package com.veldevik.candidate.data.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 面试邀请. time is the interview's start in milliseconds; interviewStatus 1 is pending, 2
 * accepted, 3 rejected.
 */
public final class ImInterview implements Parcelable {

    /**
     * Android looks this field up by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ImInterview.Creator();

    @NotNull
    private final String interviewId;
    @NotNull
    private final String projectLocationText;
    private final long time;
    @NotNull
    private final String interviewMobile;
    @NotNull
    private final String interviewAddress;
    /**
     * Stored as the raw int; nothing here checks that it is one of the listed codes, so any other
     * value passes through unchanged.
     */
    private final int interviewStatus;

    public ImInterview(@NotNull String interviewId, @NotNull String projectLocationText, long time,
                       @NotNull String interviewMobile, @NotNull String interviewAddress, int interviewStatus) {
        // These checks throw before any assignment, so a parcel whose string slot holds null fails
        // in createFromParcel.
        Intrinsics.checkParameterIsNotNull(interviewId, "interviewId");
        Intrinsics.checkParameterIsNotNull(projectLocationText, "projectLocationText");
        Intrinsics.checkParameterIsNotNull(interviewMobile, "interviewMobile");
        Intrinsics.checkParameterIsNotNull(interviewAddress, "interviewAddress");
        this.interviewId = interviewId;
        this.projectLocationText = projectLocationText;
        this.time = time;
        this.interviewMobile = interviewMobile;
        this.interviewAddress = interviewAddress;
        this.interviewStatus = interviewStatus;
    }

    @NotNull
    public final String getInterviewId() {
        return this.interviewId;
    }

    @NotNull
    public final String getProjectLocationText() {
        return this.projectLocationText;
    }

    public final long getTime() {
        return this.time;
    }

    @NotNull
    public final String getInterviewMobile() {
        return this.interviewMobile;
    }

    @NotNull
    public final String getInterviewAddress() {
        return this.interviewAddress;
    }

    public final int getInterviewStatus() {
        return this.interviewStatus;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Adding, removing or reordering a write here needs the same change to the reads in
        // createFromParcel, or every later field is read from the wrong slot.
        parcel.writeString(this.interviewId);
        parcel.writeString(this.projectLocationText);
        parcel.writeLong(this.time);
        parcel.writeString(this.interviewMobile);
        parcel.writeString(this.interviewAddress);
        parcel.writeInt(this.interviewStatus);
    }

    public static final class Creator implements Parcelable.Creator {

        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The reads run left to right in argument order, matching the writes: string, string,
            // long, string, string, int.
            return new ImInterview(in.readString(), in.readString(), in.readLong(), in.readString(), in.readString(), in.readInt());
        }

        @NotNull
        public final Object[] newArray(int size) {
            // Android calls this to build typed arrays when several invitations are read back.
            return new ImInterview[size];
        }
    }
}
