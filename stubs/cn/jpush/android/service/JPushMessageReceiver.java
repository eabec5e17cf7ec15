// Plain stand-in for the JPush SDK's JPushMessageReceiver (not served): no push service delivers here, so its callbacks are only ever called by the app itself.
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver {

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
