/*
 * Lists the map apps the code knows about, pairing each display name with the Android package name
 * that identifies the installed app; both values are fixed per constant and read through final
 * getters.
 */
package com.veldevik.candidate.modle;

import org.jetbrains.annotations.NotNull;

/**
 * 地图app枚举类
 */
public enum MapApp {

    BAI_DU("百度地图", "com.baidu.BaiduMap"),
    GAO_DE("高德地图", "com.autonavi.minimap"),
    TENCENT("腾讯地图", "com.tencent.map");

    @NotNull
    private final String mapName;

    @NotNull
    private final String packageName;

    MapApp(String mapName, String packageName) {
        this.mapName = mapName;
        this.packageName = packageName;
    }

    @NotNull
    public final String getMapName() {
        return mapName;
    }

    @NotNull
    public final String getPackageName() {
        return packageName;
    }

}
