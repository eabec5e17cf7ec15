/*
 * Static helpers for building display text: appending, empty checks, HTML font-tag highlighting
 * and phone masking.
 */
package com.veldevik.candidate.data.domain.utils;

public class TextUtils2 {

	public static void appendNotNull(StringBuffer buff, String info) {
		if(info != null && info.length() > 0) {
			// Every occurrence of the text null is stripped, so "Beijing null" is appended as
			// "Beijing ".
			buff.append(info.replace("null", ""));
		}
	}

	public static String nullIfEmpty(String origin) {
		if(origin == null || origin.length() == 0) return null;
		return origin;
	}

	/**
	 * highlight the origin with color
	 */
	public static String highlight(String origin, String color) {
		return highlightColor(origin, origin, color);
	}

	/**
	 * highlight the target in origin with color
	 */
	public static String highlightColor(String origin, String target, String color) {
		// Every occurrence of target is wrapped, without HTML escaping; the color is written after
		// a # prefix.
		return origin.replace(target, "<font color=#" + color + ">" + target + "</font>");
	}

	public static String highlightSize(String origin, String target, int size) {
		return origin.replace(target, "<font size=" + size + ">" + target + "</font>");
	}

	public static String maskPhone(String phone) {
		StringBuilder buff = new StringBuilder();
		if(phone != null && phone.length() > 6) {
			for(int i = 0; i < phone.length(); i++) {
				char c = phone.charAt(i);
				// Characters at indexes 3 to 6 become stars, so 12345678901 gives 123****8901;
				// null, or six characters or fewer, gives an empty string.
				if(i > 2 && i <= 6) {
					buff.append('*');
				} else {
					buff.append(c);
				}
			}
		}
		return buff.toString();
	}
}
