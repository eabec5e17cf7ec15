/*
 * Wraps a Baidu BDLocation result together with a success flag and an error message, as an
 * immutable value type. The members follow the Kotlin data-class pattern: componentN accessors,
 * copy, and the copy$default and mask constructor forms for default arguments. equals and hashCode
 * both use the same three fields, so equal instances hash alike.
 */
package com.veldevik.candidate.modle;

import com.baidu.location.BDLocation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapLocation {
  @NotNull
  private final BDLocation location;
  private final boolean isSuccess;
  @NotNull
  private final String errorMsg;

  public final boolean isSuccess() {
    return this.isSuccess;
  }

  @NotNull
  public final String getErrorMsg() {
    return this.errorMsg;
  }

  public MapLocation(@NotNull BDLocation location, boolean isSuccess, @NotNull String errorMsg) {
    this.location = location;
    this.isSuccess = isSuccess;
    this.errorMsg = errorMsg;
  }

  // Default-argument constructor: mask bit 2 makes isSuccess true, bit 4 makes errorMsg empty
  public MapLocation(BDLocation location, boolean isSuccess, String errorMsg, int mask, DefaultConstructorMarker marker) {
    this(location, (mask & 2) != 0 ? true : isSuccess, (mask & 4) != 0 ? "" : errorMsg);
  }

  @NotNull
  public final BDLocation getLocation() {
    return this.location;
  }

  @NotNull
  public final BDLocation component1() {
    return this.location;
  }

  public final boolean component2() {
    return this.isSuccess;
  }

  @NotNull
  public final String component3() {
    return this.errorMsg;
  }

  @NotNull
  public final MapLocation copy(@NotNull BDLocation location, boolean isSuccess, @NotNull String errorMsg) {
    return new MapLocation(location, isSuccess, errorMsg);
  }

  // Default-argument copy: each mask bit keeps the source's value for that property
  public static MapLocation copy$default(MapLocation source, BDLocation location, boolean isSuccess, String errorMsg, int mask, Object marker) {
    if ((mask & 1) != 0) {
      location = source.location;
    }
    if ((mask & 2) != 0) {
      isSuccess = source.isSuccess;
    }
    if ((mask & 4) != 0) {
      errorMsg = source.errorMsg;
    }
    // Builds a new instance through copy(), so the source is never changed.
    return source.copy(location, isSuccess, errorMsg);
  }

  @Override
  @NotNull
  public String toString() {
    return "MapLocation(location=" + this.location + ", isSuccess=" + this.isSuccess + ", errorMsg=" + this.errorMsg + ")";
  }

  @Override
  public int hashCode() {
    BDLocation location = this.location;
    // Null checks guard fields that are declared non-null. With a location hash of 10, isSuccess
    // true and an errorMsg hash of 5, the result is (10*31 + 1)*31 + 5 = 9646.
    int locationHash = (location != null ? location.hashCode() : 0) * 31;
    int successHash = this.isSuccess ? 1 : 0;
    int combined = (locationHash + successHash) * 31;
    String errorMsg = this.errorMsg;
    int errorHash = errorMsg != null ? errorMsg.hashCode() : 0;
    return combined + errorHash;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Same reference returns true at once. Otherwise all three fields are compared, with null-safe
    // equality for the object fields.
    if (this != other) {
      if (other instanceof MapLocation) {
        MapLocation that = (MapLocation) other;
        if (Intrinsics.areEqual(this.location, that.location) && this.isSuccess == that.isSuccess && Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
