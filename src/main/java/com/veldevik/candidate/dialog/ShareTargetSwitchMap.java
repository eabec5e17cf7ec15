/*
 * Holds two ordinal-to-case tables for switches over ShareTarget. The first numbers IMAGE, IM,
 * COPY_URL, WX and WX_CIRCLE from 1 to 5. The second numbers only WX, WX_CIRCLE and COPY_URL from
 * 1 to 3. Constants that are not listed keep 0 and match no case.
 */
package com.veldevik.candidate.dialog;

/**
 * 分享目标枚举的 switch 映射表
 */
public final class ShareTargetSwitchMap {
    public static final int[] $SwitchMap$com$veldevik$candidate$modle$ShareTarget = new int[com.veldevik.candidate.modle.ShareTarget.values().length];
    public static final int[] $SwitchMap$com$veldevik$candidate$modle$ShareTarget$;

    static {
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget[com.veldevik.candidate.modle.ShareTarget.IMAGE.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget[com.veldevik.candidate.modle.ShareTarget.IM.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget[com.veldevik.candidate.modle.ShareTarget.COPY_URL.ordinal()] = 3;
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget[com.veldevik.candidate.modle.ShareTarget.WX.ordinal()] = 4;
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget[com.veldevik.candidate.modle.ShareTarget.WX_CIRCLE.ordinal()] = 5;
        // The second array is final without an initializer, so it must be assigned exactly once
        // here in the static block.
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget$ = new int[com.veldevik.candidate.modle.ShareTarget.values().length];
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget$[com.veldevik.candidate.modle.ShareTarget.WX.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget$[com.veldevik.candidate.modle.ShareTarget.WX_CIRCLE.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$modle$ShareTarget$[com.veldevik.candidate.modle.ShareTarget.COPY_URL.ordinal()] = 3;
    }
}
