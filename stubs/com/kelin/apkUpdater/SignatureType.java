// Stand-in for the kelin ApkUpdater (com.kelin.apkUpdater), not served: only what the app calls.
package com.kelin.apkUpdater;

/**
 * Digest of the apk's signing certificate that UpdateInfo.getSignature() gives.
 */
public enum SignatureType {
    SHA1("SHA-1");

    final String algorithm;

    SignatureType(String algorithm) {
        this.algorithm = algorithm;
    }
}
