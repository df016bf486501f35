package com.ixdevex.uplive.push;

import android.content.BroadcastReceiver;

// SKELETON
public abstract class NotificationDeleteReceiver extends BroadcastReceiver {
}
