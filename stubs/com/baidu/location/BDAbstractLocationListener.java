// Plain stand-in for the Baidu location SDK's BDAbstractLocationListener (not served): receives the stand-in LocationClient's results.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
