package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.aig.domino.R;

import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import unnamed.UserSession;

/**
 * Job 26: the go-live screen prepares a room on the server; a room the host is still live in is
 * resumed with the CONTINUE flag.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStartActivityTest {

    private static final String CREATE = "/room/anchor/create";
    private static final String START = "/room/anchor/live/start";

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static void logIn() {
        FrescoSetup.init();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
    }

    @Test
    public void preparingARoomTheHostIsLiveInResumesIt() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api).reply(CREATE, ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING,
                    RoomAnchorCreate.Response.newBuilder().setRoomId(8001L).setLiveMsg("{\"60\":\"rtmp://push\"}").build());
            LiveWatchActivityTest.offlineElsewhere(api, routes);
            ActivityController<LiveStartActivity> controller = Robolectric.buildActivity(LiveStartActivity.class).setup();

            assertEquals(1, routes.sent(CREATE, 1).size());
            RoomAnchorLiveStart.Request start = RoomAnchorLiveStart.Request.parseFrom(routes.last(START).getBody().readByteArray());
            assertEquals(8001L, start.getRoomId());
            assertEquals(RoomAnchorLiveStart.ContinueFlag.CONTINUE, start.getContinueFlag());
            controller.destroy();
        }
    }

    @Test
    public void noRoomIsPreparedWithoutPermissionsAndARefusalIsShown() throws Exception {
        logIn();
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api).reply(CREATE, ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION, null);
            LiveWatchActivityTest.offlineElsewhere(api, routes);
            // Without camera, microphone and storage the screen hands over to the permission
            // screen, closes and prepares nothing.
            ActivityController<LiveStartActivity> denied = Robolectric.buildActivity(LiveStartActivity.class).setup();
            Intent asked = shadowOf(denied.get()).getNextStartedActivity();
            assertEquals(RequestPermissionActivity.class.getName(), asked.getComponent().getClassName());
            assertEquals(4, asked.getStringArrayExtra("permissionCode").length);
            assertTrue(denied.get().isFinishing());
            denied.destroy();

            // Granted, the server refuses the host, who is told so.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            ActivityController<LiveStartActivity> controller = Robolectric.buildActivity(LiveStartActivity.class).setup();
            assertEquals(1, routes.sent(CREATE, 1).size());
            String forbidden = controller.get().getString(R.string.livestart_forbidden);
            assertTrue(ApiServer.idleUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
                return message != null && forbidden.contentEquals(message.getText());
            }));
            controller.destroy();
        }
    }
}
