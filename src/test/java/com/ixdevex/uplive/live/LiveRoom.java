package com.ixdevex.uplive.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.google.protobuf.Message;

import java.time.Duration;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import unnamed.ActivityStack;
import unnamed.ServiceManager;
import unnamed.UserSession;

/**
 * A live room as the tests' server serves it: room 7001 of host 501 "Anna" (listed before room
 * 7002 of host 502 "Bea"), whose gift list holds
 * the Rose (id 1, 10 diamonds, which may go to any user in the room), the Crown (id 2, for guardians of grade 1) and the shared red
 * packet (id 1014) under the Hot label.
 * The viewer 1001 enters it from a row of a country's room list or of the live tab's first page,
 * as the program does; the room's chat server is the app's chat-room stand-in, to which push
 * hands what others send.
 */
public final class LiveRoom {
    public static final String INTO = "/room/normal/into";

    private LiveRoom() {
    }

    /** The server's answers for the room; paths without an answer drop the connection. */
    public static Routes routes(ApiServer api) {
        MallGiftAll.Response.Builder all = MallGiftAll.Response.newBuilder()
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(1).setName("Rose").setPrice(10).setCanSendToAllUsers(true))
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(2).setName("Crown").setPrice(10).setGuardLevel(1))
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(1014).setName("Lucky packet").setType(28).setPrice(1));
        MallGiftLabelListSimple.GiftLabel.Builder hot = MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot")
                .addGiftIds(1).addGiftIds(2).addGiftIds(1014);
        Routes routes = new Routes(api)
                .reply("/service/country/live/list", CountryLiveList.Response.newBuilder()
                        .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(501).setRoomId(7001)
                                .setUsername("Anna").setRoomTitle("Anna sings").setOnlineTotal(3).setCountryCode("ID"))
                        .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(502).setRoomId(7002)
                                .setUsername("Bea").setRoomTitle("Bea dances").setOnlineTotal(2).setCountryCode("ID")).build())
                .reply("/room/normal/info/get", RoomNormalInfoGet.Response.getDefaultInstance())
                .reply("/mall/gift/all", all.build())
                .reply("/mall/gift/labelList/simple", MallGiftLabelListSimple.Response.newBuilder().setGiftNameSwitch(1).addLabels(hot)
                        .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1))
                        .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(10)).build())
                .reply("/chat/room/profile/get", ChatRoomProfileGet.Response.newBuilder().setChatRoomProfileInfo(
                        ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.newBuilder().setUid(501).setUsername("Anna")).build());
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = routes.dispatch(request);
                return answer.getStatus().contains("404") ? answer.setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) : answer;
            }
        });
        return routes;
    }

    /** The into answer of a room that is live, with its chat server and stream. */
    public static RoomNormalInto.Response.Builder live() {
        return RoomNormalInto.Response.newBuilder().setUid(501L).setIp("10.0.0.5").setPort(9100)
                .setLiveMsg("{\"0\":\"http://cdn.example/live/7001.flv\"}").setRoomTitle("Anna sings");
    }

    /**
     * The signed-in viewer 1001 with diamonds taps Anna's row of Indonesia's rooms; the watch screen opens.
     * The viewer's database is new: the gift list an earlier test's room stored would be shown instead.
     */
    public static ActivityController<LiveWatchActivity> enter(Routes routes, long diamonds) throws Exception {
        signIn(diamonds);
        LanguageLabelModel indonesia = new LanguageLabelModel(LanguageLabelModel.LabelType.COUNTRY);
        indonesia.setKey("ID");
        indonesia.setValue("Indonesia");
        Activity list = Robolectric.buildActivity(HotCountryActivity.class, new Intent().putExtra("language", indonesia)).setup().get();
        ApiServer.idleUntil(() -> firstRow(list.getWindow().getDecorView()) != null);
        Taps.tap(firstRow(list.getWindow().getDecorView()));
        return watch(routes, list);
    }

    /**
     * The signed-in viewer 1001 opens the home, taps the bottom bar's live tab and, on its first page
     * (the party rooms: Anna's, then Bea's), Anna's row; the watch screen opens.
     */
    public static ActivityController<LiveWatchActivity> enterFromLiveTab(Routes routes) throws Exception {
        signIn(0);
        // Signed in with the server, as the login leaves the user, so IM may connect.
        ActivityStack.httpLogin = true;
        routes.reply("/service/feed/party/list", FeedPartyList.Response.newBuilder()
                .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(501).setRoomId(7001)
                        .setUsername("Anna").setRoomTitle("Anna sings").setOnlineTotal(3).setCountryCode("ID"))
                .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(502).setRoomId(7002)
                        .setUsername("Bea").setRoomTitle("Bea dances").setOnlineTotal(2).setCountryCode("ID")).build());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Taps.tap(shown(home.get(), R.id.layoutLive));
        ApiServer.idleUntil(() -> findText(layOut(home.get()), "Anna sings") != null);
        View row = findText(layOut(home.get()), "Anna sings");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        Taps.tap(row);
        ActivityController<LiveWatchActivity> room = watch(routes, home.get());
        home.pause().stop().destroy();
        return room;
    }

    private static void signIn(long diamonds) {
        FrescoSetup.init();
        UserSession.setGuestMode(false);
        SignedInUser.signIn(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        UserSession.setGuestMode(false);
        UserSession.setUserName("Vic");
        UserSession.setCountryCode("ID");
        UserSession.setStarBalance(diamonds);
    }

    /** The watch screen the list screen started, set up; once the room's into request is sent. */
    private static ActivityController<LiveWatchActivity> watch(Routes routes, Activity list) throws Exception {
        ApiServer.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent watch = shadowOf(list).getNextStartedActivity();
        ActivityController<LiveWatchActivity> controller = Robolectric.buildActivity(LiveWatchActivity.class, watch).setup();
        routes.last(INTO);
        ApiServer.idleUntil(() -> false);
        return controller;
    }

    /** The chat server hands the room a message of type type from the user uid named name. */
    public static void push(int type, long uid, String name, Message body) throws InterruptedException {
        ServiceManager.getInstance().push(type, Constant.UserInfo.newBuilder().setUId(uid).setUserName(name).setUserGrade(3).build(), body);
        settle();
    }

    /** Runs the main looper a second on, so the room's timed work (the chat's 499 ms flush) runs too. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the gift panel with the bottom bar's gift button. */
    public static void openGifts(Activity activity) {
        Taps.tap(((ViewGroup) activity.findViewById(R.id.llBtns)).getChildAt(0));
        settle();
    }

    /** Opens the gift panel and taps the gift named name. */
    public static void pickGift(Activity activity, String name) {
        openGifts(activity);
        View cell = com.ixdevex.uplive.main.Screens.findText(activity.findViewById(R.id.rvGifts), name);
        while (cell != null && !(cell.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(cell.getParent() instanceof android.widget.AbsListView)) {
            cell = (View) cell.getParent();
        }
        Taps.tap(cell);
        settle();
    }

    /** Taps the button that reads text in the shown alert dialogs, once one shows it. */
    public static void tapDialogButton(String text) throws InterruptedException {
        android.widget.Button[] found = new android.widget.Button[1];
        ApiServer.idleUntil(() -> (found[0] = dialogButton(text)) != null);
        if (found[0] != null) {
            Taps.tap(found[0]);
        }
        settle();
    }

    private static android.widget.Button dialogButton(String text) {
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!(shown instanceof androidx.appcompat.app.AlertDialog) || !shown.isShowing()) {
                continue;
            }
            for (int which : new int[]{android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE}) {
                android.widget.Button button = ((androidx.appcompat.app.AlertDialog) shown).getButton(which);
                if (button != null && text.contentEquals(button.getText())) {
                    return button;
                }
            }
        }
        return null;
    }

    /** The screen laid out on 360 x 640 px. */
    public static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        return root;
    }

    /** The view id of the laid-out screen, which a user can see and reach (shown, with a size). */
    public static View shown(Activity activity, int id) {
        layOut(activity);
        View view = activity.findViewById(id);
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(activity.getResources().getResourceEntryName(id) + " is not shown");
        }
        return view;
    }

    /** How many lines of the room's chat (laid out on the screen) contain text. */
    public static int chatLines(Activity activity, String text) {
        return chatLines(layOut(activity), text);
    }

    private static int chatLines(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.tvMsg && ((TextView) view).getText().toString().contains(text)) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += chatLines(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return count;
    }

    /** The shown TextView whose text contains text, or null. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View firstRow(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 1600);
                return list.getChildAt(0);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = firstRow(((ViewGroup) view).getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
