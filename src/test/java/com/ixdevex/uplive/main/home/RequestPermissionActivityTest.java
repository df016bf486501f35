/*
 * Tests RequestPermissionActivity, which requests the permissions listed in its "permissionCode"
 * extra under request code 200 and then handles the result. The first test starts from an empty
 * hot list on the home screen, grants the request and follows the home's first-live dialog to
 * LiveShowActivity. The second test feeds results directly: a partial refusal shows an explaining
 * dialog and closes only once it is dismissed, and a result for another request code just closes
 * the screen. A Listener registered on the default EventBus records any LivePermissionEvent, so
 * the tests can check that none was posted.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LivePermissionEvent;

/**
 * Going live asks for the camera and microphone through RequestPermissionActivity, which
 * reports a full grant to the live flow over EventBus (the home's MainManager goes on to the live
 * screen) and explains a refusal before closing.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPermissionActivityTest {

    /**
     * The camera and microphone pair that start() requests, and that the results below answer
     * element by element.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static class Listener {
        public final List<LivePermissionEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(LivePermissionEvent event) {
            events.add(event);
        }
    }

    private final Listener listener = new Listener();

    @Before
    public void setUp() {
        // Registered for each test and unregistered after it, so events from other tests don't
        // land in this list.
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    private RequestPermissionActivity start() {
        // The extras mirror what the live flow sends. The from-tag "live_start" and the ALT
        // from-type are passed through unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPermissionActivity.class)
                .putExtra("permissionCode", PERMISSIONS)
                .putExtra(RequestPermissionActivity.EXTRA_FROM_TYPE, RequestPermissionActivity.FROM_TYPE_ALT)
                .putExtra(RequestPermissionActivity.EXTRA_FROM_TAG, "live_start");
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // The screen asks at once during setup, using request code 200 and exactly the permissions
        // from the extra.
        assertEquals(200, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        return activity;
    }

    /**
     * The home's hot list, empty, offers to go live: the permissions are asked for, and once granted
     * the home's live flow goes on to the live screen.
     */
    @Test
    public void theHotListsStartLiveAsksThenGoesLive() throws Exception {
        Screens.logIn();
        try (ApiServer api = new ApiServer()) {
            // No room is live.
            api.server.setDispatcher(new PathReplies().on("/service/feed/hot/list", FeedHotList.Response.newBuilder().build()));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            View hot = Screens.livePage(home.get(), 0);
            // Lays out the home on each pass and polls until the hot page's start-live button
            // exists and is shown.
            assertTrue(ApiServer.idleUntil(() -> {
                Screens.layOut(home.get());
                View start = hot.findViewById(R.id.nowStartLive);
                return start != null && start.isShown();
            }));
            Thread.sleep(600);
            Taps.tap(hot.findViewById(R.id.nowStartLive));
            shadowOf(Looper.getMainLooper()).idle();
            Intent ask = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(RequestPermissionActivity.class.getName(), ask.getComponent().getClassName());
            // The start comes from the hot page, so the from-tag is "hot" rather than the
            // "live_start" used by start().
            assertEquals("hot", ask.getStringExtra(RequestPermissionActivity.EXTRA_FROM_TAG));
            String[] asked = ask.getStringArrayExtra("permissionCode");

            RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class, ask).setup().get();
            // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every permission is
            // reported as granted.
            int[] granted = new int[asked.length];
            // The application is granted the permissions as well, so later permission checks agree
            // with the reported result.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            activity.onRequestPermissionsResult(200, asked, granted);
            shadowOf(Looper.getMainLooper()).idle();
            // A full grant closes the permission screen, and the home's flow goes on from there.
            assertTrue(activity.isFinishing());

            // A first live is introduced by a dialog whose OK opens the live screen.
            Dialog first = ShadowDialog.getLatestDialog();
            assertTrue(first.isShowing());
            Taps.tap(first.findViewById(R.id.txtOk));
            shadowOf(Looper.getMainLooper()).idle();
            Intent live = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(LiveShowActivity.class.getName(), live.getComponent().getClassName());
            home.destroy();
        }
    }

    @Test
    public void refusalExplainsThenClosesWhenDismissed() {
        RequestPermissionActivity activity = start();

        // One permission is denied out of the two, so the request counts as refused.
        activity.onRequestPermissionsResult(200, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // A refusal posts no event and keeps the screen open while the explaining dialog is shown.
        assertTrue(listener.events.isEmpty());
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the explaining dialog is what closes the screen.
        assertTrue(activity.isFinishing());

        // A result for another request only closes the screen.
        RequestPermissionActivity other = start();
        // Request code 7 does not match 200, so even two grants post no event, and the screen just
        // finishes.
        other.onRequestPermissionsResult(7, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(listener.events.isEmpty());
        assertTrue(other.isFinishing());
    }
}
