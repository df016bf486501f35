package com.ixdevex.uplive.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger2;
import unnamed.NotificationQueue;

/**
 * Told when a queued notification is removed: the id under KEY_NOTIFICATION_ID leaves the
 * NotificationQueue, so it is not posted again.
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {

    public static final String KEY_NOTIFICATION_ID = "key_notification_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent == null ? 0 : intent.getLongExtra(KEY_NOTIFICATION_ID, 0);
        if (id != 0) {
            Logger2.log("notification_delete_id,receiver=" + id);
            NotificationQueue.getInstance(context).removeById(id);
        }
    }
}
