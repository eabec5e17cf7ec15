package com.veldevik.candidate.dialog.tracking;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.veldevik.candidate.dialog.track.EventTrackable;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 统计
 * No analytics service is connected: events and page visits are written to the log.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    public static final Analytics INSTANCE = new Analytics();

    /**
     * Start time of each page now shown, by page name.
     */
    private static final Map<String, Long> pageStarts = new HashMap<>();

    private Analytics() {
    }

    /**
     * 退出登录时清除统计状态
     */
    public final void reset() {
        synchronized (pageStarts) {
            pageStarts.clear();
        }
    }

    public static void track(@NotNull EventTrackable event) {
        Log.i(TAG, "event " + event.getEventId());
    }

    /**
     * 页面统计
     */
    public static final class PageTracker {
        private PageTracker() {
        }

        public static void pageStart(@NotNull Fragment page) {
            String name = page.getClass().getSimpleName();
            synchronized (pageStarts) {
                pageStarts.put(name, System.currentTimeMillis());
            }
            Log.i(TAG, "page start " + name);
        }

        /**
         * Logs how long the page was shown; a page with no matching pageStart logs no duration.
         */
        public static void pageEnd(@NotNull Fragment page) {
            String name = page.getClass().getSimpleName();
            Long start;
            synchronized (pageStarts) {
                start = pageStarts.remove(name);
            }
            if (start != null) {
                Log.i(TAG, "page end " + name + " " + (System.currentTimeMillis() - start) + "ms");
            } else {
                Log.i(TAG, "page end " + name);
            }
        }
    }
}
