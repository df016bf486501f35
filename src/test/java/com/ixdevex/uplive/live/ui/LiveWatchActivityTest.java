package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import unnamed.AppNavigator;
import unnamed.LiveWatchManager;
import unnamed.UserSession;

/**
 * Job 25: opening a room as AppNavigator does starts the watch screen, which asks the server to
 * enter the room; a refusal is told to the viewer. Job 27 in the room: a viewer sent in to join
 * the guests applies for a seat as soon as the room is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchActivityTest {

    private static final String INTO = "/room/normal/into";
    private static final String APPLY = "/room/normal/apply/multilive";

    /** Paths the test gives no answer drop the connection, as an unreachable server would. */
    static void offlineElsewhere(ApiServer api, Routes routes) {
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                MockResponse answer = routes.dispatch(request);
                return answer.getStatus().contains("404") ? answer.setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) : answer;
            }
        });
    }

    /** Opens room 7001 of host 501 the way a list row does and returns the started watch screen. */
    private static ActivityController<LiveWatchActivity> openRoom(boolean autoLink) {
        FrescoSetup.init();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LiveListModel room = new LiveListModel();
        room.setRoomId(7001L);
        room.setUid(501L);
        AppNavigator.openLiveWatch(from, room);
        Intent started = shadowOf(from).getNextStartedActivity();
        started.putExtra(LiveWatchManager.AUTO_LINK, autoLink);
        return Robolectric.buildActivity(LiveWatchActivity.class, started).setup();
    }

    private static Routes routes(ApiServer api) {
        Routes routes = new Routes(api).reply("/room/normal/info/get", RoomNormalInfoGet.Response.getDefaultInstance())
                .reply("/mall/gift/all", MallGiftAll.Response.newBuilder()
                        .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(1).setName("Rose")).build());
        offlineElsewhere(api, routes);
        return routes;
    }

    @Test
    public void enteringARoomAsksTheServerAndABlackedViewerIsTold() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = routes(api).reply(INTO, ResultResponse.Code.SC_LIVE_ROOM_BLACK_USER, RoomNormalInto.Response.getDefaultInstance());
            ActivityController<LiveWatchActivity> controller = openRoom(false);

            RoomNormalInto.Request request = RoomNormalInto.Request.parseFrom(routes.last(INTO).getBody().readByteArray());
            assertEquals(7001L, request.getRoomId());
            String hint = controller.get().getString(R.string.live_has_blackened_hint);
            assertTrue(ApiServer.idleUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
                return message != null && hint.contentEquals(message.getText());
            }));
            controller.destroy();
        }
    }

    @Test
    public void aViewerSentToJoinTheGuestsAppliesForASeatOnEntryAndIsToldOfARefusal() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = routes(api).reply(INTO, RoomNormalInto.Response.newBuilder().setUid(501L).build())
                    .reply(APPLY, ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION, null);
            ActivityController<LiveWatchActivity> controller = openRoom(true);

            RoomNormalApplyMultilive.Request apply = RoomNormalApplyMultilive.Request.parseFrom(routes.last(APPLY).getBody().readByteArray());
            assertEquals(7001L, apply.getRoomId());
            // The server lets this viewer on no seat, and says so.
            String refused = controller.get().getString(R.string.multi_join_no_permission_user);
            assertTrue(ApiServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast())));
            controller.destroy();
        }
    }
}
