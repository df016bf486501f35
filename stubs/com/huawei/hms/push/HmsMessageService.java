/*
 * Stand-in for com.huawei.hms.push.HmsMessageService of the HMS Push Kit, which no registry here
 * serves. Nothing delivers pushes to it: the callbacks run only when called directly (a test, say),
 * and the base versions do nothing.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    /** A push arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The push service issued a new token. */
    public void onNewToken(String token) {
    }

    /** Getting a token failed. */
    public void onTokenError(Exception e) {
    }

    /** No client binds to this service here. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
