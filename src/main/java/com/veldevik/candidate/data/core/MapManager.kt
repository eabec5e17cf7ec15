/*
 * Wraps the location SDK as one shared instance that fetches the device position on request and
 * remembers the last good fix. init must run first: it sets up the SDK in GCJ02 coordinates,
 * configures a low-power client and fires an initial request. Each request registers a listener
 * that fires once, wraps the SDK result in a MapLocation with a success flag and message, then
 * removes itself.
 */
package com.veldevik.candidate.data.core

import android.content.Context
import android.location.LocationManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.veldevik.candidate.data.core.cache.Cache
import com.veldevik.candidate.data.domain.model.area.Area
import com.veldevik.candidate.modle.MapLocation

class MapManager private constructor() {

    private var context: Context? = null
    private fun getContext(): Context {
        return this.context ?: throw RuntimeException("your must call init method!")
    }

    fun init(context: Context) {
        this.context = context
        SDKInitializer.initialize(context)
        SDKInitializer.setCoordType(CoordType.GCJ02)
        this.locationClient = LocationClient(context)
        val locationClientOption = LocationClientOption()
        locationClientOption.locationMode = LocationClientOption.LocationMode.Battery_Saving//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        locationClientOption.openGps = true
        locationClientOption.isNeedAptag = true
        locationClientOption.setIsNeedAddress(true)
        locationClient.locOption = locationClientOption
        startLocationClient()
    }

    /**
     * Assigned only in init, so requesting a location before init throws because this lateinit
     * property is still unset.
     */
    private lateinit var locationClient: LocationClient

    /**
     * Holds the last fix whose type is in validLocTypes; failed results leave it unchanged, so it
     * can be stale.
     */
    var curLocation: BDLocation? = null

    /**
     * Looked up from the location cache by the fix's city name, and refreshed only together with
     * curLocation.
     */
    var curArea: Area? = null


    /**
     * 视为定位成功的定位结果类型。
     * */
    private val validLocTypes = listOf(
        BDLocation.TypeGpsLocation,/** GPS 定位结果 */
        BDLocation.TypeOffLineLocation,/** 离线定位结果 */
        BDLocation.TypeNetWorkLocation/** 网络定位结果 */
    )

    /**
     * 回调参数listener为了监听定位结果
     * */
    fun startLocationClient(listener: ((data:MapLocation) -> Unit)? = null) {
        realStartLocation(listener)
    }

    private fun realStartLocation(listener: ((MapLocation) -> Unit)?) {
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(it: BDLocation?) {
                val data_: MapLocation
                // Only GPS, offline or network fix types count as success; a criteria or network
                // exception gets the network-error message instead.
                if (it != null && validLocTypes.contains(it.locType)) {
                    curLocation = it
                    curArea = Cache.Companion.locationCache.queryArea(it.city)
                    data_ = MapLocation(it, true, "")
                } else {
                    data_ = if (it != null) {
                        if (it.locType == BDLocation.TypeCriteriaException ||
                            it.locType == BDLocation.TypeNetWorkException
                        ) {
                            MapLocation(it, false, "网络异常，定位失败！")
                        } else {
                            MapLocation(it, false, "定位失败！")
                        }
                    } else {
                        // A null result still produces a MapLocation, so the callback runs on
                        // every outcome.
                        MapLocation(BDLocation(), false, "定位失败！")
                    }
                }
                listener?.invoke(data_)
                // Unregistering after the first result makes each request one-shot, so an old
                // callback does not fire again on later fixes.
                locationClient.unRegisterLocationListener(this)
            }
        })
        // A running client is restarted to trigger a new fix; otherwise it is started for the
        // first time.
        if (locationClient.isStarted) {
            //重新请求定位
            locationClient.restart()
        } else {
            //定位初始化
            locationClient.start()
        }
    }

    companion object {

        val instance: MapManager by lazy { MapManager() }

        /**
         * Checks only the GPS provider, so this returns false when only network location is on.
         */
        fun isGpsEnabled(context: Context): Boolean {
            val locationManager: LocationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    }
}
