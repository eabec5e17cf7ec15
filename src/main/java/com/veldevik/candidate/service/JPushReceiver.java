/*
 * Handles taps on JPush notifications by parsing the notification's extras as JSON into a
 * PushMessage and resolving its jump model.
 */
package com.veldevik.candidate.service;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.veldevik.candidate.data.model2.JPushJumpModel;
import com.veldevik.candidate.data.model2.PushMessage;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // Any exception from parsing or resolving is caught and dropped, so the tap never crashes
        // the receiver; null extras make Gson return null, and the call on it throws and is caught
        // here.
        try {
            new Gson().fromJson(message.notificationExtras, PushMessage.class)
                    .resolveJumpModel();
            JPushJumpModel jPushJumpModel = JPushJumpModel.UNKNOWN;
        } catch (Exception e) {

        }
    }
}
