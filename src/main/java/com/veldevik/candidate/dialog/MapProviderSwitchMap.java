/*
 * Maps each MapApp constant's ordinal to a switch case number, with BAI_DU as 1, GAO_DE as 2 and
 * TENCENT as 3; any other constant's slot stays 0 and matches no case.
 */
package com.veldevik.candidate.dialog;

/**
 * 地图提供方枚举的 switch 映射表
 */
public final class MapProviderSwitchMap {
    public static final int[] $SwitchMap$com$veldevik$candidate$modle$MapProvider = new int[com.veldevik.candidate.modle.MapApp.values().length];

    static {
        $SwitchMap$com$veldevik$candidate$modle$MapProvider[com.veldevik.candidate.modle.MapApp.BAI_DU.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$modle$MapProvider[com.veldevik.candidate.modle.MapApp.GAO_DE.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$modle$MapProvider[com.veldevik.candidate.modle.MapApp.TENCENT.ordinal()] = 3;
    }
}
