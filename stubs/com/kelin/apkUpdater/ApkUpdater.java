// Stand-in for the kelin ApkUpdater (com.kelin.apkUpdater), not served: only what the app calls.
package com.kelin.apkUpdater;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.kelin.apkUpdater.callback.DialogEventCallback;
import com.kelin.apkUpdater.callback.IUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Compares the installed version with an UpdateInfo; for a newer one it lets the dialog callback
 * ask the user, downloads the apk (reporting progress), checks its signature and hands it to the
 * system installer, asking the PermissionChecker for the install permission first on Android 8+.
 * The apk goes to the external (else internal) cache under apk/ and reaches the installer through
 * the FileProvider of authority "<package>.fileProvider" on Android 7+.
 */
public final class ApkUpdater {

    public interface PermissionChecker {
        void checkInstallPermission(String permission, PermissionResult result);
    }

    public interface PermissionResult {
        void permissionResult(boolean granted);
    }

    public static final class Builder {
        private final PermissionChecker permissionChecker;
        private boolean checkWiFiState;
        private IUpdateCallback callback;
        private DialogEventCallback dialogCallback;

        public Builder(PermissionChecker permissionChecker) {
            this.permissionChecker = permissionChecker;
        }

        /**
         * When on, an automatic check of an update that is not forced downloads it at once,
         * without asking, while on Wi-Fi.
         */
        public Builder setCheckWiFiState(boolean checkWiFiState) {
            this.checkWiFiState = checkWiFiState;
            return this;
        }

        public Builder setCallback(IUpdateCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The updater shows no dialog of its own: the hint and the progress go to this callback.
         */
        public Builder setNoDialog(DialogEventCallback dialogCallback) {
            this.dialogCallback = dialogCallback;
            return this;
        }

        public ApkUpdater builder() {
            return new ApkUpdater(this);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PermissionChecker permissionChecker;
    private final boolean checkWiFiState;
    private final DialogEventCallback dialogCallback;
    private IUpdateCallback callback;
    private Context context;
    private UpdateInfo updateInfo;
    private boolean isAuto;
    private boolean isForce;
    private String curVersionName;
    private boolean downloading;

    private ApkUpdater(Builder builder) {
        permissionChecker = builder.permissionChecker;
        checkWiFiState = builder.checkWiFiState;
        callback = builder.callback;
        dialogCallback = builder.dialogCallback;
    }

    public void check(UpdateInfo updateInfo, boolean isAuto) {
        this.updateInfo = updateInfo;
        this.isAuto = isAuto;
        context = ActivityStackManager.currentApplication();
        int curVersionCode;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            curVersionName = packageInfo.versionName;
            curVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        isForce = updateInfo.isForceUpdate();
        int[] forceCodes = updateInfo.getForceUpdateVersionCodes();
        if (forceCodes != null) {
            for (int code : forceCodes) {
                isForce |= code == curVersionCode;
            }
        }
        if (updateInfo.getVersionCode() <= curVersionCode) {
            if (callback != null) {
                callback.onSuccess(isForce, isAuto, curVersionName, dialogCallback != null);
            }
            complete();
        } else if (checkWiFiState && isAuto && !isForce && onWiFi()) {
            if (callback != null) {
                callback.onSilentDownload(this);
            }
            download(true);
        } else if (dialogCallback != null) {
            dialogCallback.onShowCheckHintDialog(this, updateInfo, !isAuto);
        } else {
            download(false);
        }
    }

    /**
     * The user's answer to the hint: true downloads and installs, false leaves the update.
     */
    public void setCheckHandlerResult(boolean update) {
        if (!update) {
            complete();
            return;
        }
        if (downloading) {
            return;
        }
        if (dialogCallback != null) {
            dialogCallback.onShowProgressDialog(this, false);
        }
        download(false);
    }

    /**
     * No more IUpdateCallback calls from this updater.
     */
    public void removeCallback() {
        callback = null;
    }

    private boolean onWiFi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void download(boolean silent) {
        downloading = true;
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File dir = new File(cacheDir, "apk");
        String name = updateInfo.getApkName();
        final File apk = new File(dir, name != null ? name : "V" + updateInfo.getVersionName() + ".apk");
        final String url = updateInfo.getDownLoadsUrl();
        new Thread(() -> {
            try {
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    long total = connection.getContentLength();
                    long read = 0;
                    int lastProgress = -1;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            int progress = total > 0 ? (int) (read * 100 / total) : 0;
                            if (progress != lastProgress && progress < 100) {
                                lastProgress = progress;
                                postProgress(total, read, progress);
                            }
                        }
                    }
                    postProgress(total, read, 100);
                } finally {
                    connection.disconnect();
                }
                if (!signatureMatches(apk)) {
                    throw new IOException("apk signature differs from the update's");
                }
                mainHandler.post(() -> {
                    downloading = false;
                    install(apk);
                });
            } catch (IOException e) {
                apk.delete();
                mainHandler.post(() -> {
                    downloading = false;
                    fail();
                });
            }
        }).start();
    }

    private void postProgress(final long total, final long read, final int progress) {
        mainHandler.post(() -> {
            if (dialogCallback != null) {
                dialogCallback.onProgress(this, total, read, progress);
            }
        });
    }

    private boolean signatureMatches(File apk) {
        String expected = updateInfo.getSignature();
        SignatureType type = updateInfo.getSignatureType();
        if (expected == null || expected.isEmpty() || type == null) {
            return true;
        }
        expected = expected.replace(":", "");
        PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null) {
            return false;
        }
        try {
            for (Signature signature : archive.signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance(type.algorithm).digest(signature.toByteArray())) {
                    hex.append(String.format("%02x", b));
                }
                if (hex.toString().equalsIgnoreCase(expected)) {
                    return true;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    private void install(final File apk) {
        if (Build.VERSION.SDK_INT >= 26) {
            permissionChecker.checkInstallPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES, granted -> {
                if (granted) {
                    startInstaller(apk);
                } else {
                    fail();
                }
            });
        } else {
            startInstaller(apk);
        }
    }

    private void startInstaller(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (!isForce) {
            complete();
        }
    }

    private void fail() {
        if (callback != null) {
            callback.onFiled(isForce, isAuto, dialogCallback != null, curVersionName, updateInfo.getVersionCode(), true);
        }
        complete();
    }

    private void complete() {
        if (callback != null) {
            callback.onCompleted();
        }
    }
}
