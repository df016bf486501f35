package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.google.protobuf.Any;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.ImMessages;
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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import unnamed.LiveRoomManager;

/**
 * A viewer taps a room of a list; the watch screen enters the room, shows its host, and its
 * chat shows what others say and what the viewer says with the bar's chat button (once, though
 * the chat server hands it back too); a swipe goes to the list's next room, the close button
 * leaves. A viewer the host blacked is told so. In a voice room: the seats are asked for
 * and show their guests, the queue entry applies for one, and the host's invitation takes the viewer
 * onto a seat, from which the viewer shares the room. A room in a PK shows its scores and time
 * left.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchActivityTest {

    private static final String FRIENDS = "/service/follow/mutual/concern/list";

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

    /** The room profile the server answers for the user uid named name: level uid % 100, UP ID "U" + uid. */
    private static ChatRoomProfileGet.Response profile(long uid, String name) {
        return ChatRoomProfileGet.Response.newBuilder().setChatRoomProfileInfo(ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.newBuilder()
                .setUid(uid).setUsername(name).setGrade((int) (uid % 100)).setUpliveCode("U" + uid)).build();
    }

    /** The user card on the screen, once it shows the user named name. */
    private static View card(String name) throws InterruptedException {
        assertTrue(ApiServer.idleUntil(() -> LiveMorePanelTest.shownWindowWith(R.id.followBtn) != null
                && LiveRoom.findText(LiveMorePanelTest.shownWindowWith(R.id.followBtn), name) != null));
        return LiveMorePanelTest.shownWindowWith(R.id.followBtn);
    }

    /** Taps Bob's gift line in the chat; his card opens. */
    private static View bobsCard(LiveWatchActivity activity) throws InterruptedException {
        Taps.tap(LiveRoom.findText(LiveRoom.layOut(activity), "Bob sent Rose"));
        return card("Bob");
    }

    /**
     * The room, and the cards of the room's users: the top bar shows the viewers the server lists,
     * and a tap on one, or on a chat line that names a user, opens that user's card as the server
     * answers it (the room's own load of its host opens none). Its Follow follows (a refused follow
     * is told), Reply puts "@name" in the chat input, Gift opens the gift panel for that user, and
     * Message and Chat open the chat with them.
     */
    @Test
    public void aViewerEntersARoomFromAListAndChatsWithTheOthers() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    // The room's viewers, listed once the room is entered (a list that comes before is for no room yet).
                    .reply("/room/common/userlist", new MockResponse().setBodyDelay(2, TimeUnit.SECONDS).setBody(new Buffer().write(
                            ResultResponse.Result.newBuilder().setData(Any.pack(RoomCommonUserlist.Response.newBuilder().setTotal(3)
                                    .addUsers(Constant.UserInfo.newBuilder().setUId(2002).setUserName("Bob"))
                                    .addUsers(Constant.UserInfo.newBuilder().setUId(2003).setUserName("Cara")).build())).build().toByteArray())))
                    .reply("/chat/room/profile/get", profile(2003, "Cara")).reply("/chat/room/profile/get", profile(2002, "Bob"))
                    .reply("/chat/room/profile/get", profile(2002, "Bob")).reply("/chat/room/profile/get", profile(2002, "Bob"))
                    .reply("/follow/user/add", ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW, null)
                    .reply("/follow/user/add", FollowUserAdd.Response.newBuilder().setFollowType(1).build())
                    .reply("/mall/gift/send", MallGiftSend.Response.newBuilder().setDiamond(90).build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 100);
            LiveWatchActivity activity = controller.get();

            assertEquals(7001L, RoomNormalInto.Request.parseFrom(routes.last(LiveRoom.INTO).getBody().readByteArray()).getRoomId());
            assertEquals("Anna", ((TextView) activity.findViewById(R.id.tvTopUserName)).getText().toString());
            assertEquals(null, LiveMorePanelTest.shownWindowWith(R.id.followBtn));

            // Cara's photo in the top bar opens her card.
            RecyclerView users = activity.findViewById(R.id.rvUsers);
            assertTrue(ApiServer.idleUntil(() -> users.getChildCount() == 2));
            Taps.tap(users.getChildAt(1).findViewById(R.id.sdvAvatar));
            View card = card("Cara");
            assertEquals("Lv.3", ((TextView) card.findViewById(R.id.levelTv)).getText().toString());
            assertTrue(((TextView) card.findViewById(R.id.txtProfileUpNum)).getText().toString().endsWith(": U2003"));
            Taps.tap(card.findViewById(R.id.followBtn));
            String refused = activity.getString(R.string.follow_response_max_num);
            assertTrue(ApiServer.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast())));
            Taps.tap(card.findViewById(R.id.followBtn));
            assertEquals(2003L, FollowUserAdd.Request.parseFrom(routes.sent("/follow/user/add", 2).get(1).getBody().readByteArray()).getFuid());
            Taps.tap(card.findViewById(R.id.replyIv));
            assertEquals("@Cara", ((EditText) activity.findViewById(R.id.etInput)).getText().toString().trim());

            // Bob's gift line opens his card; its Gift sends him the Rose, Message and Chat open the chat with him.
            LiveRoom.push(1, 2002, "Bob", ConnectorUser.UserGift.newBuilder().setGiftId(1).setGiftAmount(1).setSendGiftAmount(1).build());
            Taps.tap(bobsCard(activity).findViewById(R.id.sendGiftBtn));
            LiveRoom.settle();
            View rose = LiveRoom.findText(activity.findViewById(R.id.rvGifts), "Rose");
            while (!(rose.getParent() instanceof RecyclerView)) {
                rose = (View) rose.getParent();
            }
            Taps.tap(rose);
            Taps.tap(activity.findViewById(R.id.btnSendGift));
            assertEquals(2002L, MallGiftSend.Request.parseFrom(routes.last("/mall/gift/send").getBody().readByteArray()).getRid());
            for (int button : new int[]{R.id.singleTalkBtn, R.id.imChatBtn}) {
                shadowOf(activity).clearNextStartedActivities();
                Taps.tap(bobsCard(activity).findViewById(button));
                LiveRoom.settle();
                assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
                Intent chat = shadowOf(activity).getNextStartedActivity();
                assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
                assertEquals(2002L, (long) ((UserInfo) chat.getParcelableExtra("KEY_USER_INFO")).getUid());
            }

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
     * Swiping up leaves the room for the next room of the list it was opened from, the live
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

    /** Taps the item of a sheet that reads text. */
    private static void tapText(View sheet, String text) {
        View item = LiveRoom.findText(sheet, text);
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        Taps.tap(item);
        LiveRoom.settle();
    }

    /** The seats as the chat room broadcasts them, with the viewer 1001 "Vic" on seat 3. */
    private static ConnectorSystem.MultiliveMsg seatsWithVic(RoomNormalMultiliveUsers.Response seats) {
        ConnectorSystem.MultiliveMsg.Builder update = ConnectorSystem.MultiliveMsg.newBuilder().setType(11);
        for (MultiliveUserOuterClass.MultiliveUser seat : seats.getMultiliveUsersList()) {
            Constant.UserInfo.Builder user = Constant.UserInfo.newBuilder().setUId(seat.getUid()).setUserName(seat.getUserName());
            if (seat.getIndex() == 3) {
                user.setUId(1001).setUserName("Vic");
            }
            update.addMultiLiveEntrys(ConnectorSystem.MultiLiveEntry.newBuilder().setIndex(seat.getIndex()).setUserInfo(user));
        }
        return update.build();
    }

    /**
     * A viewer of a voice room opened from the live tab gets its seats, and applies for one
     * from the queue entry: the server refuses, then takes the viewer into the host's queue (the
     * home's profile request went unanswered, so the viewer's profile has no labels). The host's
     * invitation comes over the chat room; Accept, with the microphone and camera allowed, joins the
     * seat, and on it the viewer's more panel offers Share. The share sheet's friends page
     * asks the server for the friends (a refusal leaves its hint and Try again), and the friends
     * tapped get the room's share message through the IM; its channels ask the server for the
     * room's link and words: a channel whose app is missing is told, Twitter and WhatsApp get them.
     */
    @Test
    public void aViewerOfAVoiceRoomTakesTheSeatTheHostOffersAndSharesTheRoom() throws Exception {
        try (ApiServer api = new ApiServer()) {
            RoomNormalMultiliveUsers.Response seats = seats("Anna", "Dana", "Eli");
            Routes routes = LiveRoom.routes(api)
                    // The room's entry answer holds its play URL and its conference's parameters.
                    .reply(LiveRoom.INTO, LiveRoom.live().setLiveMode(1).setVoiceLive(true).setPollType(1)
                            .setLiveMsg("{\"0\":\"http://cdn.example/live/7001.flv\",\"61\":{\"channelName\":\"room-7001\"}}").build())
                    .reply("/room/normal/multilive/users", seats)
                    .reply("/room/normal/apply/multilive", ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION, null)
                    .reply("/room/normal/apply/multilive", RoomNormalApplyMultilive.Response.newBuilder().setApplyMultiLiveHisId(77).build())
                    .reply("/room/normal/multilive/join", RoomNormalMultiliveJoin.Response.newBuilder().setApplyMultiLiveHisId(77)
                            .setLiveMsg("{\"61\":{\"channelName\":\"room-7001\",\"streamId\":\"s-1001\"}}").build());
            // The room's link and words (the link's end, title, text) for the sheet, asked on opening, then
            // for Twitter and WhatsApp.
            String[][] words = {{"", "Anna sings", "Come hear Anna"}, {"?c=tw", "Anna on Twitter", "Anna sings live"},
                    {"?c=wa", "Anna on WhatsApp", "Hear Anna now"}};
            for (String[] answer : words) {
                routes.reply("/service/live/share/channel", LiveShareChannel.Response.newBuilder().setUrl("https://s.example/r/7001" + answer[0])
                        .setTitle(answer[1]).setContent(answer[2]).build());
            }
            // The friends: refused once, then two of them.
            routes.reply(FRIENDS, ResultResponse.Code.SC_SYSTEM_ERROR, null).reply(FRIENDS, FollowMutualConcernList.Response.newBuilder()
                    .addInfos("{\"uid\":3101,\"userName\":\"Cleo\"}").addInfos("{\"uid\":3102,\"userName\":\"Dev\"}").build())
                    .reply(ImMessages.AUTH, ImMessages.auth());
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

            // The host invites the viewer, free; the viewer, who has allowed the microphone and
            // the camera, accepts.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            LiveRoom.push(35, 501, "Anna", ConnectorSystem.MultiliveMsg.newBuilder().setType(4)
                    .setContent("{\"liveType\":61,\"61\":{\"freeFlag\":1}}").build());
            LiveRoom.tapDialogButton(activity.getString(R.string.accept));
            RoomNormalMultiliveJoin.Request join = RoomNormalMultiliveJoin.Request.parseFrom(
                    routes.last("/room/normal/multilive/join").getBody().readByteArray());
            assertEquals(7001L, join.getRoomId());
            assertEquals(61, join.getLiveType());
            // The chat room tells the room who sits where: the viewer is on seat 3.
            LiveRoom.push(35, 501, "Anna", seatsWithVic(seats));
            assertEquals(R.id.tvName, Taps.seen(LiveRoom.findText(LiveRoom.layOut(activity), "Vic")).getId());

            // On the seat, Share: the friends page asks for the friends; refused, it tells how to
            // get some, and Try again asks again. Each of the two friends tapped gets the room.
            shadowOf(activity).clearNextStartedActivities();
            LiveMorePanelTest.tapMoreItem(activity, R.string.live_chat_more_share);
            View sheet = LiveMorePanelTest.shownWindowWith(R.id.vpShare);
            String hint = activity.getString(R.string.become_friend_way);
            assertTrue(ApiServer.idleUntil(() -> LiveRoom.findText(sheet, hint) != null));
            Taps.seen(LiveRoom.findText(sheet, hint));
            Taps.tap(sheet.findViewById(R.id.txtTry));
            assertEquals(2, routes.sent(FRIENDS, 2).size());
            assertTrue(ApiServer.idleUntil(() -> LiveRoom.findText(sheet, "Dev") != null));
            tapText(sheet, "Cleo");
            tapText(sheet, "Dev");
            // Other apps: Twitter's app is missing; once there, it and WhatsApp get the room's words and link.
            tapText(sheet, activity.getString(R.string.multi_share_pop_third_party));
            tapText(sheet, activity.getString(R.string.share_channel_twitter));
            String missing = activity.getString(R.string.live_client_noinstall);
            assertTrue(ApiServer.idleUntil(() -> missing.equals(ShadowToast.getTextOfLatestToast())));
            String[] apps = {"com.twitter.android", "com.whatsapp"};
            int[] names = {R.string.share_channel_twitter, R.string.share_channel_whatsapp};
            for (int i = 0; i < 2; i++) {
                PackageInfo installed = new PackageInfo();
                installed.packageName = apps[i];
                shadowOf(activity.getPackageManager()).installPackage(installed);
                LiveMorePanelTest.tapMoreItem(activity, R.string.live_chat_more_share);
                tapText(LiveMorePanelTest.shownWindowWith(R.id.vpShare), activity.getString(names[i]));
                assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
                Intent sent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_SEND, sent.getAction());
                assertEquals(apps[i], sent.getPackage());
                assertEquals(words[i + 1][2] + " https://s.example/r/7001" + words[i + 1][0], sent.getStringExtra(Intent.EXTRA_TEXT));
            }
            LiveShareChannel.Request asks = LiveShareChannel.Request.parseFrom(
                    routes.sent("/service/live/share/channel", 3).get(2).getBody().readByteArray());
            assertEquals(ShareType.ShareChannel.WHATSAPP, asks.getChannel());
            assertEquals(7001L, asks.getRoomId());
            assertEquals(501L, asks.getZuid());
            // Each friend gets the share message from the viewer, with the room's words.
            for (long friend : new long[]{3101, 3102}) {
                List<IMMessage.GMessage> got = ImMessages.keptFor(friend);
                assertEquals(1, got.size());
                assertEquals(1001L, got.get(0).getSId());
                IMMsgContent.MsgBubble bubble = IMMsgContent.MsgBubble.parseFrom(got.get(0).getBody());
                assertEquals("Anna sings", bubble.getTitle());
                assertEquals("Come hear Anna", bubble.getContent());
            }
            controller.destroy();
        }
    }

    /**
     * For viewers: a room in a PK asks the server for the PK, and shows its scores, its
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
