package com.veldevik.candidate.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.veldevik.candidate.dialog.DialogHelper;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u001a\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005H\n¢\u0006\u0004\b\u0007\u0010\b"}, d2 = {"<anonymous>", "", "<anonymous parameter 0>", "", "permissions", "", "", "invoke", "(Z[Ljava/lang/String;)V"}, k = 3, mv = {1, 1, 15})
final class CallPhonePermissionCallback extends Lambda<Unit> implements Function2<Boolean, String[], Unit> {
    final Activity $activity;
    final String $phoneNumber;

    CallPhonePermissionCallback(Activity activity, String str) {
        super(2);
        this.$activity = activity;
        this.$phoneNumber = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Boolean bool, String[] strArr) {
        onPermissionResult(bool.booleanValue(), strArr);
        return Unit.INSTANCE;
    }

    public final void onPermissionResult(boolean z, @NotNull String[] permissions) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        if (ArraysKt.contains(permissions, "android.permission.CALL_PHONE")) {
            return;
        }
        final class DialPhoneCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
            DialPhoneCallback() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Boolean bool) {
                dialPhone(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void dialPhone(boolean z) {
                if (CallPhonePermissionCallback.this.$phoneNumber.length() > 0 && z) {
                    CallPhonePermissionCallback.this.$activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + CallPhonePermissionCallback.this.$phoneNumber)));
                }
            }
        }
        DialogHelper.INSTANCE.showCenterConfirmAgainDialog(this.$activity, "你确定拨打该电话？", "确定", "取消", new DialPhoneCallback());
    }
}
