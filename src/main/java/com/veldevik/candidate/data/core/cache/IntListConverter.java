/*
 * Maps a list of integer codes to a comma-joined TEXT value for greenDAO and back. For example,
 * [3, 15, 7] is stored as "3,15,7" and read back as the same list.
 */
package com.veldevik.candidate.data.core.cache;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of codes as one TEXT column, comma separated ("" for an empty list).
 */
public class IntListConverter implements PropertyConverter<List<Integer>, String> {

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        List<Integer> list = new ArrayList<>();
        // Null and "" both read as an empty list. A piece that is not a plain integer, such as "
        // 15", throws NumberFormatException.
        if (databaseValue != null && databaseValue.length() > 0) {
            for (String code : databaseValue.split(",")) {
                list.add(Integer.valueOf(code));
            }
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        StringBuilder sb = new StringBuilder();
        // entityProperty must not be null. An empty list writes "".
        for (Integer code : entityProperty) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(code);
        }
        return sb.toString();
    }
}
