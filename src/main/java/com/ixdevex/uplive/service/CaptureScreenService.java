/*
 * onStartCommand calls goForeground first, then reads the grant and dispatches it. goForeground
 * builds a minimal notification and, from Android 10, declares the media projection foreground
 * type that screen capture needs. Each start is handled on its own, and nothing is kept between
 * starts.
 */
package com.ixdevex.uplive.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.aig.domino.R;

import unnamed.ActivityStack;
import unnamed.Logger2;
import unnamed.PushMessageHandler;
import unnamed.ScreenCaptureEvent;
import unnamed.ScreenCaptureManager2;
import unnamed.EventBusHelper;

/**
 * From Android 10 on, a screen capture may only run under a foreground service: the live screen
 * starts this one with the capture grant ("code", "data"). It goes to the foreground, then hands
 * the grant on as "forWhat" says: 1 starts the live screen's recording, 2 posts a
 * ScreenCaptureEvent. Stopping the service ends the foreground state.
 */
public class CaptureScreenService extends Service {
    private static final String TAG = "CaptureScreenService";
    private static final String CHANNEL_ID = "capture_screen";
    private static final int NOTIFICATION_ID = 8080;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before any check, so even a start with no intent or no grant goes to the
        // foreground.
        goForeground();
        if (intent == null) {
            // A null intent carries no grant; START_NOT_STICKY keeps the system from restarting
            // the service after it is killed.
            return START_NOT_STICKY;
        }
        Intent data = intent.getParcelableExtra("data");
        int forWhat = intent.getIntExtra("forWhat", 0);
        Logger2.d(TAG, "onStartCommand.forWhat=" + forWhat + ",data=" + data);
        if (data == null) {
            return START_NOT_STICKY;
        }
        // forWhat defaults to 0, which, like any value other than 1 or 2, leaves the grant unused;
        // for 1, nothing happens when no activity is current.
        if (forWhat == 1) {
            Activity activity = ActivityStack.getCurrentActivity();
            if (activity != null) {
                ScreenCaptureManager2.getCapture(activity).startCapture(data);
            }
        } else if (forWhat == 2) {
            EventBusHelper.post(new ScreenCaptureEvent(data));
        }
        return START_NOT_STICKY;
    }

    private void goForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not add a second one, so
            // repeating this on every start is fine.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(PushMessageHandler.getIconRes())
                .setContentTitle(getString(R.string.app_name))
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
