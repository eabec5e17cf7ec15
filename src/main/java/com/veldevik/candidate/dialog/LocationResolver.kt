/*
 * Turns addresses and coordinates into map results: it geocodes on a background thread and posts
 * the result to the main looper, formats straight-line distance as text, and launches navigation
 * in an installed map app. mainHandler is the only shared state, and geocode reads its context
 * from AppManager2 when called.
 */
package com.veldevik.candidate.dialog

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng
import com.veldevik.candidate.data.core.AppManager2
import com.veldevik.candidate.modle.MapApp
import java.util.Locale

/**
 * 地址与坐标: 地址解析, 两点距离的文字, 用地图应用导航
 */
object LocationResolver {

    /**
     * Bound to the main looper so onResolved runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 在后台解析 address 的坐标, 解析到时在主线程回调; 解析不到时不回调
     */
    fun geocode(address: String, onResolved: (LatLng) -> Unit) {
        val context = AppManager2.INSTANCE.context
        // Each call starts its own thread because the geocoder lookup blocks.
        Thread {
            // Only the first match is used. A thrown exception is swallowed and, like an empty
            // result, means onResolved is never called.
            val found = try {
                Geocoder(context, Locale.CHINA).getFromLocationName(address, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            if (found != null) {
                val latLng = LatLng(found.latitude, found.longitude)
                mainHandler.post { onResolved(latLng) }
            }
        }.start()
    }

    /**
     * from 到 to 的直线距离: 1 公里以内以米计, 否则以公里计(一位小数)
     */
    fun distanceText(from: LatLng, to: LatLng): String {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        val meters = result[0]
        // toInt truncates, so 999.6 m gives "999m" and 1500 m gives "1.5km". Locale.CHINA keeps
        // "." as the decimal separator.
        return if (meters < 1000) "${meters.toInt()}m" else String.format(Locale.CHINA, "%.1fkm", meters / 1000)
    }

    /**
     * 用已安装的地图应用(百度、高德、腾讯依次)导航到 target; 都没有时交给能打开 geo: 地址的应用
     */
    fun navigateTo(activity: Activity, target: LatLng, address: String) {
        val pm = activity.packageManager
        // Takes the first MapApp constant, in declaration order, whose package has a launch
        // intent. The result is null when none of them is installed.
        val app = MapApp.values().firstOrNull { pm.getLaunchIntentForPackage(it.packageName) != null }
        val uri = when (app) {
            MapApp.BAI_DU -> "baidumap://map/direction?destination=latlng:${target.latitude},${target.longitude}|name:${Uri.encode(address)}&mode=driving"
            MapApp.GAO_DE -> "amapuri://route/plan/?dlat=${target.latitude}&dlon=${target.longitude}&dname=${Uri.encode(address)}&dev=0&t=0"
            MapApp.TENCENT -> "qqmap://map/routeplan?type=drive&to=${Uri.encode(address)}&tocoord=${target.latitude},${target.longitude}"
            null -> "geo:${target.latitude},${target.longitude}?q=${Uri.encode(address)}"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Pins the intent to the chosen app so another handler of that scheme cannot take it. The
        // geo: fallback is left unpinned.
        app?.let { intent.setPackage(it.packageName) }
        // Checks that some activity can handle the intent, because startActivity throws
        // ActivityNotFoundException when none can.
        if (intent.resolveActivity(pm) != null) {
            activity.startActivity(intent)
        } else {
            FeedbackUtil.showAlert("没有可用的地图应用")
        }
    }
}
