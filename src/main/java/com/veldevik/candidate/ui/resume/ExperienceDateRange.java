/*
 * Drives one date row on an experience editor: two TextViews show start and end, and each opens
 * its own year-month picker. The edited entity is reached through a Function0 on each use, so the
 * pickers always write into the current object rather than one captured at construction. Pickers
 * are built on first click and reused. Each picker's listener checks the new date against the
 * other end, stores it on the entity, and rewrites the row text. A null end date means "至今".
 */
package com.veldevik.candidate.ui.resume;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.utils.DateFormat;
import com.veldevik.candidate.data.domain.utils.DateFormatter;
import com.veldevik.candidate.data.model.base.CheckableRangeEntity;
import com.veldevik.candidate.dialog.FeedbackUtil;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 经历编辑页的时间段: 一行日期(开始不晚于结束, 结束可选"至今")和它的两个年月选择器
 */
final class ExperienceDateRange {
    private final View container;
    private final String startTitle;
    private final String endTitle;
    /**
     * Earliest year offered by both pickers.
     */
    private final int firstYear;
    private final int endYearsAhead;
    /**
     * Supplier of the entity being edited; it is invoked on each click and selection, never
     * cached.
     */
    private final Function0<? extends CheckableRangeEntity> experience;
    private TimePickerView startPicker;
    private TimePickerView endPicker;

    /**
     * @param container     含 tvItemName、tvItemDateStart、tvItemDateEnd 的一行
     * @param endYearsAhead 结束时间可选到今年之后的年数
     * @param experience    编辑中的经历, 选中的时间写进它
     */
    ExperienceDateRange(@NotNull View container, @NotNull String name, @NotNull String startTitle, @NotNull String endTitle,
                        int firstYear, int endYearsAhead, @NotNull Function0<? extends CheckableRangeEntity> experience) {
        this.container = container;
        this.startTitle = startTitle;
        this.endTitle = endTitle;
        this.firstYear = firstYear;
        this.endYearsAhead = endYearsAhead;
        this.experience = experience;
        // Labels and hints are set once here; show fills in the values later.
        dateView(R.id.tvItemName).setText(name);
        dateView(R.id.tvItemDateStart).setHint(container.getContext().getString(R.string.start_time));
        dateView(R.id.tvItemDateEnd).setHint(container.getContext().getString(R.string.end_time));
    }

    TextView dateView(int id) {
        return (TextView) container.findViewById(id);
    }

    /**
     * 点击开始或结束日期时打开它的选择器
     *
     * @return view 是否是这一行的日期
     */
    boolean onClick(@NotNull View view) {
        if (view.getId() == R.id.tvItemDateStart) {
            Date startDate = experience.invoke().getStartDate();
            // Each opening starts the picker on the stored date, or on today when none is set yet.
            getStartPicker().setTime(startDate == null ? new Date() : startDate);
            getStartPicker().show();
            return true;
        }
        if (view.getId() == R.id.tvItemDateEnd) {
            Date endDate = experience.invoke().getEndDate();
            getEndPicker().setTime(endDate == null ? new Date() : endDate);
            getEndPicker().show();
            return true;
        }
        // False lets the caller pass other clicks on to its own handling.
        return false;
    }

    void show(@NotNull CheckableRangeEntity data) {
        dateView(R.id.tvItemDateStart).setText(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getStartDate()));
        // The format result is treated as null when there is no end date, which the check on the
        // next line depends on.
        String end = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getEndDate());
        // 有开始时间而没有结束时间即至今
        dateView(R.id.tvItemDateEnd).setText(end != null ? end : data.getStartDate() != null ? "至今" : null);
    }

    private TimePickerView getStartPicker() {
        if (startPicker == null) {
            startPicker = new TimePickerView(container.getContext(), TimePickerView.Type.YEAR_MONTH, R.layout.customer_time_pickerview);
            startPicker.setCyclic(false);
            startPicker.setCancelable(true);
            startPicker.setTitle(startTitle);
            // Start dates run from firstYear to the current year, so a start can never be in the
            // future.
            startPicker.setRange(firstYear, Calendar.getInstance().get(Calendar.YEAR));
            startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(@Nullable Date date) {
                    // 开始时间不能晚于已选的结束时间
                    Date endDate = experience.invoke().getEndDate();
                    // A null selection counts as time 0, so it never passes this check. Example:
                    // end March, pick May, and the warning shows with nothing stored.
                    if (endDate != null && (date != null ? date.getTime() : 0L) > endDate.getTime()) {
                        FeedbackUtil.showWarning("已经结束不能开始");
                        return;
                    }
                    experience.invoke().setStartDate(date);
                    dateView(R.id.tvItemDateStart).setText(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date));
                    // With a start but no end, the row shows "至今", the same rule show uses.
                    if (endDate == null) {
                        dateView(R.id.tvItemDateEnd).setText("至今");
                    }
                }
            });
        }
        return startPicker;
    }

    private TimePickerView getEndPicker() {
        if (endPicker == null) {
            endPicker = new TimePickerView(container.getContext(), TimePickerView.Type.YEAR_MONTH, R.layout.customer_time_pickerview);
            endPicker.setCyclic(false);
            endPicker.setCancelable(true);
            endPicker.setTitle(endTitle);
            // The end range reaches past this year. Example: with endYearsAhead 4 and current year
            // Y, the years run from firstYear to Y+4.
            endPicker.setRange(firstYear, Calendar.getInstance().get(Calendar.YEAR) + endYearsAhead);
            // Offers a "至今" choice, which reaches the listener as a null date.
            endPicker.setUntilNow(true);
            endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(@Nullable Date date) {
                    // 结束时间不能早于开始时间; null 为至今
                    Date startDate = experience.invoke().getStartDate();
                    // A null end ("至今") is always accepted; equal start and end months pass too.
                    if (date != null && startDate != null && date.getTime() < startDate.getTime()) {
                        FeedbackUtil.showWarning("还没开始不能结束");
                        return;
                    }
                    experience.invoke().setEndDate(date);
                    String formatted = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date);
                    dateView(R.id.tvItemDateEnd).setText(formatted == null ? "至今" : formatted);
                }
            });
        }
        return endPicker;
    }
}
