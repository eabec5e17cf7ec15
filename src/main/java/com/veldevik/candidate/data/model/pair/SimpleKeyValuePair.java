/*
 * String key-value pair that cannot change: both fields are final, are set once in the constructor
 * and are only returned by the getters.
 */
package com.veldevik.candidate.data.model.pair;

import org.jetbrains.annotations.NotNull;

public final class SimpleKeyValuePair implements StringKeyValuePair {

    @NotNull
    private final String key;

    @NotNull
    private final String value;

    public SimpleKeyValuePair(@NotNull String key, @NotNull String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    @NotNull
    public String getKey() {
        return key;
    }

    @Override
    @NotNull
    public String getValue() {
        return value;
    }
}
