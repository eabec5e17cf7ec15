package com.veldevik.candidate.data.domain.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson adapters for the model enums: an enum is written as its numeric id (IntEnumEnumSerializer)
 * or as its value text (CommonEnumSerializer), and read back by the same key; a key no constant
 * has reads as null.
 */
public final class EnumDeserializers {

    private EnumDeserializers() {
    }

    /**
     * An enum with a numeric id.
     */
    public interface SerializableEnum {
        int getId();
    }

    /**
     * An enum with a text value.
     */
    public interface CommenSerializableEnum {
        @NotNull
        String getValue();
    }

    public abstract static class IntEnumEnumSerializer<T extends SerializableEnum> extends TypeAdapter<T> {

        @NotNull
        protected abstract T[] getSerializableValues();

        @Override
        public void write(@NotNull JsonWriter out, @Nullable T value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.getId());
            }
        }

        @Override
        @Nullable
        public T read(@NotNull JsonReader in) throws IOException {
            int id = in.nextInt();
            for (T value : getSerializableValues()) {
                if (value.getId() == id) {
                    return value;
                }
            }
            return null;
        }
    }

    public abstract static class CommonEnumSerializer<T extends CommenSerializableEnum> extends TypeAdapter<T> {

        @NotNull
        protected abstract T[] getSerializableValues();

        @Override
        public void write(@NotNull JsonWriter out, @Nullable T value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.getValue());
            }
        }

        @Override
        @Nullable
        public T read(@NotNull JsonReader in) throws IOException {
            String text = in.nextString();
            for (T value : getSerializableValues()) {
                if (value.getValue().equals(text)) {
                    return value;
                }
            }
            return null;
        }
    }
}
