/*
 * Converts enum constants to and from the Long values SQLDelight stores. Encoding uses the
 * constant's ordinal, and decoding indexes the enum's constant array with that number.
 */
package com.veldevik.candidate.data.domain.message.auto.utils;

import com.squareup.sqldelight.ColumnAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Stores an enum constant in an INTEGER column as its ordinal.
 */
public final class LongEnumColumnAdapter<T extends Enum<T>> implements ColumnAdapter<T, Long> {

    @NotNull
    private final T[] constants;

    private LongEnumColumnAdapter(@NotNull T[] constants) {
        this.constants = constants;
    }

    @NotNull
    public static <T extends Enum<T>> ColumnAdapter<T, Long> create(@NotNull Class<T> enumClass) {
        return new LongEnumColumnAdapter<>(enumClass.getEnumConstants());
    }

    @NotNull
    @Override
    public T decode(@NotNull Long databaseValue) {
        // A stored 2 gives the third declared constant. A value outside 0 to constants.length - 1
        // throws ArrayIndexOutOfBoundsException.
        return constants[databaseValue.intValue()];
    }

    @NotNull
    @Override
    public Long encode(@NotNull T value) {
        // The ordinal depends on declaration order, so reordering or inserting constants changes
        // what existing rows decode to.
        return (long) value.ordinal();
    }
}
