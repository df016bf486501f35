package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;

/**
 * The way the user reaches the profile and wallet screens: the signed-in user 1001 on the home
 * screen taps the battle home's avatar, which opens the own profile tab; an entry there starts the
 * entry's screen. The test's ApiServer answers.
 */
public final class OwnProfileTab {

    public final ActivityController<MainActivity> home;
    private ActivityController<ProfileActivity> profilePage;
    private ActivityController<ProfileEditActivity> editor;

    private OwnProfileTab(ActivityController<MainActivity> home) {
        this.home = home;
    }

    /** The home screen with the own profile tab shown. */
    public static OwnProfileTab open() {
        Screens.logIn();
        FrescoSetup.init();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(home.get().findViewById(R.id.shark_user_icon));
        return new OwnProfileTab(home);
    }

    /** Taps the entry and returns the screen it starts (the intent is checked by the caller). */
    public Intent tap(int entry) throws InterruptedException {
        return tap(home.get(), entry);
    }

    /** Taps the view of screen and returns the screen it starts, or null. */
    public static Intent tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
        Taps.tap(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * From the tab, the user's own profile page (once it shows the signed-in name), then its edit
     * button: the profile editor.
     */
    public ActivityController<ProfileEditActivity> openEditor() throws InterruptedException {
        profilePage = Robolectric.buildActivity(ProfileActivity.class, tap(R.id.layoutProfileUserInfo)).setup();
        TextView name = profilePage.get().findViewById(R.id.txtProfileName);
        ApiServer.idleUntil(() -> UserSession.getUserName().contentEquals(name.getText()));
        Intent edit = tap(profilePage.get(), R.id.ivMore);
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        editor = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup();
        return editor;
    }

    /** Leaves the home screen (and the screens opened from it), so they don't answer the next test's events. */
    public void close() {
        if (editor != null) {
            editor.destroy();
            profilePage.destroy();
        }
        home.pause().stop().destroy();
    }
}
