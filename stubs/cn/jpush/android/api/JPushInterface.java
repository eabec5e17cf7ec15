// Plain stand-in for the JPush SDK's JPushInterface (not served): keeps the device's push alias on the device instead of registering it with a push service.
// Setting: SharedPreferences file "jpush_stand_in", string key "alias" (none by default); setAlias sets it, deleteAlias removes it.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static final String PREFS_NAME = "jpush_stand_in";

    // no push service to start: the stand-in only keeps the alias on the device
    public static void init(Context context) {
    }

    // sequence only tags the operation; the stand-in has no result to report with it
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}
