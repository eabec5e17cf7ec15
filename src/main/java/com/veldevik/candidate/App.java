/*
 * Sets up the application once at process start, in a fixed order: AppManager2 gets the context
 * first, then activity tracking, storage paths from the current environment config, the cache,
 * MapManager, JPush, the action tracker and the notification channel, and last the two icon
 * typefaces loaded from assets. The typefaces live in static fields, read through
 * getIconfontTypeface and Companion.getIcomoonTypeface, and stay null until onCreate has run.
 */
package com.veldevik.candidate;

import android.app.Application;
import android.graphics.Typeface;

import cn.jpush.android.api.JPushInterface;

import com.kelin.apkUpdater.ActivityStackManager;
import com.veldevik.candidate.data.StorageConfig;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.core.MapManager;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.dialog.GdtActionTracker;
import com.veldevik.candidate.dialog.NotificationHelper;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * 应用入口: 启动时初始化应用管理、数据库缓存、定位、推送、行为跟踪、存储目录与图标字体
 */
public class App extends Application {
    /** 广点通行为数据源 id 与密钥 */
    private static final String GDT_ACTION_SET_ID = "YOUR_ACTION_SET_ID";
    private static final String GDT_SECRET_KEY = "YOUR_SECRET_KEY";

    /**
     * A single holder instance, so callers write App.Companion.getIcomoonTypeface() as with a
     * Kotlin companion; its private constructor allows no other instance.
     */
    public static final Companion Companion = new Companion();

    private static Typeface iconfontTypeface;
    private static Typeface icomoonTypeface;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppContextHolder and everything that asks AppManager2 for the context depend on this.
        AppManager2.INSTANCE.init(this);
        // Tracks activities from here on; the updater asks it for the activity on top.
        ActivityStackManager.getInstance();
        initStorage();
        Cache.Companion.init(this);
        MapManager.Companion.getInstance().init(this);
        JPushInterface.init(this);
        GdtActionTracker.instance.init(this, GDT_ACTION_SET_ID, GDT_SECRET_KEY);
        // IM messages that arrive outside their chat are notified in this channel.
        NotificationHelper.Companion.init(this, getString(R.string.system_message_of_notification_channel));
        iconfontTypeface = Typeface.createFromAsset(getAssets(), "fonts/iconfont.ttf");
        icomoonTypeface = Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf");
    }

    /**
     * 存储目录; 根目录是服务器上文件的根地址, 相对的文件路径以它补全
     */
    private void initStorage() {
        String website = EnvSettings.getEnvConfig().website;
        StorageConfig.baseUrl = website;
        StorageConfig.INSTANCE.setRootDir(website);
        StorageConfig.INSTANCE.setCacheDir(getCacheDir().getAbsolutePath());
        // The temp and log dirs are only computed as paths here; new File does not create them on
        // disk.
        StorageConfig.INSTANCE.setTempDir(new File(getCacheDir(), "temp").getAbsolutePath());
        StorageConfig.INSTANCE.setLogDir(new File(getFilesDir(), "log").getAbsolutePath());
    }

    /**
     * 图标字体 iconfont
     */
    @NotNull
    public static Typeface getIconfontTypeface() {
        return iconfontTypeface;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * 图标字体 icomoon
         */
        @NotNull
        public final Typeface getIcomoonTypeface() {
            return icomoonTypeface;
        }
    }
}
