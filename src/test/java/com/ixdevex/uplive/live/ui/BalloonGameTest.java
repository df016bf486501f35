/*
 * Drives the live room in Robolectric against a local ApiServer, where Routes answers each request
 * by path suffix from answers queued before the room is entered. The first test queues a failing
 * luck draw and then a succeeding one on the same path, so the two lottery taps meet them in that
 * order. It checks the fields each draw sends, the failure toast, and then the prize dialog. The
 * second test takes the same path up to the lottery dialog and checks that its diamond count opens
 * the purchase fragment. Both tests dismiss every shown dialog and take the activity down inside
 * the try block, before the server closes.
 */
package com.ixdevex.uplive.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.balloon.BalloonDrawDialog;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.game.GameConfig;
import com.ixdevex.uplive.proto.game.GameLuckDraw;
import com.ixdevex.uplive.proto.game.GameOpen;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BalloonPopLotteryDialog;

/**
 * In the room: where the server has the balloon game open, the room shows its entrance;
 * tapped, the game's configuration lists its poke options; a picked option's draw fails on the
 * server (told), then is made, and the prizes won are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BalloonGameTest {

    /**
     * Both draw answers are queued on this one path; Routes polls them in queue order, one per
     * request.
     */
    private static final String DRAW = "/game/upGame/luckDraw";

    /**
     * RecyclerView adds its children only when laid out, so the list is measured and laid out at a
     * fixed 360 by 1600 first; getChildAt indexes laid-out children, which matches the adapter
     * position only while the list is unscrolled.
     */
    private static View rowOf(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 1600);
        return list.getChildAt(position);
    }

    @Test
    public void theBalloonEntranceOpensTheGameWhoseDrawShowsThePrizes() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Two poke options are configured, 1 poke for 10 diamonds and 10 pokes for 90; row 1,
            // tapped below, is the second, so the draw must carry times 10 and count 90.
            GameConfig.Response config = GameConfig.Response.newBuilder()
                    .setBuyconfig(GameConfig.BuyConfig.newBuilder().setBuytitle("Balloon").setSendtitle("Pin"))
                    .addPokeTimesConfig(GameConfig.PokeTimesConfig.newBuilder().setTimes(1).setCount(10))
                    .addPokeTimesConfig(GameConfig.PokeTimesConfig.newBuilder().setTimes(10).setCount(90)).build();
            // An isOpen of 1 is what the test expects to bring up the entrance; the two DRAW
            // replies are used in queue order, error first.
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply("/game/upGame/config/open", GameOpen.Response.newBuilder().setIsOpen(1).build())
                    .reply("/game/upGame/config/rule", config)
                    .reply(DRAW, ResultResponse.Code.SC_SYSTEM_ERROR, null)
                    .reply(DRAW, GameLuckDraw.Response.newBuilder().setDiamondNum(410)
                            .addData(GameLuckDraw.Data2.newBuilder().setGiftId(1).setGiftName("Rose").setGitCount(3))
                            .addData(GameLuckDraw.Data2.newBuilder().setGiftId(2).setGiftName("Crown").setGitCount(1)).build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 500);
            LiveWatchActivity room = controller.get();

            // The entrance can show only after the open answer is handled, so the looper is idled
            // until the view is shown, not just present.
            assertTrue(ApiServer.idleUntil(() -> room.findViewById(R.id.enterAnimSd) != null && room.findViewById(R.id.enterAnimSd).isShown()));
            Taps.tap(room.findViewById(R.id.enterAnimSd));
            // last waits for the rule request that the tap sets off; its body is the protobuf
            // GameConfig request.
            assertEquals(501L, GameConfig.Request.parseFrom(routes.last("/game/upGame/config/rule").getBody().readByteArray()).getUid());
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BalloonMainDialog));
            Dialog game = ShadowDialog.getLatestDialog();
            RecyclerView options = game.findViewById(R.id.mRecycleView);
            // One row for each of the two PokeTimesConfig entries queued above.
            assertEquals(2, options.getAdapter().getItemCount());
            Taps.tap(rowOf(options, 1));
            LiveRoom.settle();

            Dialog lottery = ShadowDialog.getLatestDialog();
            assertTrue(lottery instanceof BalloonPopLotteryDialog);
            // The title joins the buy title "Balloon" with the picked row's times, 10.
            assertNotNull(LiveRoom.findText(lottery.getWindow().getDecorView(), "Balloon x10"));
            Taps.tap(lottery.findViewById(R.id.lotteryBtn));
            // sent(DRAW, 1) waits for the first draw request, the one that receives the
            // SC_SYSTEM_ERROR answer.
            GameLuckDraw.Request draw = GameLuckDraw.Request.parseFrom(routes.sent(DRAW, 1).get(0).getBody().readByteArray());
            assertEquals(501L, draw.getAcUid());
            assertEquals(7001L, draw.getRoomId());
            assertEquals(10, draw.getTimes());
            // The count is 90, the picked option's diamonds, not 10 from the 1-poke row.
            assertEquals(90L, draw.getDiaMondCount());
            String failed = room.getString(R.string.pay_error);
            assertTrue(ApiServer.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast())));

            // This second tap takes the remaining DRAW answer, the prize list; sent(DRAW, 2) waits
            // until that request has gone out.
            Taps.tap(lottery.findViewById(R.id.lotteryBtn));
            routes.sent(DRAW, 2);
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BalloonDrawDialog));
            RecyclerView prizes = ShadowDialog.getLatestDialog().findViewById(R.id.prizeListRv);
            // The prize list is laid out so its rows exist before their text is searched.
            rowOf(prizes, 0);
            assertNotNull(LiveRoom.findText(prizes, "Rose"));
            assertNotNull(LiveRoom.findText(prizes, "Crown"));
            // Every dialog is dismissed, so none stays shown while the activity is taken down.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                shown.dismiss();
            }
            controller.pause().stop().destroy();
        }
    }

    /**
     * The lottery's diamond count, like its recharge link, opens the diamond purchase.
     */
    @Test
    public void theLotterysDiamondCountOpensTheDiamondPurchase() throws Exception {
        try (ApiServer api = new ApiServer()) {
            GameConfig.Response config = GameConfig.Response.newBuilder()
                    .setBuyconfig(GameConfig.BuyConfig.newBuilder().setBuytitle("Balloon").setSendtitle("Pin"))
                    .addPokeTimesConfig(GameConfig.PokeTimesConfig.newBuilder().setTimes(1).setCount(10)).build();
            // No DRAW answer is queued, because this test stops at the lottery dialog; a draw
            // request would get 404.
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply("/game/upGame/config/open", GameOpen.Response.newBuilder().setIsOpen(1).build())
                    .reply("/game/upGame/config/rule", config);
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 500);
            LiveWatchActivity room = controller.get();

            assertTrue(ApiServer.idleUntil(() -> room.findViewById(R.id.enterAnimSd) != null && room.findViewById(R.id.enterAnimSd).isShown()));
            Taps.tap(room.findViewById(R.id.enterAnimSd));
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BalloonMainDialog));
            // Row 0 is the only option configured here.
            Taps.tap(rowOf(ShadowDialog.getLatestDialog().findViewById(R.id.mRecycleView), 0));
            LiveRoom.settle();
            Dialog lottery = ShadowDialog.getLatestDialog();
            assertTrue(lottery instanceof BalloonPopLotteryDialog);
            // The diamond count is tapped here rather than the recharge link.
            Taps.tap(lottery.findViewById(R.id.diamondTv));
            LiveRoom.settle();
            // The purchase opens as a fragment on the room's manager, not as a dialog, so it is
            // looked for among the fragments.
            assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveDiamondDialog));
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                shown.dismiss();
            }
            controller.pause().stop().destroy();
        }
    }
}
