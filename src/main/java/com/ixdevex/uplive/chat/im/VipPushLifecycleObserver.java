package com.ixdevex.uplive.chat.im;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the VIP level-up hint for an activity that is not in front (the one under the game
 * screen): the hint is shown when the activity next resumes, once.
 */
public class VipPushLifecycleObserver implements DefaultLifecycleObserver {
    private final Activity activity;
    private final String content;

    public VipPushLifecycleObserver(Activity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        new VipPushRunnable(activity, content).run();
    }
}
