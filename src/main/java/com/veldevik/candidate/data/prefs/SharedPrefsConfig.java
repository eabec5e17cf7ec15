/*
 * Wraps two Android key-value stores behind one shared instance: a plain SharedPreferences file
 * opened in private mode for ints, longs, booleans, strings and string sets, and a
 * SecurePreferences store used only for strings. Each call opens its store anew from the Context
 * passed in, so the object keeps no store handle. Writes go through commit, so a value is stored
 * before the put method returns. The named accessors near the end tie each fixed key to one store,
 * and a value must be read back from the same store it was written to.
 */
package com.veldevik.candidate.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.securepreferences.SecurePreferences;

import java.util.Map;
import java.util.Set;

/**
 * Reached through INSTANCE; the private constructor stops other code from making more instances.
 */
public final class SharedPrefsConfig {

    private static final String PREFS_NAME = "com_higss_candidate_SharedPreferencesConfigs";

    /**
     * A separate file name from PREFS_NAME, so keys written to one store never appear in the
     * other.
     */
    private static final String SECURE_PREFS_NAME = "com_higss_candidate_SecureSharedPreferencesConfigs";

    /**
     * The trailing comments give each key's stored type; reads must use that same type, because
     * SharedPreferences throws ClassCastException when a typed getter meets a value of another
     * type.
     */
    private static String conversationLastTimeKey = "CONVERSATION_LAST_TIME";  // long
    private static String imDateBaseNameKey = "IM_DATE_BASE_NAME";   // string
    private static String imDateBaseImIdKey = "IM_DATE_BASE_IMID";   // long
    private static String firstInstallKey = "FIRST_INSTALL";   // boolean
    private static String imEncryptKey = "IM_ENCRYPT";

    private SharedPrefsConfig() {
    }

    public static final SharedPrefsConfig INSTANCE;

    /**
     * Returns entries from the plain file only; values put through putSecureString are not in this
     * map.
     */
    public final Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Map<String, ?> all = sp.getAll();
        return all;
    }

    public final void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = this.getEditor(context);
        editor.putString(key, value).commit();
    }

    public final Set<String> getStringSet(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null, not an empty set, when the key is absent.
        return sp.getStringSet(key, null);
    }

    /**
     * 获取SharedPrefrence实体
     */
    private final SharedPreferences.Editor getEditor(final Context context) {
        // Each put method takes a fresh editor from here, makes one change and commits it, so
        // edits are never batched across calls.
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        return editor;
    }

    /**
     * 获取安全存储的SharedPrefrence实体
     */
    private final SecurePreferences getSecureSp(final Context context) {
        // A new SecurePreferences is built on every call over the same named file, so no instance
        // is cached between secure reads and writes.
        return new SecurePreferences(context, "com.ixlanor.candidate", SECURE_PREFS_NAME);
    }

    public final int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public final long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public final String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as "", so callers cannot tell absent from empty here; use contains
        // for that.
        String string = sp.getString(key, "");
        return string;
    }

    public final boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public final void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = this.getEditor(context);
        editor.putInt(key, value).commit();
    }

    public final void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = this.getEditor(context);
        editor.putLong(key, value).commit();
    }

    public final void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = this.getEditor(context);
        editor.putBoolean(key, value).commit();
    }

    public final boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * Wipes only the plain file; secure strings such as the database name survive.
     */
    public final void clear(Context context) {
        SharedPreferences.Editor editor = this.getEditor(context);
        editor.clear().commit();
    }

    public final void remove(Context context, String key) {
        SharedPreferences.Editor editor = this.getEditor(context);
        editor.remove(key).commit();
    }

    public final String getSecureString(Context context, String key) {
        SecurePreferences sp = this.getSecureSp(context);
        // Like getString, an absent key comes back as "".
        String string = sp.getString(key, "");
        return string;
    }

    public final String getSecureString(Context context, String key, String defValue) {
        SecurePreferences sp = this.getSecureSp(context);
        String string = sp.getString(key, defValue);
        return string;
    }

    public final void putSecureString(Context context, String key, String value) {
        SecurePreferences sp = this.getSecureSp(context);
        sp.edit().putString(key, value).commit();
    }

    public final long getConversationLastTime(Context context) {
        // With nothing stored, the default is the current clock, so a read at time 1000 returns
        // 1000 and a later read returns a later time, until setConversationLastTime stores a fixed
        // value.
        return getLong(context, SharedPrefsConfig.conversationLastTimeKey, System.currentTimeMillis());
    }

    public final void setConversationLastTime(Context context, long param) {
        putLong(context, SharedPrefsConfig.conversationLastTimeKey, param);
    }

    public final void setImDateBaseName(Context context, String name) {
        // The database name goes to the secure store while its id goes to the plain file, so
        // getString cannot see the name.
        putSecureString(context, SharedPrefsConfig.imDateBaseNameKey, name);
    }

    public final String getImDateBaseName(Context context) {
        return INSTANCE.getSecureString(context, SharedPrefsConfig.imDateBaseNameKey, "");
    }

    public final void setImDateBaseImId(Context context, long imId) {
        putLong(context, SharedPrefsConfig.imDateBaseImIdKey, imId);
    }

    public final long getImDateBaseImId(Context context) {
        // Reads 0 when no id has been set.
        return getLong(context, SharedPrefsConfig.imDateBaseImIdKey, 0);
    }

    public final boolean isFirstInstall(Context context) {
        // Reads true until markFirstInstall stores false; clear or remove on this key makes it
        // read true again.
        return getBoolean(context, SharedPrefsConfig.firstInstallKey, true);
    }

    public final void markFirstInstall(Context context) {
        putBoolean(context, firstInstallKey, false);
    }

    public final String getImEncrypt(Context context) {
        return INSTANCE.getSecureString(context, SharedPrefsConfig.imEncryptKey, "");
    }

    public final void setImEncrypt(Context context, String value) {
        // Stored in the secure store, so contains and remove, which act on the plain file, do not
        // reach this key.
        putSecureString(context, imEncryptKey, value);
    }

    /**
     * Exposes the key name for use with the generic methods, for example remove(context,
     * getFirstInstallKey()).
     */
    public final String getFirstInstallKey() {
        return firstInstallKey;
    }

    public final String getImEncryptKey() {
        return imEncryptKey;
    }

    static {
        SharedPrefsConfig.conversationLastTimeKey = "CONVERSATION_LAST_TIME";
        SharedPrefsConfig.imDateBaseNameKey = "IM_DATE_BASE_NAME";
        SharedPrefsConfig.imDateBaseImIdKey = "IM_DATE_BASE_IMID";
        SharedPrefsConfig.firstInstallKey = "FIRST_INSTALL";
        SharedPrefsConfig.imEncryptKey = "IM_ENCRYPT";
        // INSTANCE is created inside the static initializer, after the key fields are set, so
        // calls made through it see the key names.
        final SharedPrefsConfig instance = new SharedPrefsConfig();
        INSTANCE = instance;
        SharedPrefsConfig.conversationLastTimeKey = "CONVERSATION_LAST_TIME";
        SharedPrefsConfig.imDateBaseNameKey = "IM_DATE_BASE_NAME";
        SharedPrefsConfig.imDateBaseImIdKey = "IM_DATE_BASE_IMID";
        SharedPrefsConfig.firstInstallKey = "FIRST_INSTALL";
        SharedPrefsConfig.imEncryptKey = "IM_ENCRYPT";
    }
}
