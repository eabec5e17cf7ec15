/*
 * Shows an okdownload task's lifecycle as one Android notification. initNotification creates the
 * manager, the channel and a shared builder, and each download callback edits that builder and
 * reposts it. infoReady records the total length, which progress then uses as the bar's maximum.
 * taskEnd shows a success or warning message through FeedbackUtil. After 100 ms it runs the
 * optional completion callback on the main thread and posts the final state.
 */
package com.veldevik.candidate.dialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.veldevik.candidate.R;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;

import java.util.List;
import java.util.Map;

/**
 * Every update calls notify with task.getId() as the id, so one task keeps replacing a single
 * notification. initNotification must run before any callback, because the manager and builder are
 * null until then.
 */
public class DownloadNotificationListener extends DownloadListener4WithSpeed {
    /**
     * Holds the application context taken in the constructor; it is used to get the notification
     * service and to create the builder.
     */
    private Context context;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Read when the delayed runnable in taskEnd runs, so clearing it within those 100 ms stops it
     * from running.
     */
    private Runnable completeCallback;
    /**
     * Only initNotification adds it to the builder, so setAction must come before initNotification
     * to take effect.
     */
    private NotificationCompat.Action action;

    /**
     * Total length from infoReady, narrowed to int, used as the bar maximum in progress; it stays
     * 0 if infoReady never ran.
     */
    private int lastProgress;
    private String taskName;

    public DownloadNotificationListener(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setCompleteCallback(Runnable completeCallback) {
        this.completeCallback = completeCallback;
    }

    public void clearCompleteCallback() {
        this.completeCallback = null;
    }

    public void setAction(NotificationCompat.Action action) {
        this.action = action;
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockCount,
                          @NonNull Map<String, List<String>> responseHeaderFields) {
        notificationBuilder.setTicker("开始下载");
        // setProgress 最后一个参数为true则进度条处于不确定显示状态的类型，中间小球来回显示
        notificationBuilder.setProgress(0, 0, true);
        notificationManager.notify(task.getId(), notificationBuilder.build());
    }

    public void initNotification(String taskName) {
        this.taskName = taskName;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "okdownload";
        // Notification channels exist only from Android O; on older versions the channel id given
        // to the builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_NAME = "下载通知";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Minimum importance on the channel and minimum priority on the builder keep the
        // notification quiet on new and old versions alike, and setOnlyAlertOnce stops each repost
        // from alerting again.
        notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentTitle(taskName)
                .setContentText("正在下载" + taskName)
                .setSmallIcon(R.mipmap.ic_launcher);
        if (action != null) {
            notificationBuilder.addAction(action);
        }
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        notificationBuilder.setTicker("开始");
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setContentText("开始");
        // 最后一个参数为true则进度条处于不确定显示状态的类型，中间小球来回显示
        notificationBuilder.setProgress(0, 0, true);
        notificationManager.notify(task.getId(), notificationBuilder.build());
    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int modelId, com.liulishuo.okdownload.core.breakpoint.BlockInfo cause, @NonNull SpeedCalculator realCause) {

    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockCount, int currentOffset,
                          @NonNull Map<String, List<String>> requestHeaderFields) {
        notificationBuilder.setTicker("开始下载");
        // 最后一个参数为true则进度条处于不确定显示状态的类型，中间小球来回显示
        notificationBuilder.setProgress(0, 0, true);
        notificationManager.notify(task.getId(), notificationBuilder.build());
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info,
                          boolean fromBreakpoint,
                          @NonNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        if (fromBreakpoint) {
            notificationBuilder.setTicker("fromBreakpoint");
        } else {
            notificationBuilder.setTicker("fromBeginning");
        }
        notificationBuilder.setContentText("下载中断于[" + fromBreakpoint + "]");
        // The final true keeps the bar indeterminate, so the length and offset given here are not
        // drawn yet.
        notificationBuilder.setProgress((int) info.getTotalLength(), (int) info.getTotalOffset(), true);
        notificationManager.notify(task.getId(), notificationBuilder.build());

        // Saved so that every later progress call has a maximum for the bar.
        lastProgress = (int) info.getTotalLength();
    }

    @Override
    public void progress(@NonNull DownloadTask task, long increaseBytes,
                          @NonNull SpeedCalculator info) {
        notificationBuilder.setContentText("下载速度: " + info.speed());
        // From here the bar is determinate, with lastProgress as its maximum and this call's
        // increaseBytes as its position.
        notificationBuilder.setProgress(lastProgress, (int) increaseBytes, false);
        notificationManager.notify(task.getId(), notificationBuilder.build());
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long increaseBytes,
                          @NonNull SpeedCalculator info) {
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                          @Nullable Exception e, @NonNull SpeedCalculator realCause) {

        // Once the task ends the notification is no longer ongoing and can be dismissed, and a tap
        // cancels it.
        notificationBuilder.setOngoing(false);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setTicker("下载完成 " + cause);
        notificationBuilder.setContentText("下载完成 平均速度: " + realCause.averageSpeed());
        // Only a completed task gets a full bar; any other cause leaves the bar as the last
        // callback set it.
        if (cause == EndCause.COMPLETED) {
            notificationBuilder.setProgress(1, 1, false);
        }

        // Only COMPLETED reports success; every other cause is a failure.
        if (cause != EndCause.COMPLETED) {
            FeedbackUtil.showWarning("下载失败");
        } else {
            FeedbackUtil.showSuccess("下载完成");
        }


        // The builder changes above are posted only inside this runnable. It runs on the main
        // looper whichever thread called taskEnd, and it runs the callback before the final
        // notify.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (completeCallback != null) {
                    completeCallback.run();
                }
                notificationManager.notify(task.getId(),
                        notificationBuilder.build());
            }
        }, 100);
    }
}
