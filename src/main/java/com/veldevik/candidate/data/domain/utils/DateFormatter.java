package com.veldevik.candidate.data.domain.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具. Times are epoch milliseconds, shown in the device's time zone.
 */
public final class DateFormatter {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateFormatter() {
    }

    /**
     * null for a null date.
     */
    @Nullable
    public static String format(@NotNull DateFormat format, @Nullable Date date) {
        return date == null ? null : new SimpleDateFormat(format.getPattern(), Locale.CHINA).format(date);
    }

    @NotNull
    public static String format(@NotNull DateFormat format, long millis) {
        return new SimpleDateFormat(format.getPattern(), Locale.CHINA).format(new Date(millis));
    }

    @NotNull
    public static String formatData(@NotNull DateFormat format, long millis) {
        return format(format, millis);
    }

    /**
     * A message time: the hour and minute for today, "昨天" and the time for yesterday, the date
     * and time before that.
     */
    @NotNull
    public static String format(long millis) {
        long today = startOfDay(System.currentTimeMillis());
        if (millis >= today) {
            return format(DateFormat.DATE_FORMAT_HHMM, millis);
        } else if (millis >= today - DAY) {
            return "昨天 " + format(DateFormat.DATE_FORMAT_HHMM, millis);
        }
        return format(DateFormat.DATE_FORMAT_CHAT, millis);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * How long ago the contact was active: "刚刚活跃", "今日活跃", "3日内活跃", "本周活跃", "本月活跃", or ""
     * for longer or an unknown time.
     */
    @NotNull
    public static String transActiveBy(long millis) {
        if (millis <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long ago = now - millis;
        if (ago < HOUR) {
            return "刚刚活跃";
        } else if (millis >= startOfDay(now)) {
            return "今日活跃";
        } else if (ago < 3 * DAY) {
            return "3日内活跃";
        } else if (ago < 7 * DAY) {
            return "本周活跃";
        } else if (ago < 30 * DAY) {
            return "本月活跃";
        }
        return "";
    }

    /**
     * How long ago: "刚刚", "n分钟前", "n小时前", "n天前", then the date.
     */
    @NotNull
    public static String formatTime(long millis) {
        long ago = System.currentTimeMillis() - millis;
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 30 * DAY) {
            return ago / DAY + "天前";
        }
        return format(DateFormat.DEFAULT_DATE_FORMAT, millis);
    }

    /**
     * Whole days from today to the day of millis, negative for a past day.
     */
    public static int daysUntil(long millis) {
        return (int) ((startOfDay(millis) - startOfDay(System.currentTimeMillis())) / DAY);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
