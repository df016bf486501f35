/*
 * Tests the settings screen and holds logIn, which the other settings tests call to put the app in
 * a logged-in state as user 1001. One test walks from the own profile into About and back, then
 * opens the blocked users list and swipes a row to unblock that user. Another writes a log file
 * and sends it to a mock receiver from About. Two more log out through the confirm dialog, once
 * with a success reply and once with the server shut down, and expect LoginActivity and an empty
 * token either way.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.widget.SlidingButtonView;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.AppContext;
import unnamed.AppDatabase;
import unnamed.LogUploader;
import unnamed.UserSession;

/** The settings screen, its rows, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** A logged-in user, as the app keeps it (AppInitializer.onAppCreate / onAppLaunch do the context and database). */
    public static void logIn() {
        // Both the app and the current context point at the Robolectric application, so code that
        // runs outside an activity still has a context.
        ActivityStack.appContext = ActivityStack.context = RuntimeEnvironment.getApplication();
        AppDatabase.reset();
        AppDatabase.open(RuntimeEnvironment.getApplication());
        ActivityStack.loginForbidden = false;
        UserSession.setGuestMode(false);
        // User 1001 is what the log upload test looks for in the sent body, and
        // GiftSettingsActivityTest switches away from it to 2002.
        UserSession.setUserId(1001L);
        UserSession.setUserToken("token-1001");
        UserSession.setUserPassword("pw");
        // IM stays off unless a test turns it on (every resumed screen would authenticate IM).
        ActivityStack.httpLogin = false;
        // Screens tracked by an earlier test are dropped, so the stack starts empty.
        ActivityStack.activities.clear();
    }

    /**
     * Set only by logOut; closeScreen destroys it after the test.
     */
    private ActivityController<SettingsActivity> screen;

    @After
    public void closeScreen() {
        if (screen != null) {
            screen.destroy();
        }
    }

    /**
     * From the start: the own profile's settings row opens the settings (no environment row in
     * this build); About takes the settings' place until Back; the blocked users row lists them,
     * and Delete, uncovered by swiping a row, unblocks that user.
     */
    @Test
    public void settingsFromTheOwnProfileShowAboutAndTheBlockedUsers() throws Exception {
        logIn();
        try (ApiServer api = new ApiServer()) {
            // Two blocked users, so after Finn is unblocked the list must still show Eve.
            UserBlockList.Response blocked = UserBlockList.Response.newBuilder()
                    .addInfos(UserBlockList.UserBriefInfo.newBuilder().setUid(5005L).setUsername("Eve"))
                    .addInfos(UserBlockList.UserBriefInfo.newBuilder().setUid(6006L).setUsername("Finn"))
                    .build();
            // UNBLOCK is declared further down, but as a static constant it already holds its
            // value when a test runs.
            PathReplies replies = new PathReplies().on("/service/user/block/list", blocked)
                    .on(UNBLOCK, ResultResponse.Code.SC_SUCCESS, null);
            try (OwnProfile profile = OwnProfile.start(api, replies)) {
                SettingsActivity settings = profile.open(R.id.layoutProfileSettings);
                assertEquals(View.GONE, settings.findViewById(R.id.changeEnRL).getVisibility());

                Taps.tap(settings.findViewById(R.id.aboutRL));
                assertNotNull(settings.findViewById(R.id.aboutVersionTV));
                // Idling runs whatever Back posted on the main looper before the About view is
                // checked to be gone.
                settings.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
                assertNull(settings.findViewById(R.id.aboutVersionTV));

                Taps.tap(settings.findViewById(R.id.layoutBlock));
                assertTrue(ApiServer.idleUntil(() -> Screens.shows(settings, "Eve") && Screens.shows(settings, "Finn")));

                // A fresh layout pass gives the new rows real sizes, which swipeLeft needs because
                // it works from the row's width and height.
                settings.getWindow().getDecorView().requestLayout();
                shadowOf(Looper.getMainLooper()).idle();
                View row = Screens.findText(settings.getWindow().getDecorView(), "Finn");
                // Climbs from the TextView showing Finn up to its sliding row, which holds that
                // row's Delete.
                while (!(row instanceof SlidingButtonView)) {
                    row = (View) row.getParent();
                }
                swipeLeft(row);
                TextView delete = row.findViewById(R.id.txtDelete);
                Rect onScreen = new Rect();
                // isShown alone is not enough. The visible rect must also have a width, which
                // shows the swipe really moved Delete into view.
                assertTrue(delete.isShown() && delete.getGlobalVisibleRect(onScreen) && onScreen.width() > 0);
                Taps.tap(delete);
                assertTrue(ApiServer.idleUntil(() -> replies.count(UNBLOCK) > 0 && !Screens.shows(settings, "Finn")));
                // The unblock request must name Finn's uid 6006, not Eve's 5005.
                assertEquals(6006L, UserBlockDelete.Request.parseFrom(replies.last(UNBLOCK).getBody().readByteArray()).getFuid());
                assertTrue(Screens.shows(settings, "Eve"));
            }
        }
    }

    private static final String UNBLOCK = "/service/user/block/delete";

    /** A finger dragged from right to left across the row, as a user uncovers its Delete. */
    private static void swipeLeft(View row) {
        // The finger goes down 10 px from the right edge at mid-height, moves 25 px left every 10
        // ms for ten steps, and lifts at width minus 260. On a 400 px row it travels from 390 to
        // 140.
        long t = SystemClock.uptimeMillis();
        int y = row.getHeight() / 2;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, row.getWidth() - 10 - i * 25, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, row.getWidth() - 260, y, 0));
        // Runs the work the row posted on the main looper, so Delete's position is final before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * From About: with storage allowed, the upload row asks first, then sends the app's log
     * (with the user) to the log receiver.
     */
    @Test
    public void aboutsUploadRowSendsTheAppsLog() throws Exception {
        logIn();
        PathReplies replies = new PathReplies().on("/logminer/receive", ResultResponse.Code.SC_SUCCESS, null);
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, replies)) {
            // Points uploads at the mock server; finally sets the receiver back to null so other
            // tests do not send there.
            LogUploader.changeReceiver(api.server.url("/logminer/receive").toString());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            // A known line in the log directory, so the sent body can be checked for it.
            try (FileWriter log = new FileWriter(new File(AppContext.logDir, "uplive.log"))) {
                log.write("room 7001 entered\n");
            }
            SettingsActivity settings = profile.open(R.id.layoutProfileSettings);
            Taps.tap(settings.findViewById(R.id.aboutRL));
            Taps.tap(settings.findViewById(R.id.rlUploadLog));
            // The upload asks for confirmation first. Here the positive button is OK, unlike the
            // logout dialog.
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            Button ok = ask.getButton(DialogInterface.BUTTON_POSITIVE);
            assertEquals(settings.getString(R.string.ok), ok.getText().toString());
            Taps.tap(ok);

            assertTrue(ApiServer.idleUntil(() -> replies.last("/logminer/receive") != null));
            String sent = replies.last("/logminer/receive").getBody().readUtf8();
            // The body must carry both the log text and the user id 1001.
            assertTrue(sent.contains("room 7001 entered") && sent.contains("1001"));
        } finally {
            LogUploader.changeReceiver(null);
        }
    }

    /**
     * Builds the settings screen, taps logout, confirms, and waits until an activity has been
     * started. peek leaves that intent for the caller to take with getNextStartedActivity.
     */
    private SettingsActivity logOut() throws Exception {
        screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = screen.get();
        Taps.tap(activity.findViewById(R.id.logout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The app's confirm dialogs put the confirm button on the left (the dialog's negative one).
        Button ok = confirm.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.confirm), ok.getText().toString());
        Taps.tap(ok);
        assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return activity;
    }

    @Test
    public void logoutTellsTheServerClearsTheSessionAndOpensLogin() throws Exception {
        logIn();
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // The logout call gets a success result.
            api.reply(ResultResponse.Code.SC_SUCCESS, null);
            SettingsActivity activity = logOut();

            RecordedRequest request = AppStartRequests.next(api);
            // The path is also the failure message, so a wrong request shows which path was sent.
            assertTrue(request.getPath(), request.getPath().endsWith("/user/logout"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            // After logout the session holds an empty token, not null.
            assertEquals("", UserSession.getUserToken());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void logoutStillEndsTheSessionWhenTheServerCannotBeReached() throws Exception {
        logIn();
        try (ApiServer api = new ApiServer()) {
            // With the server shut down, the logout call cannot reach it; the session must still
            // end and login must still open.
            api.server.shutdown();
            SettingsActivity activity = logOut();

            Intent next = shadowOf(activity).getNextStartedActivity();
            // logOut only waited for some activity to start, so the test checks it is
            // LoginActivity.
            assertNotNull(next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("", UserSession.getUserToken());
        }
    }
}
