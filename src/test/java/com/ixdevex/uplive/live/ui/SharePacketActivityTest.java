/*
 * Tests the share red packet form alone and as reached from a live room's gift panel under
 * Robolectric. Alone, the form's confirmed packet is seen as a WatchSwitchEvent, which the test
 * catches by registering itself on the default EventBus before each test; a refused total or count
 * is seen as a toast with no dialog. From a room, the form is built from the intent the room
 * starts, and the room's gift purchase request is read off the test server. Packets that arrive
 * with another viewer's gift are taken through the room's popup, the second one refused.
 */
package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;
import unnamed.WatchSwitchEvent;

/**
 * In a live room the gift panel's red packet opens the share red packet form after the
 * server's check; the form checks the total and the count, asks to confirm the coins and hands
 * the packet to the room, which buys it as gift 1014. A packet that arrives with another viewer's
 * gift pops up and is grabbed; a second grab of the same kind the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePacketActivityTest {

    private static final String TAKE = "/redpacket/normal/take";

    /**
     * The last event the form posted; JUnit makes a new test instance per test, so it starts null
     * and stays null until a confirm's positive button is tapped.
     */
    private WatchSwitchEvent sent;

    @Subscribe
    public void onEvent(WatchSwitchEvent event) {
        sent = event;
    }

    /**
     * Logs in as user 1001, not a guest; registering here, before any activity is built, means no
     * event posted during a test is missed.
     */
    @Before
    public void setUp() {
        UserSession.setGuestMode(false);
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test instance, so an instance left registered would
        // keep receiving the next tests' events.
        EventBus.getDefault().unregister(this);
    }

    private static void fill(SharePacketActivity activity, String total, String count) {
        ((EditText) activity.findViewById(R.id.etTotal)).setText(total);
        ((EditText) activity.findViewById(R.id.etCount)).setText(count);
        // Runs what the two edits posted to the main looper, so the form's state matches the new
        // text before a tap.
        ShadowLooper.idleMainLooper();
    }

    /** Taps view after the screen's checks ran. */
    private static void tap(SharePacketActivity activity, int id) throws InterruptedException {
        // Moves the main looper's clock on one second first; the empty-count case below reads the
        // button's state only after the same second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Taps.tap(activity.findViewById(id));
    }

    @Test
    public void confirmedPacketGoesToTheRoomWithThePickedTime() throws Exception {
        SharePacketActivity activity = Robolectric.buildActivity(SharePacketActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.btnOk).isEnabled());

        // Pick the third time option, 30 minutes.
        tap(activity, R.id.llTime);
        AlertDialog times = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the third option, which the asserts below expect as 30 minutes, that is 30
        // * 60 * 1000 = 1,800,000 ms.
        times.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();

        fill(activity, "200", "20");
        tap(activity, R.id.btnOk);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping send only opens the confirm dialog; nothing is posted until its positive button.
        assertNull(sent);
        Taps.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();

        assertEquals(200, sent.getTotalAmount());
        assertEquals(20, sent.getSplitNum());
        assertEquals(30 * 60 * 1000, sent.getEffectiveTime());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesTotalsAndCountsOutsideTheRules() throws Exception {
        SharePacketActivity activity = Robolectric.buildActivity(SharePacketActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Each row is total, count and the toast expected: 9 fails the total check, 4 and 51 fail
        // the count's lower and upper checks, and 10 split 20 ways leaves half a unit per share,
        // failing the per-share check.
        String[][] cases = {
                {"9", "5", activity.getString(R.string.share_packet_total_min_hint)},
                {"100", "4", activity.getString(R.string.share_packet_count_min_hint)},
                {"100", "51", activity.getString(R.string.share_packet_count_max_hint)},
                {"10", "20", activity.getString(R.string.share_packet_single_min_hint)},
        };
        for (String[] c : cases) {
            // Cleared so the assertNull below sees only a dialog this case opened, not the last
            // case's.
            ShadowDialog.reset();
            fill(activity, c[0], c[1]);
            tap(activity, R.id.btnOk);
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        }
        // An empty count leaves the send button off.
        fill(activity, "100", "");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no count the button is disabled, so no check or dialog can run.
        assertFalse(activity.findViewById(R.id.btnOk).isEnabled());
        assertNull(sent);
    }

    @Test
    public void aViewerBuysASharedRedPacketFromTheRoomsGiftPanel() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply("/mall/gift/sendVerify", ResultResponse.Code.SC_SUCCESS, null)
                    .reply("/mall/gift/send", MallGiftSend.Response.newBuilder().setDiamond(700).build());
            ActivityController<LiveWatchActivity> room = LiveRoom.enter(routes, 1000);

            LiveRoom.pickGift(room.get(), room.get().getString(R.string.share_packet_title));
            // Confirms the panel's pick reached the server's check before the form is expected to
            // open.
            routes.last("/mall/gift/sendVerify");
            assertTrue(ApiServer.idleUntil(() -> shadowOf(room.get()).peekNextStartedActivity() != null));
            // Builds the form from the very intent the room started, so it runs with whatever
            // extras the room put there, and its confirm goes back to the room.
            SharePacketActivity form = Robolectric.buildActivity(SharePacketActivity.class,
                    shadowOf(room.get()).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            tap(form, R.id.llTime);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
            fill(form, "300", "10");
            tap(form, R.id.btnOk);
            Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            ShadowLooper.idleMainLooper();

            MallGiftSend.Request bought = MallGiftSend.Request.parseFrom(routes.last("/mall/gift/send").getBody().readByteArray());
            // The purchase carries gift 1014, the room's host 501 and room 7001, and the packet's
            // fields exactly as filled in the form.
            assertEquals(1014L, bought.getGiftId());
            assertEquals(501L, bought.getRid());
            assertEquals(7001L, bought.getRoomId());
            assertEquals(300, bought.getMallShareRedPacket().getTotalAmount());
            assertEquals(10, bought.getMallShareRedPacket().getSplitNum());
            assertEquals(30 * 60 * 1000, bought.getMallShareRedPacket().getEffectiveTime());
            room.destroy();
        }
    }

    @Test
    public void aRedPacketThatComesWithAGiftIsGrabbedAndASecondGrabIsRefused() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The first take is answered with a packet of 8 from Bob, the second with the repeat
            // code.
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply(TAKE, RedpacketNormalTake.Response.newBuilder().setTransactionId("rp-1").setSenderName("Bob")
                            .setTypeInfo(RedpacketNormalTake.TypeInfo.newBuilder().setType(1))
                            .setRedPacketInfo(RedpacketNormalTake.RedPacketInfo.newBuilder().setRedpacketAmount(8)).build())
                    .reply(TAKE, ResultResponse.Code.SC_REDPACKET_REPEAT_ERROR, null);
            ActivityController<LiveWatchActivity> room = LiveRoom.enter(routes, 0);

            for (String packet : new String[]{"rp-1", "rp-2"}) {
                // Each packet comes inside its own gift, with a distinct transaction id and an
                // effective time a minute ahead so it has not expired.
                LiveRoom.push(1, 2002, "Bob", ConnectorUser.UserGift.newBuilder().setGiftId(1).setGiftAmount(1).setTransactionId("g-" + packet)
                        .addRedPackets(ConnectorUser.RedPacket.newBuilder().setRedpacketTransaction(packet)
                                .setEffectiveTime(System.currentTimeMillis() + 60000)).build());
                PopupWindow popup = shadowOf(room.get().getApplication()).getLatestPopupWindow();
                assertTrue(popup.isShowing());
                View pop = popup.getContentView();
                Taps.tap(pop.findViewById(R.id.bt_redpac_next));
                // The count of take requests expected so far, 1 then 2; the latest of them is at
                // index taken - 1.
                int taken = packet.equals("rp-1") ? 1 : 2;
                RedpacketNormalTake.Request take = RedpacketNormalTake.Request.parseFrom(routes.sent(TAKE, taken).get(taken - 1).getBody().readByteArray());
                assertEquals(packet, take.getTransactionId());
                assertEquals(7001L, take.getRoomId());
                LiveRoom.settle();
                if (packet.equals("rp-1")) {
                    TextView amount = pop.findViewById(R.id.tv_redpac_diamond_amount);
                    // The amount shows only once the take's answer is handled, so the test waits
                    // for it before tapping the same button again.
                    assertTrue(ApiServer.idleUntil(() -> "8".contentEquals(amount.getText())));
                    Taps.tap(pop.findViewById(R.id.bt_redpac_next));
                    LiveRoom.settle();
                } else {
                    String repeat = room.get().getString(R.string.live_redpac_repeat);
                    assertTrue(ApiServer.idleUntil(() -> ShadowToast.showedToast(repeat)));
                    // A refused take closes the popup rather than showing an amount.
                    assertFalse(popup.isShowing());
                }
            }
            room.destroy();
        }
    }
}
