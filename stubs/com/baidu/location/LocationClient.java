// Plain stand-in for the Baidu location SDK's LocationClient (not served): reports a location taken from a setting, not from any positioning service.
// Setting: SharedPreferences file "baidu_location_stand_in", string keys "latitude" and "longitude" (degrees, default 39.915 and 116.404),
// "city" (default "北京"; reported only when the option asks for the address) and int key "loc_type" (the result type, default BDLocation.TypeGpsLocation;
// another value such as BDLocation.TypeNetWorkException makes a failed result).
// start() and restart() each post one result to the main thread, for the listeners registered when it is delivered.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String PREFS_NAME = "baidu_location_stand_in";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption locOption) {
        this.locOption = locOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.post(this::report);
    }

    public void restart() {
        handler.post(this::report);
    }

    private void report() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        BDLocation location = new BDLocation();
        location.locType = prefs.getInt("loc_type", BDLocation.TypeGpsLocation);
        location.latitude = Double.parseDouble(prefs.getString("latitude", "39.915"));
        location.longitude = Double.parseDouble(prefs.getString("longitude", "116.404"));
        if (locOption.needAddress) {
            location.city = prefs.getString("city", "北京");
        }
        // a copy, since listeners unregister themselves while they are called
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
