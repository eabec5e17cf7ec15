/*
 * IM user identified by an account id and an IM id, with optional profile strings and an update
 * time. Only the read flag can change after construction. equals and hashCode cover the eight
 * constructor values and leave out read, so setting read never changes equality or a hash-map
 * slot. The Parcel form does carry read, and the Creator restores it after building the user.
 */
package com.veldevik.candidate.data.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * IM 联系人. id is the account id and imid the IM id; read is a display flag of the "who looked at
 * me" list and is not part of equality.
 */
public final class ImUser implements Parcelable {

    /**
     * Android finds this field to rebuild users from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ImUser.Creator();

    /**
     * Placeholder for a user that is not known yet: the caches return it instead of null.
     */
    @NotNull
    public static final ImUser EMPTY = new ImUser(0L, 0L, "", "", "", "", "", null);

    /**
     * Exposes EMPTY through getEMPTY.
     */
    public static final ImUser.Companion Companion = new ImUser.Companion();

    private final long id;
    private final long imid;
    @Nullable
    private final String name;
    @Nullable
    private final String channels;
    @Nullable
    private final String companyId;
    @Nullable
    private final String companyName;
    @Nullable
    private final String avatar;
    @Nullable
    private final Long updateTime;
    /**
     * Not a constructor parameter, so every new user starts with read false.
     */
    private boolean read;

    public ImUser(long id, long imid, @Nullable String name, @Nullable String channels, @Nullable String companyId,
                  @Nullable String companyName, @Nullable String avatar, @Nullable Long updateTime) {
        this.id = id;
        this.imid = imid;
        this.name = name;
        this.channels = channels;
        this.companyId = companyId;
        this.companyName = companyName;
        this.avatar = avatar;
        this.updateTime = updateTime;
    }

    // default-argument constructor: bit 7 of mask means updateTime defaults to null
    public ImUser(long id, long imid, String name, String channels, String companyId, String companyName, String avatar,
                  Long updateTime, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 128 the passed updateTime is dropped and null is stored. With mask 0
        // it is kept. Other mask bits and the marker are ignored.
        this(id, imid, name, channels, companyId, companyName, avatar, (mask & 128) != 0 ? null : updateTime);
    }

    public final long getId() {
        return this.id;
    }

    public final long getImid() {
        return this.imid;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getChannels() {
        return this.channels;
    }

    @Nullable
    public final String getCompanyId() {
        return this.companyId;
    }

    @Nullable
    public final String getCompanyName() {
        return this.companyName;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final Long getUpdateTime() {
        return this.updateTime;
    }

    public final boolean isRead() {
        return this.read;
    }

    /**
     * Returns the same field as isRead.
     */
    public final boolean getRead() {
        return this.read;
    }

    /**
     * EMPTY is one shared static instance, so calling this on it changes what every holder of
     * EMPTY sees.
     */
    public final void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ImUser)) {
            return false;
        }
        ImUser that = (ImUser) other;
        // areEqual treats two nulls as equal. read is not compared, so two users that differ only
        // in read are equal.
        return this.id == that.id && this.imid == that.imid && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.channels, that.channels) && Intrinsics.areEqual(this.companyId, that.companyId)
                && Intrinsics.areEqual(this.companyName, that.companyName) && Intrinsics.areEqual(this.avatar, that.avatar)
                && Intrinsics.areEqual(this.updateTime, that.updateTime);
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low halves. Example: id 1, imid 0 and all else null
        // gives 1, 31, 961, and so on, multiplying by 31 at each step. The last step overflows int
        // and wraps to 1742810335.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.imid);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.channels != null ? this.channels.hashCode() : 0);
        result = result * 31 + (this.companyId != null ? this.companyId.hashCode() : 0);
        result = result * 31 + (this.companyName != null ? this.companyName.hashCode() : 0);
        result = result * 31 + (this.avatar != null ? this.avatar.hashCode() : 0);
        return result * 31 + (this.updateTime != null ? this.updateTime.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        // Leaves out read, like equals.
        return "ImUser(id=" + this.id + ", imid=" + this.imid + ", name=" + this.name + ", channels=" + this.channels
                + ", companyId=" + this.companyId + ", companyName=" + this.companyName + ", avatar=" + this.avatar
                + ", updateTime=" + this.updateTime + ")";
    }

    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Written in constructor order, then read; createFromParcel reads back the same order.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeLong(this.imid);
        parcel.writeString(this.name);
        parcel.writeString(this.channels);
        parcel.writeString(this.companyId);
        parcel.writeString(this.companyName);
        parcel.writeString(this.avatar);
        // writeValue writes a type tag before the value, so a null updateTime survives the trip
        // and readValue returns null for it.
        parcel.writeValue(this.updateTime);
        // Written last because the Creator sets it only after the constructor has run.
        parcel.writeInt(this.read ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {

        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments evaluate left to right, so the first readLong is id and the second is
            // imid, matching the write order.
            ImUser user = new ImUser(in.readLong(), in.readLong(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), (Long) in.readValue(Long.class.getClassLoader()));
            user.setRead(in.readInt() != 0);
            return user;
        }

        @NotNull
        public final Object[] newArray(int size) {
            // Used when a Parcel rebuilds an array of users.
            return new ImUser[size];
        }
    }

    public static final class Companion {
        /**
         * The only instance is the static Companion field.
         */
        private Companion() {
        }

        @NotNull
        public final ImUser getEMPTY() {
            return ImUser.EMPTY;
        }
    }
}
