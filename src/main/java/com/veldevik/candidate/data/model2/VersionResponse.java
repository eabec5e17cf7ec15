/*
 * Holds an immutable version-check result: a version code and name, a force-update flag, an update
 * URL, a description and a signature. Every field has two getters that return the same value, such
 * as getVersionCode and getVersionCodeValue. copy builds a new instance from explicit values, and
 * copy$default fills in the kept fields first. equals, hashCode and toString all cover the six
 * fields in declaration order.
 */
package com.veldevik.candidate.data.model2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VersionResponse  {
    private final int versionCode;

    @NotNull
    private final String versionName;
    private final boolean forceUpdate;

    @NotNull
    private final String updateUrl;

    @NotNull
    private final String updateDesc;

    @NotNull
    private final String signature;

    /**
     * Throws if any string is null; versionCode and the string contents are not checked further.
     */
    public VersionResponse(int versionCode, @NotNull String versionName, boolean forceUpdate, @NotNull String updateUrl, @NotNull String updateDesc, @NotNull String signature) {
        Intrinsics.checkParameterIsNotNull(versionName, "versionName");
        Intrinsics.checkParameterIsNotNull(updateUrl, "updateUrl");
        Intrinsics.checkParameterIsNotNull(updateDesc, "updateDesc");
        Intrinsics.checkParameterIsNotNull(signature, "signature");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.forceUpdate = forceUpdate;
        this.updateUrl = updateUrl;
        this.updateDesc = updateDesc;
        this.signature = signature;
    }

    public final boolean isForceUpdateValue() {
        return this.forceUpdate;
    }

    @NotNull
    public final String getSignatureValue() {
        return this.signature;
    }

    @NotNull
    public final String getUpdateDescValue() {
        return this.updateDesc;
    }

    @NotNull
    public final String getUpdateUrlValue() {
        return this.updateUrl;
    }

    public final int getVersionCodeValue() {
        return this.versionCode;
    }

    @NotNull
    public final String getVersionNameValue() {
        return this.versionName;
    }

    // Default-argument bridge for copy: each set bit in mask keeps the current value.
    public static VersionResponse copy$default(VersionResponse versionResp, int versionCode, String versionName, boolean forceUpdate, String updateUrl, String updateDesc, String signature, int mask, Object marker) {
        // For example, mask 1 keeps the current versionCode and takes everything else from the
        // arguments, while mask 63 reproduces the instance exactly; a clear bit means the argument
        // is used even when it is null.
        if ((mask & 1) != 0) {
            versionCode = versionResp.versionCode;
        }
        if ((mask & 2) != 0) {
            versionName = versionResp.versionName;
        }
        if ((mask & 4) != 0) {
            forceUpdate = versionResp.forceUpdate;
        }
        if ((mask & 8) != 0) {
            updateUrl = versionResp.updateUrl;
        }
        if ((mask & 16) != 0) {
            updateDesc = versionResp.updateDesc;
        }
        if ((mask & 32) != 0) {
            signature = versionResp.signature;
        }
        // copy checks the strings again, so a null argument whose mask bit is clear makes this
        // call throw.
        return versionResp.copy(versionCode, versionName, forceUpdate, updateUrl, updateDesc, signature);
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Returns a new instance and never changes this one.
     */
    @NotNull
    public final VersionResponse copy(int versionCode, @NotNull String versionName, boolean forceUpdate, @NotNull String updateUrl, @NotNull String updateDesc, @NotNull String signature) {
        Intrinsics.checkParameterIsNotNull(versionName, "versionName");
        Intrinsics.checkParameterIsNotNull(updateUrl, "updateUrl");
        Intrinsics.checkParameterIsNotNull(updateDesc, "updateDesc");
        Intrinsics.checkParameterIsNotNull(signature, "signature");
        return new VersionResponse(versionCode, versionName, forceUpdate, updateUrl, updateDesc, signature);
    }

    @NotNull
    public final String getVersionName() {
        return this.versionName;
    }

    public final boolean isForceUpdate() {
        return this.forceUpdate;
    }

    @NotNull
    public final String getUpdateUrl() {
        return this.updateUrl;
    }

    @NotNull
    public final String getUpdateDesc() {
        return this.updateDesc;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionResponse)) {
            return false;
        }
        VersionResponse versionResp = (VersionResponse) obj;
        // Fields are checked in order: versionCode and versionName first, then forceUpdate, then
        // the three remaining strings, returning false at the first difference; areEqual compares
        // with equals and tolerates null.
        if (!(this.versionCode == versionResp.versionCode && Intrinsics.areEqual((Object) this.versionName, (Object) versionResp.versionName))) {
            return false;
        }
        if (this.forceUpdate != versionResp.forceUpdate) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.updateUrl, (Object) versionResp.updateUrl) && Intrinsics.areEqual((Object) this.updateDesc, (Object) versionResp.updateDesc) && Intrinsics.areEqual((Object) this.signature, (Object) versionResp.signature);
    }

    @NotNull
    public final String getSignature() {
        return this.signature;
    }

    @Override
    public int hashCode() {
        // Computes ((((versionCode*31 + h(versionName))*31 + f)*31 + h(updateUrl))*31 +
        // h(updateDesc))*31 + h(signature), where f is 1 or 0 for forceUpdate; int overflow simply
        // wraps around.
        int codeHash = this.versionCode * 31;
        // The fields are never null after the constructor check, so each null test below takes the
        // hashCode branch.
        String name = this.versionName;
        int nameHash = (codeHash + (name != null ? name.hashCode() : 0)) * 31;
        int forceHash = (nameHash + (this.forceUpdate ? 1 : 0)) * 31;
        String url = this.updateUrl;
        int urlHash = (forceHash + (url != null ? url.hashCode() : 0)) * 31;
        String desc = this.updateDesc;
        int descHash = (urlHash + (desc != null ? desc.hashCode() : 0)) * 31;
        String sign = this.signature;
        int signatureHash = 0;
        if (sign != null) {
            signatureHash = sign.hashCode();
        }
        return descHash + signatureHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The output reads VersionResp(versionCode=..., versionName=..., forceUpdate=...,
        // updateUrl=..., updateDesc=..., signature=...), with every value printed as is, including
        // the signature.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VersionResp(versionCode=");
        stringBuilder.append(this.versionCode);
        stringBuilder.append(", versionName=");
        stringBuilder.append(this.versionName);
        stringBuilder.append(", forceUpdate=");
        stringBuilder.append(this.forceUpdate);
        stringBuilder.append(", updateUrl=");
        stringBuilder.append(this.updateUrl);
        stringBuilder.append(", updateDesc=");
        stringBuilder.append(this.updateDesc);
        stringBuilder.append(", signature=");
        stringBuilder.append(this.signature);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
