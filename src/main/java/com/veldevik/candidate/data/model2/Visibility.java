/*
 * Maps a private flag, or a stored value string, to one of two visibility constants, each carrying
 * a display name and a value string.
 */
package com.veldevik.candidate.data.model2;

public enum Visibility {

    /**
     * 私有
     */
    PRIVATE("私有", "PRIVATE"),
    /**
     * 公开
     */
    PUBLIC("公开", "PUBLIC");

    private String value;

    private String name;

    Visibility(String name, String value) {
        this.value = value;
        this.name = name;
    }

    public static Visibility transFer(boolean isPrivate) {

        return isPrivate ? PRIVATE : PUBLIC;
    }

    public String getValue() {
        return value;
    }

    public static Visibility transFer(String isPrivateStr) {

        for (Visibility item : values()) {
            // Matching ignores case, so "public" gives PUBLIC. Null or any unmatched text falls
            // through to PRIVATE.
            if (item.value.equalsIgnoreCase(isPrivateStr)) {

                return item;
            }
        }

        return PRIVATE;

    }

}
