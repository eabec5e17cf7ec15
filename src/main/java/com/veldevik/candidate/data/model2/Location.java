/*
 * Represents a place as longitude, latitude, an address and a manyAreas flag; the coordinates can
 * be changed after construction, but the address and the flag cannot. equals and hashCode cover
 * all four fields, so changing the coordinates of an instance that is held as a key in a
 * hash-based set or map leaves it filed under its old hash; copy and copy$default build a fresh
 * instance instead. Several getters return the same field under two names, such as getLatitude and
 * getLatitudeValue.
 */
package com.veldevik.candidate.data.model2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Location implements Serializable {
    private double longitude;
    private double latitude;

    @NotNull
    private final String address;
    private final boolean manyAreas;

    /**
     * Throws if address is null; the coordinates are stored with no range check.
     */
    public Location(double longitude, double latitude, @NotNull String address, boolean manyAreas) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.manyAreas = manyAreas;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @NotNull
    public final String getAddress2() {
        return this.address;
    }

    // True when both coordinates are zero, i.e. no position was set.
    public final boolean isAtOrigin() {
        // Uses ==, so a coordinate of -0.0 counts as zero here, and a NaN coordinate makes the
        // result false.
        return this.longitude == 0.0d && this.latitude == 0.0d;
    }

    public final double getLatitudeValue() {
        return this.latitude;
    }

    public final double getLongitudeValue() {
        return this.longitude;
    }

    public final boolean isManyAreasFlag() {
        return this.manyAreas;
    }

    // Default-argument bridge for copy: each set bit in mask keeps the current value.
    public static Location copy$default(Location location, double longitude, double latitude, String address, boolean manyAreas, int mask, Object marker) {
        // For example, mask 5 (bits 1 and 4) keeps the current longitude and address and takes
        // latitude and manyAreas from the arguments, while mask 0 takes every argument.
        if ((mask & 1) != 0) {
            longitude = location.longitude;
        }
        double newLongitude = longitude;
        if ((mask & 2) != 0) {
            latitude = location.latitude;
        }
        double newLatitude = latitude;
        if ((mask & 4) != 0) {
            address = location.address;
        }
        String newAddress = address;
        if ((mask & 8) != 0) {
            manyAreas = location.manyAreas;
        }
        return location.copy(newLongitude, newLatitude, newAddress, manyAreas);
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @NotNull
    public final Location copy(double longitude, double latitude, @NotNull String address, boolean manyAreas) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        return new Location(longitude, latitude, address, manyAreas);
    }

    public final double getLatitude() {
        return this.latitude;
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    public final boolean isManyAreas() {
        return this.manyAreas;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location location = (Location) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // hashCode, since hashCode hashes the raw bits.
        if (!(Double.compare(this.longitude, location.longitude) == 0 && Double.compare(this.latitude, location.latitude) == 0 && Intrinsics.areEqual(this.address, location.address))) {
            return false;
        }
        if (this.manyAreas != location.manyAreas) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        // Each double is folded to an int by XORing its upper and lower 32 bits and then combined
        // with the usual 31 multiplier; a coordinate of 0.0 contributes 0.
        int coordinatesHash = (((int) (longitudeBits ^ (longitudeBits >>> 32))) * 31) + ((int) (latitudeBits ^ (latitudeBits >>> 32)));
        String str = this.address;
        // The address is never null after the constructor check, so this term is always
        // address.hashCode().
        int addressHash = (coordinatesHash * 31 + (str != null ? str.hashCode() : 0)) * 31;
        return addressHash + (this.manyAreas ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "Location(longitude=" + this.longitude + ", latitude=" + this.latitude + ", address=" + this.address + ", isManyAreas=" + this.manyAreas + ")";
    }
}
