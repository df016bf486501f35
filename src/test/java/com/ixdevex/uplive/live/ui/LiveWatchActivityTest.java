package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LiveRoomManager;

/**
 * Job 25: a viewer taps a room of a list; the watch screen enters the room, shows its host, and its
 * chat shows what others say and what the viewer says with the bar's chat button (once, though
 * the chat server hands it back too); a swipe goes to the list's next room, the close button
 * leaves. A viewer the host blacked is told so. Job 27 in a voice room: the seats are asked for
 * and show their guests, and the queue entry applies for one. Job 30: a room in a PK shows its
 * scores and time left.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchActivityTest {

    /** How many lines of the room's chat contain text. */
    private static int lines(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.tvMsg && ((TextView) view).getText().toString().contains(text)) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += lines(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return count;
    }

    @Test
    public void aViewerEntersARoomFromAListAndChatsWithTheOthers() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);
            LiveWatchActivity activity = controller.get();

            assertEquals(7001L, RoomNormalInto.Request.parseFrom(routes.last(LiveRoom.INTO).getBody().readByteArray()).getRoomId());
            assertEquals("Anna", ((TextView) activity.findViewById(R.id.tvTopUserName)).getText().toString());

            LiveRoom.push(0, 2002, "Bob", ConnectorUser.UserResponse.newBuilder()
                    .addUReq(ConnectorUser.UserRequest.newBuilder().setContent("Hello from Bob")).build());
            assertEquals(1, lines(LiveRoom.layOut(activity), "Bob: Hello from Bob"));

            Taps.tap(activity.findViewById(R.id.btnChat));
            LiveRoom.settle();
            ((EditText) activity.findViewById(R.id.etInput)).setText("Hi Anna");
            Taps.tap(activity.findViewById(R.id.btnSend));
            // The first line asks the viewer to keep the room's rules.
            LiveRoom.tapDialogButton(activity.getString(R.string.ok));
            // The line goes out once the speak limit is read off the main thread, which empties the
            // input; the chat shows it at its next flush.
            assertTrue(ApiServer.idleUntil(() -> ((EditText) activity.findViewById(R.id.etInput)).length() == 0));
            LiveRoom.settle();
            assertEquals(1, lines(LiveRoom.layOut(activity), "Vic: Hi Anna"));
            controller.destroy();
        }
    }

    /**
     * Job 25: swiping up leaves the room for the next room of the list it was opened from, the live
     * tab's first page, whose chat starts empty of the last room's lines; the close button leaves.
     */
    @Test
    public void aViewerSwipesUpToTheNextRoomOfTheList() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply(LiveRoom.INTO, LiveRoom.live().setUid(502L).setRoomTitle("Bea dances").build())
                    .reply("/chat/room/profile/get", ChatRoomProfileGet.Response.newBuilder().setChatRoomProfileInfo(
                            ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.newBuilder().setUid(502).setUsername("Bea")).build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enterFromLiveTab(routes);
            LiveWatchActivity activity = controller.get();
            View room = activity.findViewById(R.id.flLiveRoot);
            LiveRoom.push(0, 2002, "Bob", ConnectorUser.UserResponse.newBuilder()
                    .addUReq(ConnectorUser.UserRequest.newBuilder().setContent("Hello from Bob")).build());
            assertEquals(1, LiveRoom.chatLines(activity, "Bob: Hello from Bob"));

            long at = android.os.SystemClock.uptimeMillis();
            room.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 180, 500, 0));
            room.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_MOVE, 180, 300, 0));
            room.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 180, 250, 0));
            LiveRoom.settle();

            assertEquals(7002L, RoomNormalInto.Request.parseFrom(routes.sent(LiveRoom.INTO, 2).get(1).getBody().readByteArray()).getRoomId());
            assertTrue(ApiServer.idleUntil(() -> "Bea".contentEquals(((TextView) activity.findViewById(R.id.tvTopUserName)).getText())));
            LiveRoom.push(0, 2004, "Dan", ConnectorUser.UserResponse.newBuilder()
                    .addUReq(ConnectorUser.UserRequest.newBuilder().setContent("Hi Bea")).build());
            assertEquals(1, LiveRoom.chatLines(activity, "Dan: Hi Bea"));
            assertEquals(0, LiveRoom.chatLines(activity, "Hello from Bob"));

            // The top bar's close button leaves the room.
            Taps.tap(activity.findViewById(R.id.llClose));
            LiveRoom.settle();
            assertTrue(activity.isFinishing());
            controller.destroy();
        }
    }

    @Test
    public void aViewerTheHostBlackedIsTold() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, ResultResponse.Code.SC_LIVE_ROOM_BLACK_USER,
                    RoomNormalInto.Response.getDefaultInstance());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);

            String hint = controller.get().getString(R.string.live_has_blackened_hint);
            assertTrue(ApiServer.idleUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
                return message != null && hint.contentEquals(message.getText());
            }));
            controller.destroy();
        }
    }

    /** The seconds a "mm:ss" text view shows. */
    private static int seconds(View view) {
        String[] parts = ((TextView) view).getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** The room's nine seats as the server lists them: the host on seat 0, then the guests, then empty seats. */
    private static RoomNormalMultiliveUsers.Response seats(String... names) {
        RoomNormalMultiliveUsers.Response.Builder seats = RoomNormalMultiliveUsers.Response.newBuilder();
        for (int i = 0; i < 9; i++) {
            MultiliveUserOuterClass.MultiliveUser.Builder seat = MultiliveUserOuterClass.MultiliveUser.newBuilder().setIndex(i);
            if (i < names.length) {
                seat.setUid(i == 0 ? 501 : 600 + i).setUserName(names[i]);
            }
            seats.addMultiliveUsers(seat);
        }
        return seats.build();
    }

    /**
     * Job 27: a viewer of a voice room opened from the live tab gets its seats, and applies for one
     * from the queue entry: the server refuses, then takes the viewer into the host's queue (the
     * home's profile request went unanswered, so the viewer's profile has no labels).
     */
    @Test
    public void aViewerOfAVoiceRoomGetsItsSeatsAndAppliesForOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api)
                    .reply(LiveRoom.INTO, LiveRoom.live().setLiveMode(1).setVoiceLive(true).setPollType(1).build())
                    .reply("/room/normal/multilive/users", seats("Anna", "Dana", "Eli"))
                    .reply("/room/normal/apply/multilive", ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION, null)
                    .reply("/room/normal/apply/multilive", RoomNormalApplyMultilive.Response.newBuilder().setApplyMultiLiveHisId(77).build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enterFromLiveTab(routes);
            LiveWatchActivity activity = controller.get();

            assertEquals(7001L, RoomNormalMultiliveUsers.Request.parseFrom(
                    routes.last("/room/normal/multilive/users").getBody().readByteArray()).getRoomId());
            List<String> seated = new ArrayList<>();
            for (LiveMultiModel seat : LiveRoomManager.getInstance().getLiveDc().getMultiLiveHolder().getMultiModels()) {
                seated.add(seat.getUserName());
            }
            assertTrue(seated.toString(), seated.containsAll(Arrays.asList("Dana", "Eli")));
            assertEquals(R.id.tvName, Taps.seen(LiveRoom.findText(LiveRoom.layOut(activity), "Dana")).getId());

            Taps.tap(activity.findViewById(R.id.llWaitContiner));
            assertEquals(7001L, RoomNormalApplyMultilive.Request.parseFrom(
                    routes.last("/room/normal/apply/multilive").getBody().readByteArray()).getRoomId());
            String refused = activity.getString(R.string.multi_join_no_permission_user);
            assertTrue(ApiServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast())));

            // Applied again, the viewer is accepted into the host's queue.
            Taps.tap(activity.findViewById(R.id.llWaitContiner));
            routes.sent("/room/normal/apply/multilive", 2);
            String queued = activity.getString(R.string.multi_request_hint);
            assertTrue(ApiServer.idleUntil(() -> queued.equals(ShadowToast.getTextOfLatestToast())));
            controller.destroy();
        }
    }

    /**
     * Job 30 for viewers: a room in a PK asks the server for the PK, and shows its scores, its
     * opponent and its time left, which counts down.
     */
    @Test
    public void aViewerEnteringARoomInAPkGetsThePk() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().setMultilivingType(2).build())
                    .reply("/pk/info/get", PkInfoGet.Response.newBuilder().setPkContent("{\"pkUuid\":\"pk-1\",\"pkLeftTime\":120000,"
                            + "\"pkStatusLeftTime\":90000,\"hostInfo\":{\"uid\":501,\"username\":\"Anna\",\"fight\":120},"
                            + "\"zHostInfo\":{\"uid\":601,\"username\":\"Jo\",\"fight\":80}}").build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);

            PkInfoGet.Request asked = PkInfoGet.Request.parseFrom(routes.last("/pk/info/get").getBody().readByteArray());
            assertEquals(501L, asked.getZuid());
            assertEquals(7001L, asked.getZroomId());
            // The PK's score bar shows each side's score, and the top bar the opponent and the time
            // left of the fight (its 2 minutes come before the 90 s of its next phase), which counts
            // down on the clock.
            TextView time = controller.get().findViewById(R.id.tvTime);
            assertTrue(ApiServer.idleUntil(() -> time.getText().toString().startsWith("01:5") || "02:00".contentEquals(time.getText())));
            assertTrue(((TextView) LiveRoom.shown(controller.get(), R.id.tvPkTopTitle)).getText().toString().contains("Jo"));
            int before = seconds(time);
            Thread.sleep(3000);
            LiveRoom.settle();
            assertTrue(time.getText().toString(), seconds(LiveRoom.shown(controller.get(), R.id.tvTime)) <= before - 3);
            assertEquals("120", ((TextView) LiveRoom.shown(controller.get(), R.id.tvPowerSelft)).getText().toString());
            assertEquals("80", ((TextView) LiveRoom.shown(controller.get(), R.id.tvPowerEnemy)).getText().toString());
            controller.destroy();
        }
    }
}
