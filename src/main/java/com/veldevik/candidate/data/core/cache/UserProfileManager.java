/*
 * Holds the signed-in user's profile in memory and hands out a Settings object over a private
 * preferences file. Both are created lazily under the instance lock and kept until clear drops
 * them. After that, the next get builds a fresh placeholder profile or reopens the preferences.
 * Settings use AppManager2's context, so AppManager2.init must have run before the first
 * getSettings.
 */
package com.veldevik.candidate.data.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.model2.UserProfile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 当前用户的资料与设置
 * The profile is kept in memory; the settings are kept in their own preferences file. clear
 * removes both, as on logout.
 */
public final class UserProfileManager {
    private static final String PREFS_NAME = "user_settings";
    private static final String KEY_RESUME_VISIBLE = "resume_visible";

    public static final Companion Companion = new Companion();
    private static final UserProfileManager instance = new UserProfileManager();

    @Nullable
    private UserProfile userProfile;
    @Nullable
    private Settings settings;

    private UserProfileManager() {
    }

    @NotNull
    public static UserProfileManager getInstance() {
        return instance;
    }

    /**
     * Until a profile is set this is an empty one, with no phone and no WeChat.
     */
    @NotNull
    public final synchronized UserProfile getUserProfile() {
        if (userProfile == null) {
            // Stored, so every caller gets this same placeholder until setUserProfile or clear
            // replaces it.
            userProfile = new UserProfile(0L, 0L, "", "", "", "", "", "", "", 0, 0.0, null, false);
        }
        return userProfile;
    }

    /**
     * 保存登录用户的资料
     */
    public final synchronized void setUserProfile(@NotNull UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @NotNull
    public final synchronized Settings getSettings() {
        if (settings == null) {
            // Throws IllegalStateException if AppManager2.init has not run.
            settings = new Settings(AppManager2.INSTANCE.getAppContext());
        }
        return settings;
    }

    public final synchronized void clear(@NotNull Context context) {
        userProfile = null;
        settings = null;
        // apply writes the wipe in the background, but SharedPreferences changes memory at once,
        // so Settings objects read the emptied file straight away.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * 用户设置
     */
    public static final class Settings {
        @NotNull
        private final SharedPreferences preferences;

        private Settings(@NotNull Context context) {
            preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        /**
         * 简历是否对外可见, 默认可见
         */
        public final boolean isResumeVisible() {
            // A missing key reads as true, so after clear the resume counts as visible.
            return preferences.getBoolean(KEY_RESUME_VISIBLE, true);
        }

        public final void setResumeVisible(@NotNull Boolean visible) {
            // A null Boolean throws NullPointerException when unboxed for putBoolean.
            preferences.edit().putBoolean(KEY_RESUME_VISIBLE, visible).apply();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final UserProfileManager getInstance() {
            return instance;
        }
    }
}
