package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * In a live room: the viewer opens the gift panel with the bottom bar's gift button, taps a
 * gift, picks an amount the server offers and sends; the gift goes to the host and the panel shows
 * the balance the server answers. Gifts others send show once each in the chat, under the
 * sender's name, and a buy leaves the chat as it is. A refused send (not enough diamonds) is told
 * and leaves the balance alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftHolderTest {

    static final String SEND = "/mall/gift/send";

    @Test
    public void aViewerSendsTenOfTheTappedGiftToTheHostAndSeesTheNewBalance() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply(SEND, MallGiftSend.Response.newBuilder().setDiamond(0).build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 100);
            LiveWatchActivity activity = controller.get();

            // Bob sends three Roses to the host, Cara two.
            LiveRoom.push(1, 2002, "Bob", ConnectorUser.UserGift.newBuilder().setGiftId(1).setGiftAmount(3).setNumContinuous(3).setSendGiftAmount(3).build());
            LiveRoom.push(1, 2003, "Cara", ConnectorUser.UserGift.newBuilder().setGiftId(1).setGiftAmount(2).setNumContinuous(2).setSendGiftAmount(2).build());
            assertEquals(1, LiveRoom.chatLines(activity, "Bob sent Rose x3"));
            assertEquals(1, LiveRoom.chatLines(activity, "Cara sent Rose x2"));

            LiveRoom.pickGift(activity, "Rose");
            Taps.tap(activity.findViewById(R.id.llGiftNums));
            ListView amounts = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvNumbers);
            assertEquals(2, amounts.getAdapter().getCount());
            amounts.performItemClick(null, 1, 1);
            assertEquals("10", ((TextView) activity.findViewById(R.id.tvNumbers)).getText().toString());
            Taps.tap(activity.findViewById(R.id.btnSendGift));

            MallGiftSend.Request sent = MallGiftSend.Request.parseFrom(routes.last(SEND).getBody().readByteArray());
            assertEquals(1L, sent.getGiftId());
            assertEquals(501L, sent.getRid());
            assertEquals(7001L, sent.getRoomId());
            assertEquals(10, sent.getAmount());
            TextView money = activity.findViewById(R.id.tvMoney);
            assertTrue(ApiServer.idleUntil(() -> "0".contentEquals(money.getText())));
            assertEquals(0L, UserSession.getCoinBalance());
            LiveRoom.settle();
            assertEquals(1, LiveRoom.chatLines(activity, "Bob sent Rose x3"));
            assertEquals(1, LiveRoom.chatLines(activity, "Cara sent Rose x2"));
            controller.destroy();
        }
    }

    @Test
    public void sendingWithoutAGiftAsksNothingAndARefusedSendIsToldAndKeepsTheBalance() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply(SEND, ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null);
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 100);
            LiveWatchActivity activity = controller.get();

            // Send before any gift is picked: nothing goes out.
            LiveRoom.openGifts(activity);
            Taps.tap(activity.findViewById(R.id.btnSendGift));
            LiveRoom.settle();
            assertTrue(routes.sent(SEND, 0).isEmpty());

            LiveRoom.pickGift(activity, "Rose");
            Taps.tap(activity.findViewById(R.id.btnSendGift));
            routes.last(SEND);
            String told = activity.getString(R.string.gift_buy_error_no_recharge);
            assertTrue(ApiServer.idleUntil(() -> told.equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(100L, UserSession.getCoinBalance());
            controller.destroy();
        }
    }
}
