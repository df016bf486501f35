package com.ixdevex.uplive.profile.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aig.domino.R;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The way the user reaches the profile and wallet jobs: the signed-in user 1001 on the home
 * screen taps the battle home's avatar, which opens the own profile tab; an entry there starts the
 * job's screen. The test's ApiServer answers.
 */
public final class OwnProfileTab {

    public final ActivityController<MainActivity> home;

    private OwnProfileTab(ActivityController<MainActivity> home) {
        this.home = home;
    }

    /** The home screen with the own profile tab shown. */
    public static OwnProfileTab open() {
        Screens.logIn();
        FrescoSetup.init();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        home.get().findViewById(R.id.shark_user_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return new OwnProfileTab(home);
    }

    /** Taps the entry and returns the screen it starts (the intent is checked by the caller). */
    public Intent tap(int entry) throws InterruptedException {
        Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
        home.get().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home.get()).getNextStartedActivity();
    }

    /** Leaves the home screen, so its pages don't answer the next test's events. */
    public void close() {
        home.pause().stop().destroy();
    }
}
