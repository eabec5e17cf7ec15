/*
 * Keeps session timing values and a session id in one private SharedPreferences file. Every method
 * reopens that file through the application context and reads or writes a single key. Getters
 * return a fixed default when a key is absent. The two interval values are only read here, so
 * their defaults apply unless something else stores them. Setters use apply(), which updates the
 * in-memory copy at once and writes to disk in the background.
 */
package com.qq.gdt.action.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SessionTimePrefs {
	
	private static final String SESSION_INTERVAL_TIME_KEY = "SessionIntervalTime";
	private static final String SESSION_ACTIVATE_INTERVAL_TIME_KEY = "ActivateIntervalTime";
	private static final String SESSION_START_TIME_KEY = "SessionStartTime";
	private static final String SESSION_END_TIME_KEY = "SessionEndTime";
	private static final String SESSION_ID_KEY = "SessionId";
	private static final String SESSION_ACTIVATE_TIME_KEY ="SessionActivateTime";
	
	public static long getSessionIntervalTime(Context context) {

		// Every method must use this exact file name. If one differed, its value would land in a
		// separate file and the other methods would never see it.
		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		// Returns 30000 when the key has never been written.
		return prefs.getLong(SESSION_INTERVAL_TIME_KEY, 30000L);
	}

	/**
	 * Despite the parameter name, the value is stored under the session start key, and
	 * getSessionStartTime reads it back.
	 */
	public static void setSessionStartTime(Context context, long sessionIntervalTime) {

		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(SESSION_START_TIME_KEY,
				sessionIntervalTime);
		// apply() does not report write failures. A later getter in the same process still sees
		// the new value immediately.
		editor.apply();

	}
	
	public static long getActivateIntervalTime(Context context){
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		// Returns 2592000000L when the key is absent. The literal needs the L suffix because it
		// exceeds the int range.
		return prefs.getLong(SESSION_ACTIVATE_INTERVAL_TIME_KEY, 2592000000L);
	}
	
	public static void setSessionActivateTime(Context context, long sessionActivateTime){
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(SESSION_ACTIVATE_TIME_KEY,
				sessionActivateTime);
		editor.apply();
	}

	public static long getSessionStartTime(Context context) {

		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		// A result of 0 means no start time has been stored yet. The same holds for the end and
		// activate getters below.
		return prefs.getLong(SESSION_START_TIME_KEY, 0);
	}

	public static void setSessionEndTime(Context context, long sessionEndTime) {

		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(SESSION_END_TIME_KEY,
				sessionEndTime);
		editor.apply();
	}
	
	public static long getSessionActivateTime(Context context){
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		return prefs.getLong(SESSION_ACTIVATE_TIME_KEY, 0);
	}

	public static long getSessionEndTime(Context context) {

		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		return prefs.getLong(SESSION_END_TIME_KEY, 0);
	}

	/**
	 * Each call replaces any stored id. Removing the four hyphens from the 36-character UUID
	 * leaves 32 hex characters.
	 */
	public static void generateSessionId(Context context) {
		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(SESSION_ID_KEY,
				UUID.randomUUID().toString().replaceAll("-", ""));
		editor.apply();
	}

	public static String getSessionId(Context context) {

		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences("com.qq.gdt.action.SessionTimePref", Context.MODE_PRIVATE);
		// Returns an empty string until generateSessionId has run at least once.
		return prefs.getString(SESSION_ID_KEY, "");
	}

}
