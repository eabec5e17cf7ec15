/*
 * Implements ApkUpdater's install-permission hook by asking OkPermission on the top activity and
 * reporting through PermissionResult. When permission is refused or no activity is available, a
 * forced update shows a failure toast and closes every activity without reporting back. A
 * non-forced update reports false so the updater can carry on.
 */
package com.veldevik.candidate.dialog;

import android.app.Activity;

import com.kelin.apkUpdater.ActivityStackManager;
import com.kelin.apkUpdater.ApkUpdater;
import com.kelin.okpermission.OkPermission;
import com.veldevik.candidate.data.core.AppManager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * 安装权限检查
 */
final class InstallPermissionChecker implements ApkUpdater.PermissionChecker {
    final ApkUpdateHelper.ApkUpdateInfo updateInfo;

    InstallPermissionChecker(ApkUpdateHelper.ApkUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public final void checkInstallPermission(String permission, final ApkUpdater.PermissionResult result) {
        Activity activity = ActivityStackManager.getInstance().getStackTopActivity();
        if (activity != null) {
            OkPermission.Companion.with(activity)
                    .addDefaultPermissions(permission).checkAndApply((Function2) (new Function2() {
                public final void invoke(boolean granted, @NotNull String[] permissions) {
                    if (granted) {
                        result.permissionResult(true);
                    } else if (updateInfo.isForceUpdate()) {
                        FeedbackUtil.showSystem("应用安装失败~");
                        AppManager2.Companion.finishAllActivities();
                    } else {
                        result.permissionResult(false);
                    }

                }

                @Override
                public Unit invoke(Object granted, Object permissions) {
                    // Unboxes the raw arguments as Boolean and String array before delegating, and
                    // returns Unit as the function type requires.
                    this.invoke(((Boolean) granted).booleanValue(), (String[]) permissions);
                    return Unit.INSTANCE;
                }
            }));
        } else if (this.updateInfo.isForceUpdate()) {
            FeedbackUtil.showSystem("应用安装失败~");
            AppManager2.Companion.finishAllActivities();
        } else {
            result.permissionResult(false);
        }

    }
}
