// Stand-in for the kelin ApkUpdater (com.kelin.apkUpdater), not served: only what the app calls.
package com.kelin.apkUpdater;

/**
 * The newest version as the server describes it.
 */
public interface UpdateInfo {
    String getDownLoadsUrl();

    int getVersionCode();

    String getVersionName();

    CharSequence getUpdateMessage();

    /**
     * How getSignature() is written; null when there is no signature to check.
     */
    SignatureType getSignatureType();

    /**
     * The fingerprint of the certificate the new apk must be signed with, in hex (colons and
     * case do not matter); null or empty skips the check.
     */
    String getSignature();

    boolean isForceUpdate();

    /**
     * The file name to save the apk under; null gives a name from the version.
     */
    String getApkName();

    /**
     * Installed version codes that must update even when isForceUpdate() is false; may be null.
     */
    int[] getForceUpdateVersionCodes();
}
