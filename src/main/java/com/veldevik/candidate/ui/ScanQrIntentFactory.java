/*
 * Sets up the ZXing IntentIntegrator to launch ScanQRCodeActivity instead of the library's default
 * capture screen. Each scan intent it builds is tagged with whether the scan is for uploading a
 * resume.
 */
package com.veldevik.candidate.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.veldevik.candidate.ui.me.ScanQRCodeActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScanQrIntentFactory extends IntentIntegrator {
    final Activity activity;
    final boolean isUploadResume;

    ScanQrIntentFactory(boolean isUploadResume, @NotNull Activity activity, @NotNull Activity activity2) {
        // The integrator is built on activity2, the activity the library launches the scan from.
        super(activity2);
        this.isUploadResume = isUploadResume;
        this.activity = activity;
    }

    @NotNull
    @Override // IntentIntegrator
    protected Class<?> getDefaultCaptureActivity() {
        return ScanQRCodeActivity.class;
    }

    @NotNull
    @Override // IntentIntegrator
    public Intent createScanIntent() {
        // The library's own intent is used as the base, so its scan options stay intact. Only the
        // upload-resume flag is added.
        Intent intent = super.createScanIntent();
        ScanQRCodeActivity.Companion companion = ScanQRCodeActivity.Companion;
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        companion.putUploadResume(intent, this.isUploadResume);
        return intent;
    }
}
