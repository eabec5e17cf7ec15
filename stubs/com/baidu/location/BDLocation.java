// Plain stand-in for the Baidu location SDK's BDLocation (not served): one location result, filled by the stand-in LocationClient.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    // 0 is no result type at all, so an unfilled location counts as a failure
    int locType;
    double latitude;
    double longitude;
    String city;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "BDLocation(locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude + ", city=" + city + ")";
    }
}
