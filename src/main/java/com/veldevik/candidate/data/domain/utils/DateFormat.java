/*
 * Names the date and time patterns the app formats with, each constant holding one pattern string
 * read back through getPattern.
 */
package com.veldevik.candidate.data.domain.utils;

import org.jetbrains.annotations.NotNull;

/**
 * 日期格式, as SimpleDateFormat patterns.
 */
public enum DateFormat {
    DEFAULT_DATE_FORMAT("yyyy-MM-dd"),
    DATE_FORMAT_YY("yyyy"),
    DATE_FORMAT_YYYY_MM("yyyy.MM"),
    DATE_FORMAT_YYMM4("yyyy-MM"),
    DATE_FORMAT_YYYYMMDD_HHMMSS("yyyy-MM-dd HH:mm:ss"),
    /**
     * Has no year, and uses Chinese 月 and 日 as literal text between the numbers.
     */
    DATE_FORMAT_CHAT("MM月dd日 HH:mm"),
    DATE_FORMAT_HHMM("HH:mm");

    @NotNull
    private final String pattern;

    DateFormat(@NotNull String pattern) {
        this.pattern = pattern;
    }

    @NotNull
    public final String getPattern() {
        return pattern;
    }
}
