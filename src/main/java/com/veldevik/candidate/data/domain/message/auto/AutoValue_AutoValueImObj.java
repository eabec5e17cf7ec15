/*
 * Immutable pair of an id and an object text. Both are required non-null at construction, so the
 * getters, equals and hashCode rely on them without null guards.
 */
package com.veldevik.candidate.data.domain.message.auto;

import lib.external.annotations.NeverNull;

/**
 * Holds one message object in two final fields set once in the constructor; equals, hashCode and
 * toString use both.
 */
final class AutoValue_AutoValueImObj extends AutoValueImObj {

    private final String get_id;
    private final String getObj_text;

    AutoValue_AutoValueImObj(String get_id, String getObj_text) {
        // Fails with the field name, before any later field is checked or set.
        if (get_id == null) {
            throw new NullPointerException("Null get_id");
        }
        this.get_id = get_id;
        if (getObj_text == null) {
            throw new NullPointerException("Null getObj_text");
        }
        this.getObj_text = getObj_text;
    }

    @NeverNull
    @Override
    public String get_id() {
        return get_id;
    }

    @NeverNull
    @Override
    public String getObj_text() {
        return getObj_text;
    }

    @Override
    public String toString() {
        return "AutoValueImObj{get_id=" + get_id + ", getObj_text=" + getObj_text + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AutoValueImObj and reads the other side through its getters, not just
        // through this class.
        if (o instanceof AutoValueImObj) {
            AutoValueImObj that = (AutoValueImObj) o;
            return this.get_id.equals(that.get_id()) && this.getObj_text.equals(that.getObj_text());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in a field hash, with int overflow
        // wrapping. Because of this, swapping the id and the text gives a different hash.
        int h = 1;
        h *= 1000003;
        h ^= get_id.hashCode();
        h *= 1000003;
        h ^= getObj_text.hashCode();
        return h;
    }
}
