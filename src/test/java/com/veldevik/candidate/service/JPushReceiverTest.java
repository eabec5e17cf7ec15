/*
 * Resolves the notification-opened broadcast through the package manager to confirm that exactly
 * one receiver, JPushReceiver, is declared for it. It then sends two broadcasts, one with a JSON
 * extra and one with malformed text, and idles the main looper so the receiver handles both.
 * Reaching the final assertion without an exception shows the bad extra is tolerated; the count
 * only confirms both were sent.
 */
package com.veldevik.candidate.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

/** An opened notification reaches the manifest's JPushReceiver, which reads its extras without failing on bad ones. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void openedNotificationsReachTheReceiverAndBadExtrasAreIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        // The category is the app's package name, which the receiver's intent filter must match
        // for the query to find it.
        Intent opened = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(opened, 0);
        assertEquals(1, receivers.size());
        assertEquals(JPushReceiver.class.getName(), receivers.get(0).activityInfo.name);

        app.sendBroadcast(new Intent(opened).putExtra(JPushMessageReceiver.EXTRA_EXTRA, "{\"code\":\"bill\",\"refId\":\"7\"}"));
        app.sendBroadcast(new Intent(opened).putExtra(JPushMessageReceiver.EXTRA_EXTRA, "{not json"));
        // Idling the main looper delivers both broadcasts to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
    }
}
