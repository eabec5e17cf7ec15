/*
 * Immutable position card carried inside a message. The constructor rejects each null reference
 * before it assigns any field, and the getters hand the stored values back. writeToParcel and
 * Creator.createFromParcel pass the same nine values in the same order, so the two must be changed
 * together or every field after the first change is read from the wrong slot. is121 travels as an
 * int, 1 or 0.
 */
package com.veldevik.candidate.data.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 职位卡片 of a discuss-position message. is121 marks a position handled by a 1对1 adviser; the
 * position page opens with it. Stored in the message cache as Gson JSON.
 */
public final class ImPosition implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances from a Parcel. The raw type is why
     * createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new ImPosition.Creator();

    @NotNull
    private final String id;
    @NotNull
    private final String name;
    @NotNull
    private final String salary;
    @NotNull
    private final String companyName;
    @NotNull
    private final String financingStatus;
    @NotNull
    private final List<String> tags;
    @NotNull
    private final String experience;
    @NotNull
    private final String education;
    private final boolean is121;

    public ImPosition(@NotNull String id, @NotNull String name, @NotNull String salary, @NotNull String companyName,
                      @NotNull String financingStatus, @NotNull List<String> tags, @NotNull String experience,
                      @NotNull String education, boolean is121) {
        // Each check fails with the named parameter before any field is set, so a partly filled
        // instance never exists.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(salary, "salary");
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");
        Intrinsics.checkParameterIsNotNull(financingStatus, "financingStatus");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        Intrinsics.checkParameterIsNotNull(experience, "experience");
        Intrinsics.checkParameterIsNotNull(education, "education");
        this.id = id;
        this.name = name;
        this.salary = salary;
        this.companyName = companyName;
        this.financingStatus = financingStatus;
        // The list is stored as passed, not copied, so getTags returns the caller's list and
        // changes made through either reference are shared.
        this.tags = tags;
        this.experience = experience;
        this.education = education;
        this.is121 = is121;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getSalary() {
        return this.salary;
    }

    @NotNull
    public final String getCompanyName() {
        return this.companyName;
    }

    @NotNull
    public final String getFinancingStatus() {
        return this.financingStatus;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    @NotNull
    public final String getExperience() {
        return this.experience;
    }

    @NotNull
    public final String getEducation() {
        return this.education;
    }

    public final boolean is121() {
        return this.is121;
    }

    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.salary);
        parcel.writeString(this.companyName);
        parcel.writeString(this.financingStatus);
        // writeStringList writes a size and then each string. readStringList in createFromParcel
        // reads them back into a fresh list.
        parcel.writeStringList(this.tags);
        parcel.writeString(this.experience);
        parcel.writeString(this.education);
        parcel.writeInt(this.is121 ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {

        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String id = in.readString();
            String name = in.readString();
            String salary = in.readString();
            String companyName = in.readString();
            String financingStatus = in.readString();
            List<String> tags = new ArrayList<>();
            in.readStringList(tags);
            // Java evaluates the arguments left to right, so the two inline readString calls yield
            // experience and then education, and readInt yields the flag, matching the write
            // order. Any nonzero int counts as true.
            return new ImPosition(id, name, salary, companyName, financingStatus, tags, in.readString(), in.readString(), in.readInt() != 0);
        }

        @NotNull
        public final Object[] newArray(int size) {
            // Used when a Parcel rebuilds an array of positions.
            return new ImPosition[size];
        }
    }
}
