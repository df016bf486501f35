package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Job 28 in a live room: the viewer opens the gift panel, taps a gift of the room's list and the
 * send button; the gift goes to the host and the panel shows the balance the server answers. A
 * refused send (not enough diamonds) is told and leaves the balance alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftHolderTest {

    static final String SEND = "/mall/gift/send";

    /**
     * Room 7001 of host 501 whose gift list holds the Rose (id 1, 10 diamonds) and the Crown (id 2,
     * for guardians of grade 1) under the Hot label. The app keeps the gift list for ten minutes,
     * so every room of these tests serves the same list.
     */
    static Routes room(ApiServer api) {
        MallGiftAll.Response.Builder all = MallGiftAll.Response.newBuilder()
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(1).setName("Rose").setPrice(10))
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(2).setName("Crown").setPrice(10).setGuardLevel(1));
        MallGiftLabelListSimple.GiftLabel.Builder hot = MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot")
                .addGiftIds(1).addGiftIds(2);
        Routes routes = new Routes(api).reply("/room/normal/info/get", RoomNormalInfoGet.Response.getDefaultInstance())
                .reply("/mall/gift/all", all.build())
                .reply("/mall/gift/labelList/simple", MallGiftLabelListSimple.Response.newBuilder().setGiftNameSwitch(1).addLabels(hot).build())
                .reply("/room/normal/into", RoomNormalInto.Response.newBuilder().setUid(501L).build());
        // Paths without an answer drop the connection, as an unreachable server would.
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = routes.dispatch(request);
                return answer.getStatus().contains("404") ? answer.setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) : answer;
            }
        });
        return routes;
    }

    /** Opens the room the way a list row does and waits until the room's gift labels are in. */
    static ActivityController<LiveWatchActivity> enter(Routes routes) throws Exception {
        FrescoSetup.init();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        UserSession.setStarBalance(100);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LiveListModel room = new LiveListModel();
        room.setRoomId(7001L);
        room.setUid(501L);
        AppNavigator.openLiveWatch(from, room);
        Intent started = shadowOf(from).getNextStartedActivity();
        ActivityController<LiveWatchActivity> controller = Robolectric.buildActivity(LiveWatchActivity.class, started).setup();
        routes.last("/mall/gift/labelList/simple");
        ApiServer.idleUntil(() -> false);
        return controller;
    }

    /** Opens the gift panel as the room's gift button does and taps the gift named name. */
    static void pickGift(Activity activity, String name) throws InterruptedException {
        LiveRoomManager.getInstance().getLiveDc().getMainHolder().getGiftHolder().showPopNormal();
        ApiServer.idleUntil(() -> findCell(activity.findViewById(R.id.storePackViewPager), name) != null);
        findCell(activity.findViewById(R.id.storePackViewPager), name).performClick();
    }

    /** The grid cell whose name is name, or null. */
    private static View findCell(View view, String name) {
        TextView label = view.findViewById(R.id.tvName);
        if (label != null && label.getParent() == view && name.contentEquals(label.getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findCell(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aViewerSendsTheTappedGiftToTheHostAndSeesTheNewBalance() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = room(api).reply(SEND, MallGiftSend.Response.newBuilder().setDiamond(90).build());
            ActivityController<LiveWatchActivity> controller = enter(routes);
            LiveWatchActivity activity = controller.get();

            pickGift(activity, "Rose");
            activity.findViewById(R.id.btnSendGift).performClick();

            MallGiftSend.Request sent = MallGiftSend.Request.parseFrom(routes.last(SEND).getBody().readByteArray());
            assertEquals(1L, sent.getGiftId());
            assertEquals(501L, sent.getRid());
            assertEquals(7001L, sent.getRoomId());
            assertEquals(1, sent.getAmount());
            TextView money = activity.findViewById(R.id.tvMoney);
            assertTrue(ApiServer.idleUntil(() -> "90".contentEquals(money.getText())));
            assertEquals(90L, UserSession.getCoinBalance());
            assertEquals(1, routes.sent(SEND, 1).size());
            controller.destroy();
        }
    }

    @Test
    public void sendingWithoutAGiftAsksNothingAndARefusedSendIsToldAndKeepsTheBalance() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = room(api).reply(SEND, ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null);
            ActivityController<LiveWatchActivity> controller = enter(routes);
            LiveWatchActivity activity = controller.get();

            // Send before any gift is picked: nothing goes out.
            LiveRoomManager.getInstance().getLiveDc().getMainHolder().getGiftHolder().showPopNormal();
            ApiServer.idleUntil(() -> false);
            activity.findViewById(R.id.btnSendGift).performClick();
            ApiServer.idleUntil(() -> false);
            assertTrue(routes.sent(SEND, 0).isEmpty());

            pickGift(activity, "Rose");
            activity.findViewById(R.id.btnSendGift).performClick();
            routes.last(SEND);
            String told = activity.getString(R.string.gift_buy_error_no_recharge);
            assertTrue(ApiServer.idleUntil(() -> told.equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(100L, UserSession.getCoinBalance());
            controller.destroy();
        }
    }
}
