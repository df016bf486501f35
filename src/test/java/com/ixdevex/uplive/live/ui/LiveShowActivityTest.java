package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeTitle;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import unnamed.LiveCheckHelper;
import unnamed.UserSession;

/**
 * The home screen's go-live prompt opens the go-live screen, which asks the server to
 * prepare a room; a host whose grade is too low is told so. Start asks again; once the room is
 * prepared the host types a title, taps Start, and the room goes live with that title, where the
 * host is offered no Follow of themselves. For
 * hosts: another host's PK invitation, pushed by the chat room, is shown and accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShowActivityTest {

    private static final String CREATE = "/room/anchor/create";
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The home screen's go-live prompt, tapped, opens the go-live screen. */
    public static ActivityController<LiveShowActivity> goLive() throws Exception {
        FrescoSetup.init();
        Screens.logIn();
        UserSession.setUserName("Vic");
        UserSession.setGuestMode(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The prompt shows once per run of the app; this test is such a run.
        java.lang.reflect.Field shown = LiveCheckHelper.class.getDeclaredField("shown");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveRoom.settle();
        LiveRoom.tapDialogButton(home.getString(R.string.live_start_now));
        Intent show = shadowOf(home).getNextStartedActivity();
        while (show != null && show.getComponent() == null) {
            show = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(LiveShowActivity.class.getName(), show.getComponent().getClassName());
        ActivityController<LiveShowActivity> controller = Robolectric.buildActivity(LiveShowActivity.class, show).setup();
        LiveRoom.settle();
        return controller;
    }

    @Test
    public void aHostToldTheGradeIsTooLowGoesLiveOnceThePrepareSucceedsWithTheTypedTitle() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(CREATE, ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH, null)
                    .reply(CREATE, RoomAnchorCreate.Response.newBuilder().setRoomId(8001L)
                    .setIp("10.0.0.6").setPort(9100).setLiveMsg("{\"60\":\"rtmp://push.example/live/8001\"}").build())
                    .reply("/room/anchor/change/title", ResultResponse.Code.SC_SUCCESS, null);
            ActivityController<LiveShowActivity> controller = goLive();
            LiveShowActivity activity = controller.get();

            // The screen prepares a room at once; the server refuses this host for now.
            String told = activity.getString(R.string.live_start_grade_not_enough, "0");
            assertTrue(ApiServer.idleUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
                return message != null && told.contentEquals(message.getText());
            }));

            // The host closes the notice; Start asks again, and the room is prepared; Start then takes the host live.
            LiveRoom.tapDialogButton(activity.getString(R.string.ok));
            ((EditText) activity.findViewById(R.id.etLiveName)).setText("Sunday cooking");
            Taps.tap(activity.findViewById(R.id.btnStart));
            routes.sent(CREATE, 2);
            ApiServer.idleUntil(() -> false);
            startLive(activity);

            RoomAnchorChangeTitle.Request title = RoomAnchorChangeTitle.Request.parseFrom(
                    routes.last("/room/anchor/change/title").getBody().readByteArray());
            assertEquals(8001L, title.getRoomId());
            assertEquals("Sunday cooking", title.getTitle());
            // The host is in the room: its chat says the chat server is reached.
            String connected = activity.getString(R.string.live_room_connect_success);
            assertTrue(ApiServer.idleUntil(() -> LiveRoom.findText(LiveRoom.layOut(activity), connected) != null));
            // The host's own room offers no Follow of the host.
            assertFalse(activity.findViewById(R.id.btnAttentionTop).isShown());

            // Another host invites this one to a PK over the chat room; accepting answers the invitation.
            routes.reply("/pk/friends/agree", ResultResponse.Code.SC_SUCCESS, null);
            LiveRoom.push(40, 602, "Finn", ConnectorSystem.MultiliveMsg.newBuilder().setType(75).setContent(
                    "{\"duration\":300,\"inviteUuid\":\"pk-7\",\"inviteUserInfo\":{\"uid\":602,\"username\":\"Finn\"}}").build());
            // The chat room hands the push on from its own thread.
            assertTrue(ApiServer.idleUntil(() -> findInWindows(R.id.btnAccept) != null));
            View accept = findInWindows(R.id.btnAccept);
            assertNotNull(LiveRoom.findText(accept.getRootView(), "Finn"));
            Taps.tap(accept);
            assertEquals("pk-7", PkFriendsAgree.Request.parseFrom(routes.last("/pk/friends/agree").getBody().readByteArray()).getInviteUuid());
            controller.destroy();
        }
    }

    /** The host's title change meets a gateway error page instead of the server's answer: the host is told so. */
    @Test
    public void aHostWhoseTitleChangeFailsIsToldSo() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(CREATE, RoomAnchorCreate.Response.newBuilder().setRoomId(8001L)
                    .setIp("10.0.0.6").setPort(9100).setLiveMsg("{\"60\":\"rtmp://push.example/live/8001\"}").build())
                    .reply("/room/anchor/change/title", new MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>"));
            ActivityController<LiveShowActivity> controller = goLive();
            LiveShowActivity activity = controller.get();
            routes.sent(CREATE, 1);
            ((EditText) activity.findViewById(R.id.etLiveName)).setText("Sunday cooking");
            startLive(activity);

            routes.last("/room/anchor/change/title");
            String told = activity.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> ShadowToast.showedToast(told)));
            controller.destroy();
        }
    }

    /**
     * Start, on the prepared room, takes the host live: the go-live form gives way to the room. From
     * Start on the room's frames come on the clock, as a display gives them: six seconds into the
     * live its report timer starts the frame counter (FpsMonitor), which asks for a frame at every
     * frame, and Robolectric's host, which draws an asked-for frame at once and moves its clock on,
     * then never let the main looper rest.
     */
    public static void startLive(LiveShowActivity host) throws Exception {
        Taps.tap(host.findViewById(R.id.btnStart));
        ShadowChoreographer.setPaused(true);
        assertTrue(ApiServer.idleUntil(() -> host.findViewById(R.id.btnStart) == null));
        LiveRoom.settle();
    }

    /** The shown window's view with the id (the room's pop-ups are windows of their own). */
    static View findInWindows(int id) {
        View root = LiveMorePanelTest.shownWindowWith(id);
        return root == null ? null : root.findViewById(id);
    }
}
