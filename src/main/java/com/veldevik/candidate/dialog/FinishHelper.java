/*
 * Implements press-again-to-exit. canFinish returns true only when called within 1000 ms of the
 * last prompt. Otherwise it shows a toast naming the app and records the time. Instances come from
 * Companion.create, and createAt starts at 0, so the first call always prompts.
 */
package com.veldevik.candidate.dialog;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.AppManager2;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 程序退出辅助类
 * 用于从一次退出到二次退出
 */
public final class FinishHelper {

    public static final FinishHelper.Companion Companion = new FinishHelper.Companion((DefaultConstructorMarker) null);
    private long createAt;

    public final boolean canFinish() {

        // Example: with createAt at 5000, a press at 5800 gives 800, which is at most 1000, so
        // exit is allowed. A press at 6200 gives 1200, so the toast shows again and createAt
        // becomes 6200.
        long now = System.currentTimeMillis();
        boolean canFinish;
        // 两次按下间隔不超过1秒时才允许退出
        if (now - this.createAt <= 1000L) {
            canFinish = true;
            // The pending prompt toast is cancelled so it does not linger once the app exits.
            FeedbackUtil.cancelToast();
        } else {
            String appName = AppManager2.Companion.getContext().getString(R.string.app_name);
            Object[] args = new Object[] {appName};
            String message = String.format("%s：再按一次退出程序", Arrays.copyOf(args, args.length));
            FeedbackUtil.showSystem(message);
            this.createAt = now;
            canFinish = false;
        }

        return canFinish;
    }

    private FinishHelper() {
    }

    public FinishHelper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        @NotNull
        public final FinishHelper create() {

            return new FinishHelper((DefaultConstructorMarker) null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
