/*
 * Holds update details that Gson fills from JSON using the SerializedName keys, read and written
 * through plain getters and setters. Every field except changelog may be null, so callers of the
 * other getters must handle null.
 */
package com.veldevik.candidate.data.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppUpdateInfo{
    @SerializedName("name")
    @Nullable
	private String name;

	/**
	 * Starts with a fixed non-empty text, so getChangelog returns a value even before anything
	 * assigns this field.
	 */
	@SerializedName("changelog")
	@NotNull
	private String changelog = "日常更新";

	@SerializedName("installUrl")
    @Nullable
	private String installUrl;

	@SerializedName("version")
    @Nullable
	private String version;

	@SerializedName("versionShort")
    @Nullable
	private String versionShort;
    @SerializedName("build")
    @Nullable
    private String build;
	@Nullable
	public final String getBuild(){
		return build;
	}

	@NotNull
	public final String getChangelog(){
		return changelog;
	}

	@Nullable
	public final String getInstallUrl(){
		return installUrl;
	}

	@Nullable
	public final String getName(){
		return name;
	}

	@Nullable
	public final String getVersion(){
		return version;
	}

	@Nullable
	public final String getVersionShort(){
		return versionShort;
	}


    public final void setBuild(@Nullable String str) {
        this.build = str;
    }

    /**
     * Throws when given null, which keeps getChangelog's NotNull contract; every other setter
     * stores null as given.
     */
    public final void setChangelog(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.changelog = str;
    }

    public final void setInstallUrl(@Nullable String str) {
        this.installUrl = str;
    }

    public final void setName(@Nullable String str) {
        this.name = str;
    }

    public final void setVersion(@Nullable String str) {
        this.version = str;
    }

    public final void setVersionShort(@Nullable String str) {
        this.versionShort = str;
    }
}
