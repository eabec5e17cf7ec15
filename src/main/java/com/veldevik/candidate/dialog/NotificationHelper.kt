/*
 * Provides one shared helper that posts notifications. It is bound to the application context.
 * init stores that context and then touches the lazy instance, which builds the helper and clears
 * the stored reference. setChannels then records the channel ids and, on Android 8.0 or later,
 * registers one channel for each id. sendNotification and sendNotificationProgress each build a
 * NotificationCompat.Builder through a private helper and post the result through the
 * NotificationManager. Their channel argument defaults to the first recorded id. Touching instance
 * before any init call throws.
 */
package com.veldevik.candidate.dialog

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.annotation.StringRes
import android.support.v4.app.NotificationCompat
import com.veldevik.candidate.R

class NotificationHelper private constructor(base: Context) : ContextWrapper(base) {
    private val managerLazy by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Holds the ids from the latest setChannels call, in the order given; getDefaultChannel reads
     * its first element.
     */
    private val currentChannels = mutableListOf<String>()

    private fun getDefaultChannel() = if (currentChannels.isEmpty()) "" else currentChannels[0]

    private fun getManager(): NotificationManager {
        return managerLazy
    }


    /**
     * Each init call replaces the recorded ids. This code never deletes channels that were
     * registered earlier.
     */
    private fun setChannels(channels: Array<out String>) {
        currentChannels.clear()
        currentChannels.addAll(channels)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //适配8.0
            createNotificationChannels(channels)
        }
    }

    @RequiresApi(26)
    private fun createNotificationChannels(channels: Array<out String>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // An empty vararg registers nothing, and getDefaultChannel then returns the empty string.
        if (!channels.isNotEmpty()) {
            return
        }
        channels.forEach {
            // The id is also the name the user sees for the channel in system settings.
            val notificationChannel = NotificationChannel(it, it, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            //是否启用桌面小红点
            notificationChannel.setShowBadge(true)
            //是否启用指示灯
            notificationChannel.enableLights(true)
            //通知显示的 灯光颜色
            notificationChannel.lightColor = Color.RED
            //该通道下发的通知是否启用震动
            notificationChannel.enableVibration(true)
            // Android reads this as alternating off and on times in milliseconds: wait 160 ms,
            // vibrate 160 ms, then pause 400 ms.
            notificationChannel.vibrationPattern = longArrayOf(160, 160, 400)
            //设置通知是否可绕过免打扰模式
            notificationChannel.setBypassDnd(true)
            // If a channel with this id already exists, Android keeps the user's settings for it,
            // so these values only take effect on first creation.
            getManager().createNotificationChannel(notificationChannel)
        }

    }


    private fun getNotification(title: String, content: String, intent: PendingIntent,
                                channel: String): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder
        // From 8.0 the channel decides importance; the priority set here only affects older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(applicationContext, channel)
            builder.priority = NotificationCompat.PRIORITY_HIGH
        } else {
            builder = NotificationCompat.Builder(applicationContext)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.priority = NotificationCompat.PRIORITY_HIGH
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder.priority = Notification.PRIORITY_HIGH
            }
        }
        // Auto-cancel removes the notification once the user taps it and the content intent fires.
        return builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(NotificationCompat.BigTextStyle())
                .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
                .setVibrate(longArrayOf(100, 200, 300, 400))
                .setContentIntent(intent)
                .setOngoing(false)
                .setAutoCancel(true)
    }


    fun sendNotification(
            notifyId: Int,
            title: String,
            content: String,
            intent: PendingIntent,
            channel: String = getDefaultChannel()
    ) {
        val builder = getNotification(title, content, intent, channel)
        getManager().notify(notifyId, builder.build())
    }

    fun sendNotificationProgress(
            title: String,
            content: String,
            progress: Int,
            intent: PendingIntent,
            channel: String = getDefaultChannel()
    ) {
        val builder = getNotificationProgress(title, content, progress, intent, channel)
        // The id is always 0, so each progress update replaces the previous one. A
        // sendNotification call with notifyId 0 would also overwrite it.
        getManager().notify(0, builder.build())
    }


    private fun getNotificationProgress(title: String, content: String, progress: Int, intent: PendingIntent,
                                        channel: String): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(applicationContext, channel)
        } else {
            builder = NotificationCompat.Builder(applicationContext)
            builder.priority = Notification.PRIORITY_DEFAULT
        }
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        // The launcher bitmap is decoded again on every progress update.
        val bi = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        builder.setLargeIcon(bi)
        // Any value outside 1..99 counts as finished. For example, 0 or 100 removes the bar and
        // replaces the text with a completion message, while 42 shows a bar at 42 of 100.
        if (1 > progress || 99 < progress) {
            builder.setProgress(0, 0, false)
            builder.setContentText("下载完成")
        } else {
            builder.setProgress(100, progress, false)
        }
        builder.setAutoCancel(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setContentIntent(intent)
        return builder
    }





    companion object {
        private var appContext :Context?= null

        // The stored application context is released once the instance has been created
        val instance: NotificationHelper by lazy {
            // This runs only on the first access. Later init calls reuse the same helper and only
            // replace its channels.
            val context = appContext ?: throw NullPointerException("you need call the init method!")
            appContext = null
            NotificationHelper(context)
        }

        fun init(context: Context, vararg channels: String) {
            appContext = context.applicationContext
            // appContext has to be assigned before this access, because the first access to
            // instance reads it.
            instance.setChannels(channels)
        }

        fun init(context: Context, @StringRes vararg channels: Int) {
            appContext = context.applicationContext
            // Each string resource id is resolved to its text, and that text becomes the channel
            // id.
            instance.setChannels(channels.map {
                context.resources.getString(it)
            }.toTypedArray())
        }
    }

}
