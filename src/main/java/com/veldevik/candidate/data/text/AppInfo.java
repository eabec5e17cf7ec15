/*
 * Reads app and device facts from Android. Companion takes the version name and code from this
 * package's PackageManager entry and reads the ANDROID_ID setting, while the screen width helpers
 * scale DisplayMetrics.widthPixels. The nested DensityUtils forwards screen width to INSTANCE and
 * adds checks for external storage and a lookup from uri to file path. Failed lookups become an
 * empty string, 0 or null instead of an exception.
 */
package com.veldevik.candidate.data.text;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 应用与设备信息: version, device id and screen size.
 */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();
    public static final Companion Companion = new Companion();

    private AppInfo() {
    }

    /**
     * The screen width in pixels times ratio.
     */
    public final int getScreenWidth(@NotNull Context context, double ratio) {
        // The cast truncates toward zero. A 1080 px wide screen with ratio 0.5 gives 540, and with
        // ratio 0.333 gives 359.
        return (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
    }

    /**
     * Bit 2 of mask stands for ratio, which then defaults to 1.0.
     */
    public static int getScreenWidth$default(AppInfo info, Context context, double ratio, int mask, Object marker) {
        // For example, mask 2 with ratio 0.5 gives the full width, because the passed ratio is
        // ignored, while mask 0 applies 0.5.
        return info.getScreenWidth(context, (mask & 2) != 0 ? 1.0 : ratio);
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        private PackageInfo getPackageInfo(Context context) {
            try {
                // Flags 0 asks for no extra data. NameNotFoundException maps to null, which both
                // version getters treat as unknown.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        /**
         * "" when the package info can't be read.
         */
        @NotNull
        public final String getVersionName(@NotNull Context context) {
            PackageInfo info = getPackageInfo(context);
            return info == null || info.versionName == null ? "" : info.versionName;
        }

        public final int getVersionCode(@NotNull Context context) {
            PackageInfo info = getPackageInfo(context);
            // Reads the int versionCode field, which is deprecated on newer platforms. 0 means the
            // package info could not be read.
            return info == null ? 0 : info.versionCode;
        }

        /**
         * The device's ANDROID_ID, "" when it has none.
         */
        @NotNull
        public final String getDeviceId(@NotNull Context context) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        }
    }

    public static final class DensityUtils {
        private DensityUtils() {
        }

        public static int getScreenWidth(@NotNull Context context, double ratio) {
            return INSTANCE.getScreenWidth(context, ratio);
        }

        public static boolean hasSdCard() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        /**
         * The file path behind a file: or content: uri, null when it has none.
         */
        @Nullable
        public static String getPathFromUri(@NotNull Context context, @NotNull Uri uri) {
            // A file: uri already holds the path. Any other scheme is passed to the
            // ContentResolver, which is asked for the MediaStore DATA column.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath();
            }
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                // Only the first row is read, and an empty cursor gives null. A cursor without the
                // DATA column makes getColumnIndexOrThrow throw IllegalArgumentException, and
                // finally closes the cursor on every path.
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
            } finally {
                cursor.close();
            }
        }
    }
}
