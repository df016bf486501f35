package com.ixdevex.uplive.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.profile.ui.OwnProfileTab;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The own profile as the user reaches it (OwnProfileTab), going on: a row tapped there starts its
 * screen, which open() builds from the started intent, as does each next screen's tap.
 */
public final class OwnProfile implements AutoCloseable {

    private final OwnProfileTab tab;
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens the home screen on the own profile, its requests answered by replies on api. */
    public static OwnProfile start(ApiServer api, PathReplies replies) {
        api.server.setDispatcher(replies);
        return new OwnProfile();
    }

    /** Opens the home screen on the own profile; the test's server answers its requests. */
    public OwnProfile() {
        tab = OwnProfileTab.open();
    }

    /** Taps the entry viewId of the own profile and opens the screen it starts. */
    public <T extends Activity> T open(int viewId) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return open(tab.tap(viewId));
    }

    /** Taps the view viewId of screen and opens the screen it starts. */
    public <T extends Activity> T tap(Activity screen, int viewId) throws InterruptedException {
        Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
        Taps.tap(screen.findViewById(viewId));
        return started();
    }

    /** Opens the screen the last tap started. */
    public <T extends Activity> T started() {
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) {
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            shadowOf(Looper.getMainLooper()).idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The opened screens and the home screen leave the app's event bus. */
    @Override
    public void close() {
        for (ActivityController<?> screen : opened) {
            screen.destroy();
        }
        tab.close();
    }
}
