/*
 * Takes a host live in multi-guest mode through LiveShowActivityTest's helpers, opens the guest
 * queue and then its settings, and builds the settings activity from the captured intent. Toggling
 * auto-invite must change only the video-room value in UserSession.
 */
package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.aig.domino.R;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;

/**
 * For hosts: a host who goes live with several guests opens the guest queue from the room
 * and its settings; the settings screen saves its switches for video multi-guest rooms, apart from
 * voice rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMultiConfigAcitivityTest {

    @Test
    public void aMultiGuestHostsQueueSettingsAreSavedForItsRoomKind() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Only room creation is queued here; any other request gets 404.
            Routes routes = LiveRoom.routes(api).reply("/room/anchor/create", RoomAnchorCreate.Response.newBuilder().setRoomId(8001L)
                    .setIp("10.0.0.6").setPort(9100).setLiveMsg("{\"60\":\"rtmp://push.example/live/8001\"}").build());
            ActivityController<LiveShowActivity> show = LiveShowActivityTest.goLive();
            LiveShowActivity host = show.get();
            // Waits for the create request, which the go-live screen sends as soon as it opens.
            routes.last("/room/anchor/create");
            // The condition never holds, so the looper runs for idleUntil's whole wait and the
            // create answer is handled before the mode is picked.
            ApiServer.idleUntil(() -> false);
            // Multi-guest mode is picked before Start.
            Taps.tap(host.findViewById(R.id.ivMutilLive));
            LiveShowActivityTest.startLive(host);

            ApiServer.idleUntil(() -> host.findViewById(R.id.llWaitContiner) != null);
            // The queue opens in a window of its own, so its settings button is searched across
            // the shown windows.
            Taps.tap(host.findViewById(R.id.llWaitContiner));
            LiveRoom.settle();
            View setting = LiveShowActivityTest.findInWindows(R.id.ivSetting);
            assertNotNull(setting);
            Taps.tap(setting);
            // Robolectric records started activities without launching them, so the test builds
            // the settings screen itself from this intent.
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(LiveMultiConfigAcitivity.class.getName(), opened.getComponent().getClassName());

            // Both values are read before the screen is built, so the checks hold whatever an
            // earlier run stored; the first argument tells video rooms from voice rooms.
            boolean videoInvite = UserSession.getMultiAutoInvite(true, false);
            boolean voiceInvite = UserSession.getMultiAutoInvite(false, false);
            ActivityController<LiveMultiConfigAcitivity> controller = Robolectric.buildActivity(LiveMultiConfigAcitivity.class, opened).setup();
            CompoundButton invite = controller.get().findViewById(R.id.scAutoInvite);
            assertEquals(videoInvite, invite.isChecked());
            Taps.tap(invite);
            // The tap flips the video value, and the voice value must stay as it was.
            assertEquals(!videoInvite, UserSession.getMultiAutoInvite(true, false));
            assertEquals(voiceInvite, UserSession.getMultiAutoInvite(false, false));
            controller.destroy();
            show.destroy();
        }
    }
}
