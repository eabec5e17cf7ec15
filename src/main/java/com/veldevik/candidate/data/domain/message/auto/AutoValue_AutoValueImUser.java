/*
 * Immutable user profile of two longs, the imid and the id, and five optional strings. None are
 * checked for null. equals compares against any AutoValueImUser through its getters, and hashCode
 * combines all seven fields, so the two stay consistent.
 */
package com.veldevik.candidate.data.domain.message.auto;

import lib.external.annotations.MaybeNull;

/**
 * Holds one user in seven final fields set once in the constructor; equals, hashCode and toString
 * use every field.
 */
final class AutoValue_AutoValueImUser extends AutoValueImUser {

    private final long getImid;
    private final long getId;
    private final String getName;
    private final String getChannels;
    private final String getCompanyId;
    private final String getCompanyName;
    private final String getAvatar;

    /**
     * There are no null checks here, so any of the five strings may be null. The first long is the
     * imid and the second is the id.
     */
    AutoValue_AutoValueImUser(long getImid, long getId, @MaybeNull String getName, @MaybeNull String getChannels,
                              @MaybeNull String getCompanyId, @MaybeNull String getCompanyName, @MaybeNull String getAvatar) {
        this.getImid = getImid;
        this.getId = getId;
        this.getName = getName;
        this.getChannels = getChannels;
        this.getCompanyId = getCompanyId;
        this.getCompanyName = getCompanyName;
        this.getAvatar = getAvatar;
    }

    @Override
    public long getImid() {
        return getImid;
    }

    @Override
    public long getId() {
        return getId;
    }

    @MaybeNull
    @Override
    public String getName() {
        return getName;
    }

    @MaybeNull
    @Override
    public String getChannels() {
        return getChannels;
    }

    @MaybeNull
    @Override
    public String getCompanyId() {
        return getCompanyId;
    }

    @MaybeNull
    @Override
    public String getCompanyName() {
        return getCompanyName;
    }

    @MaybeNull
    @Override
    public String getAvatar() {
        return getAvatar;
    }

    @Override
    public String toString() {
        // Prints null fields as "null".
        return "AutoValueImUser{getImid=" + getImid + ", getId=" + getId + ", getName=" + getName + ", getChannels="
                + getChannels + ", getCompanyId=" + getCompanyId + ", getCompanyName=" + getCompanyName + ", getAvatar="
                + getAvatar + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AutoValueImUser, so the other side is read through its getters.
        if (o instanceof AutoValueImUser) {
            AutoValueImUser that = (AutoValueImUser) o;
            // Each string test is null-safe: two nulls are equal, and null against a value is
            // unequal.
            return this.getImid == that.getImid() && this.getId == that.getId()
                    && (this.getName == null ? that.getName() == null : this.getName.equals(that.getName()))
                    && (this.getChannels == null ? that.getChannels() == null : this.getChannels.equals(that.getChannels()))
                    && (this.getCompanyId == null ? that.getCompanyId() == null : this.getCompanyId.equals(that.getCompanyId()))
                    && (this.getCompanyName == null ? that.getCompanyName() == null : this.getCompanyName.equals(that.getCompanyName()))
                    && (this.getAvatar == null ? that.getAvatar() == null : this.getAvatar.equals(that.getAvatar()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-1000003 then XOR scheme, with int wraparound, so field order
        // matters.
        int h = 1;
        h *= 1000003;
        // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does.
        // Example: imid 4294967297 has a high half of 1 and a low half of 1, so it contributes 0.
        h ^= (int) ((getImid >>> 32) ^ getImid);
        h *= 1000003;
        h ^= (int) ((getId >>> 32) ^ getId);
        h *= 1000003;
        // A null field contributes 0, matching equals, which treats two nulls as equal.
        h ^= (getName == null) ? 0 : getName.hashCode();
        h *= 1000003;
        h ^= (getChannels == null) ? 0 : getChannels.hashCode();
        h *= 1000003;
        h ^= (getCompanyId == null) ? 0 : getCompanyId.hashCode();
        h *= 1000003;
        h ^= (getCompanyName == null) ? 0 : getCompanyName.hashCode();
        h *= 1000003;
        h ^= (getAvatar == null) ? 0 : getAvatar.hashCode();
        return h;
    }
}
