/*
 * Holds one immutable news item: an id, a title, a source, and the year and month it dates from.
 * All of these are kept as strings and are exposed only through getters.
 */
package com.veldevik.candidate.data.model2;

import org.jetbrains.annotations.NotNull;

public final class CompanyNews {

    @NotNull
    private final String id;
    @NotNull
    private final String title;
    @NotNull
    private final String source;
    /**
     * Year and month are separate strings, so no date parsing or range check happens here.
     */
    @NotNull
    private final String yearAt;
    @NotNull
    private final String monthAt;


    public CompanyNews(@NotNull String id, @NotNull String title, @NotNull String source, @NotNull String yearAt, @NotNull String monthAt) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.yearAt = yearAt;
        this.monthAt = monthAt;

    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getMonthAt() {
        return this.monthAt;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getYearAt() {
        return this.yearAt;
    }
}
