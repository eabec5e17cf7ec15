/*
 * Base for entries that cover a date span, holding a sort key, nullable start and end dates, and
 * an enabled flag that starts false. The two format methods render the span through DateFormatter,
 * one as year-month and one as year. Each shows a fixed label in place of a missing end, so an
 * entry with no end date reads as an open span.
 */
package com.veldevik.candidate.data.model.base;

import com.veldevik.candidate.data.model.action.ActionEntity;
import com.veldevik.candidate.data.domain.model.description.MeetCondition;
import com.veldevik.candidate.data.domain.utils.DateFormat;
import com.veldevik.candidate.data.domain.utils.DateFormatter;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CheckableRangeEntity extends ActionEntity implements Serializable, MeetCondition {

    private long sortKey;

    @Nullable
    private Date startDate;

    @Nullable
    private Date endDate;

    private boolean enabled;

    @NotNull
    public String formatYearMonthRange() {
        String start = DateFormatter.format(DateFormat.DATE_FORMAT_YYYY_MM, startDate);
        String end = DateFormatter.format(DateFormat.DATE_FORMAT_YYYY_MM, endDate);
        // Only the end result is checked for null; the start result is concatenated as
        // DateFormatter returns it.
        return start + '-' + (end != null ? end : "至今");
    }

    @NotNull
    public String formatYearRange() {
        String start = DateFormatter.format(DateFormat.DATE_FORMAT_YY, startDate);
        String end = DateFormatter.format(DateFormat.DATE_FORMAT_YY, endDate);
        return start + '-' + (end != null ? end : "至今");
    }

    public final void setStartDate(@Nullable Date date) {
        this.startDate = date;
    }

    public final void setEndDate(@Nullable Date date) {
        this.endDate = date;
    }

    public final void setSortKey(long sortKey) {
        this.sortKey = sortKey;
    }

    @Nullable
    public final Date getEndDate() {
        return this.endDate;
    }

    @Nullable
    public final Date getStartDate() {
        return this.startDate;
    }

    public final long getSortKey() {
        return this.sortKey;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The enabled flag is not set here and stays false until setEnabled is called.
     */
    public CheckableRangeEntity(long sortKey, @Nullable Date startDate, @Nullable Date endDate) {
        this.sortKey = sortKey;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    // Bits 2 and 4 of the mask select the default (null) start and end dates.
    public CheckableRangeEntity(long sortKey, Date startDate, Date endDate, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 passes null for both dates whatever values were given, mask 0 passes
        // both through, and the sortKey is used as given in every case.
        this(sortKey, (mask & 2) != 0 ? null : startDate, (mask & 4) != 0 ? null : endDate);
    }
}
