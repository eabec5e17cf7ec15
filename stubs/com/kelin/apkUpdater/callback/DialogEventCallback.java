// Stand-in for the kelin ApkUpdater (com.kelin.apkUpdater), not served: only what the app calls.
package com.kelin.apkUpdater.callback;

import com.kelin.apkUpdater.ApkUpdater;
import com.kelin.apkUpdater.UpdateInfo;

/**
 * The app's own update dialog. It answers the hint with ApkUpdater.setCheckHandlerResult.
 */
public interface DialogEventCallback {
    /**
     * A newer version exists; fromUser is true when the user asked for the check.
     */
    void onShowCheckHintDialog(ApkUpdater updater, UpdateInfo updateInfo, boolean fromUser);

    void onShowProgressDialog(ApkUpdater updater, boolean isSilentDownload);

    /**
     * progress is 0 to 100; totalSize is -1 when the server does not tell.
     */
    void onProgress(ApkUpdater updater, long totalSize, long readSize, int progress);
}
