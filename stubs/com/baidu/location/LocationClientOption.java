// Plain stand-in for the Baidu location SDK's LocationClientOption (not served): keeps the options; of them only the address switch changes the stand-in's results.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Battery_Saving
    }

    private LocationMode locationMode;
    private boolean openGps;
    private boolean needAptag;
    boolean needAddress;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public boolean getOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isNeedAptag() {
        return needAptag;
    }

    public void setNeedAptag(boolean needAptag) {
        this.needAptag = needAptag;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
