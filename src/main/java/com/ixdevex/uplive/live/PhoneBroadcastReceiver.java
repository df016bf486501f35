package com.ixdevex.uplive.live;

import android.content.BroadcastReceiver;

// SKELETON
public abstract class PhoneBroadcastReceiver extends BroadcastReceiver {
}
