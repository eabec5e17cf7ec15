// Plain stand-in for the JPush SDK's JCommonService (not served): the push service's base class; the stand-in runs no push
// service, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
