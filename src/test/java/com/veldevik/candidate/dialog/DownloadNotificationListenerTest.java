/*
 * Drives DownloadNotificationListener by hand with okdownload callbacks instead of a real
 * transfer. Each test gets a task for a local URL, a listener whose notification is already set
 * up, and breakpoint info with one block of 1000 bytes. It then reads the posted notification
 * through Robolectric's shadow NotificationManager. Callbacks come in okdownload's order:
 * taskStart, then infoReady, then progress or taskEnd. Ending a task also advances the main
 * looper, so that work posted to the main thread runs before the asserts.
 */
package com.veldevik.candidate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.veldevik.candidate.data.core.AppManager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** A download of 1000 bytes reports its progress in one notification and its end in a toast. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationListenerTest {

    private Application app;
    private DownloadTask task;
    private DownloadNotificationListener listener;
    private ShadowNotificationManager notifications;

    @Before
    public void startDownload() {
        app = RuntimeEnvironment.getApplication();
        AppManager2.INSTANCE.init(app); // as App.onCreate does first; the toasts take their context from it
        try {
            // Setting the singleton a second time throws IllegalArgumentException, which every
            // @Before after the first swallows.
            OkDownload.setSingletonInstance(new OkDownload.Builder(app).build());
        } catch (IllegalArgumentException alreadySet) {
            // one OkDownload for the whole test JVM
        }
        File dir = app.getCacheDir();
        // The URL is never fetched here; the task only supplies an id, URL and file to the
        // callbacks below.
        task = new DownloadTask.Builder("http://127.0.0.1/resume.pdf", dir).setFilename("resume.pdf").build();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        listener = new DownloadNotificationListener(app);
        listener.initNotification("resume.pdf");
        listener.taskStart(task);
        BreakpointInfo info = new BreakpointInfo(task.getId(), task.getUrl(), dir, "resume.pdf");
        // A single block at offset 0 with length 1000 makes the total 1000, the maximum the
        // progress check expects.
        info.addBlock(new BlockInfo(0, 1000));
        listener.infoReady(task, info, false, null);
    }

    private Notification notification() {
        // Looks up the notification by the task id, the id the listener is expected to post under.
        return notifications.getNotification(task.getId());
    }

    private void end(EndCause cause) {
        listener.taskEnd(task, cause, null, new SpeedCalculator());
        // 200 ms of main-looper time lets whatever taskEnd posts to the main thread run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void progressFillsTheBarAndCompletionEndsIt() {
        // With 250 of 1000 bytes done, the bar must show 250 out of 1000 while the notification
        // stays ongoing.
        listener.progress(task, 250, new SpeedCalculator());
        assertEquals(1000, notification().extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(250, notification().extras.getInt(Notification.EXTRA_PROGRESS));
        assertTrue((notification().flags & Notification.FLAG_ONGOING_EVENT) != 0);

        boolean[] completed = new boolean[1];
        listener.setCompleteCallback(() -> completed[0] = true);
        end(EndCause.COMPLETED);
        assertTrue(completed[0]);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // After completion the progress reads 1 and the ongoing flag is cleared, so the finished
        // notification is no longer pinned.
        assertEquals(1, notification().extras.getInt(Notification.EXTRA_PROGRESS));
        assertFalse((notification().flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void anEndOtherThanCompletedIsAFailure() {
        // FILE_BUSY stands for any cause other than COMPLETED, and no progress is reported before
        // it.
        end(EndCause.FILE_BUSY);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
