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
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LivePermissionEvent;

/**
 * Job 2: going live asks for the camera and microphone through RequestPermissionActivity, which
 * reports a full grant to the live flow over EventBus and explains a refusal before closing.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPermissionActivityTest {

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
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    private RequestPermissionActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPermissionActivity.class)
                .putExtra("permissionCode", PERMISSIONS)
                .putExtra(RequestPermissionActivity.EXTRA_FROM_TYPE, RequestPermissionActivity.FROM_TYPE_ALT)
                .putExtra(RequestPermissionActivity.EXTRA_FROM_TAG, "live_start");
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(200, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        return activity;
    }

    @Test
    public void grantTellsTheLiveFlowAndCloses() {
        RequestPermissionActivity activity = start();

        activity.onRequestPermissionsResult(200, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(1, listener.events.size());
        assertEquals(RequestPermissionActivity.FROM_TYPE_ALT, listener.events.get(0).getType());
        assertEquals("live_start", listener.events.get(0).getFromTag());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalExplainsThenClosesWhenDismissed() {
        RequestPermissionActivity activity = start();

        activity.onRequestPermissionsResult(200, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(listener.events.isEmpty());
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A result for another request only closes the screen.
        RequestPermissionActivity other = start();
        other.onRequestPermissionsResult(7, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(listener.events.isEmpty());
        assertTrue(other.isFinishing());
    }
}
