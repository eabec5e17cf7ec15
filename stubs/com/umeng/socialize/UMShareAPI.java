// Plain stand-in for the UMeng share SDK's UMShareAPI (not served): WeChat sign-in without WeChat.
// isInstall asks Android whether the WeChat app (package com.tencent.mm) is installed.
// doOauthVerify hands its listener, on the main thread, the auth code named in a setting: SharedPreferences file "umeng_stand_in",
// string key "wechat_auth_code" (none by default), as data "code"; with no code set it reports an error instead.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final String PREFS_NAME = "umeng_stand_in";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static UMShareAPI instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        String code = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("wechat_auth_code", null);
        listener.onStart(media);
        handler.post(() -> {
            if (code == null || code.isEmpty()) {
                listener.onError(media, ACTION_AUTHORIZE, new IllegalStateException("no WeChat auth code set (umeng_stand_in: wechat_auth_code)"));
            } else {
                Map<String, String> data = new HashMap<>();
                data.put("code", code);
                listener.onComplete(media, ACTION_AUTHORIZE, data);
            }
        });
    }

    // There is no authorisation kept to revoke; a listener just hears that it is done.
    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onComplete(media, ACTION_DELETE, Collections.<String, String>emptyMap()));
        }
    }
}
