// Stand-in for the kelin ApkUpdater (com.kelin.apkUpdater), not served: only what the app calls.
package com.kelin.apkUpdater.callback;

import com.kelin.apkUpdater.ApkUpdater;

/**
 * Outcome of an update check. isUI says whether a dialog callback shows the update.
 */
public interface IUpdateCallback {
    /**
     * The installed version is already the newest.
     */
    void onSuccess(boolean isForce, boolean isAuto, String curVersionName, boolean isUI);

    /**
     * Downloading, checking or installing the new version failed; needCheckUpdate says the
     * update is still to be done.
     */
    void onFiled(boolean isForce, boolean isAuto, boolean isUI, String curVersionName, int newVersionCode, boolean needCheckUpdate);

    /**
     * An automatic check started downloading in the background without asking (on Wi-Fi, with
     * Wi-Fi checking on); the installer comes up when the download ends.
     */
    void onSilentDownload(ApkUpdater updater);

    /**
     * The update no longer holds the app up: no update, declined, failed or handed to the
     * installer (a forced update that reaches the installer does not complete).
     */
    void onCompleted();
}
