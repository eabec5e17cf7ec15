/*
 * Static holder of a column adapter that stores a BooleanEntity as a long.
 */
package com.veldevik.candidate.data.domain.message.auto.utils;

import com.squareup.sqldelight.ColumnAdapter;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Column adapters shared by the IM tables.
 */
public final class ColumnAdapterHelper {

    /**
     * A BooleanEntity column holds 1 for TRUE and 0 for FALSE.
     */
    @NotNull
    public static final ColumnAdapter<BooleanEntity, Long> BOOLEAN_ENUM_ADAPTER = new ColumnAdapter<BooleanEntity, Long>() {
        @NotNull
        @Override
        public BooleanEntity decode(@NotNull Long databaseValue) {
            // intValue narrows the stored long, so only its low 32 bits reach fromValue.
            return BooleanEntity.Companion.fromValue(databaseValue.intValue());
        }

        @NotNull
        @Override
        public Long encode(@NotNull BooleanEntity value) {
            // Widens the entity's int value to the long the column stores.
            return (long) value.getVal();
        }
    };

    /**
     * A private constructor, so the class is never instantiated.
     */
    private ColumnAdapterHelper() {
    }
}
