/*
 * Forwards SDK initialisation and user action logging to GDTAction, but only when isTargetChannel
 * holds. logAction also requires that the READ_PHONE_STATE permission already be granted.
 */
package com.veldevik.candidate.dialog;

import android.app.Activity;
import android.content.Context;

import com.kelin.okpermission.OkPermission;
import com.qq.gdt.action.GDTAction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 广点通渠道用户行为跟踪
 */
public final class GdtActionTracker {

    public static final GdtActionTracker instance = new GdtActionTracker();
    private GdtActionTracker() {

    }

    public final void init(@NotNull Context context, @NotNull String actionSetId, @NotNull String secretKey) {
        if (isTargetChannel()) {
            GDTAction.init(context,actionSetId,secretKey);
        }
    }

    public final void logAction(@NotNull Activity activity, @NotNull String actionType) {

        // 仅在目标渠道且已获得读取手机状态权限时上报
        if (isTargetChannel() && OkPermission.Companion.with(activity).addDefaultPermissions("android.permission.READ_PHONE_STATE").check().length == 0) {
            GDTAction.logAction(actionType);
        }
    }

    private final boolean isTargetChannel() {

        // Compares two fixed channel strings. Both public methods act only when they are equal.
        return Intrinsics.areEqual((Object) "llb-xm", (Object) "llb-yyb");
    }
}
