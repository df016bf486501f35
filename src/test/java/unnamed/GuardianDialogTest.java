/*
 * Tests how a viewer in a live room becomes a guardian of the host. room() sets up replies for
 * entering, for the host's guard list (empty, so the viewer is no guardian), and for a guard
 * config with grade 1 and one price option, id 11 at 300. openGuardianSheet taps the Crown,
 * accepts the offer and returns the newest dialog after the config request. The tests then press
 * that sheet's confirm button and check what reached /mall/guard/send and the diamond balance in
 * UserSession.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * In a live room: a viewer who is no guardian of the host taps a guardians-only gift, is
 * offered the guardian sheet, and buys the host's first guard grade; the purchase goes to the
 * server and the balance it answers is kept. A purchase the server refuses is told and buys
 * nothing; without enough diamonds nothing is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardianDialogTest {

    private static final String GUARD_SEND = "/mall/guard/send";

    /** Enters the room, taps the Crown (guard grade 1 only) and accepts the offer to become a guardian. */
    private static Dialog openGuardianSheet(Routes routes, ActivityController<LiveWatchActivity> controller) throws Exception {
        // Picking the Crown shows an offer dialog here rather than sending a gift.
        LiveRoom.pickGift(controller.get(), "Crown");
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        Button become = offer.getButton(DialogInterface.BUTTON_POSITIVE);
        // The offer's positive button is identified by its text, live_more_guard.
        assertEquals(controller.get().getString(R.string.live_more_guard), become.getText().toString());
        Taps.tap(become);
        routes.last("/mall/guard/config");
        // The condition never holds, so this only lets pending work run for as long as idleUntil
        // waits. Its result is ignored. The sheet built from the config answer is then the latest
        // dialog.
        ApiServer.idleUntil(() -> false);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first walk over the view tree that returns true as soon as any TextView's text equals
     * text. contentEquals compares the CharSequence, so styled text counts too. A group with no
     * children, or any other view, gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Routes room(ApiServer api) {
        return LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                .reply("/mall/gift/guard/withGrade/list", MallGiftGuardWithGradeList.Response.getDefaultInstance())
                .reply("/mall/guard/config", MallGuardConfig.Response.newBuilder()
                        .addGradeInfo(MallGuardConfig.GradeInfo.newBuilder().setGrade(1)
                                .addGuardPriceConfig(MallGuardConfig.guardPriceConfig.newBuilder().setId(11).setPrice(300)))
                        .build());
    }

    @Test
    public void aViewerBuysAGuardGradeOfTheHostFromAGuardiansOnlyGiftAfterARefusal() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Two replies on the same path are used in order: the first refuses with the
            // not-enough-money code, the second succeeds and reports 200 diamonds.
            Routes routes = room(api).reply(GUARD_SEND, ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null)
                    .reply(GUARD_SEND, MallGiftSend.Response.newBuilder().setDiamond(200).build());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);
            // 500 is above the 300 price, so the app goes as far as asking the server. The other
            // test uses 100, below it.
            UserSession.setDiamond(500);

            // The server refuses the first purchase: the viewer is told, and nothing is bought.
            Dialog sheet = openGuardianSheet(routes, controller);
            Taps.tap(sheet.findViewById(R.id.btnConfirm));
            routes.last(GUARD_SEND);
            String told = controller.get().getString(R.string.gift_buy_error_no_recharge);
            assertTrue(ApiServer.idleUntil(() -> told.equals(ShadowToast.getTextOfLatestToast())));
            // A refused purchase leaves the balance untouched at 500, although the toast reads as
            // a recharge error.
            assertEquals(500L, UserSession.getDiamond());

            Taps.tap(sheet.findViewById(R.id.btnConfirm));
            // The second request sent to the path is the successful one. 11 is the id of the
            // config's only price option, not an id of the Crown.
            MallGiftSend.Request bought = MallGiftSend.Request.parseFrom(routes.sent(GUARD_SEND, 2).get(1).getBody().readByteArray());
            assertEquals(11L, bought.getGiftId());
            assertEquals(501L, bought.getRid());
            assertEquals(7001L, bought.getRoomId());
            // The balance becomes the 200 the server answered, not 500 minus 300.
            assertTrue(ApiServer.idleUntil(() -> UserSession.getDiamond() == 200));
            controller.destroy();
        }
    }

    @Test
    public void withoutEnoughDiamondsTheViewerIsToldAndNothingIsBought() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = room(api);
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);
            // 100 is below the 300 price of the only option.
            UserSession.setDiamond(100);

            Dialog sheet = openGuardianSheet(routes, controller);
            Taps.tap(sheet.findViewById(R.id.btnConfirm));
            // Lets pending work run without waiting for a condition. No request should go out
            // during it.
            ApiServer.idleUntil(() -> false);

            String told = controller.get().getString(R.string.gift_buy_error_no_recharge);
            Dialog latest = ShadowDialog.getLatestDialog();
            // The notice must be a new, showing dialog rather than the sheet or a toast. shows
            // searches its decor view for the text.
            assertTrue(latest != sheet && latest.isShowing() && shows(latest.getWindow().getDecorView(), told));
            // Zero requests is expected, so nothing reached the server at all.
            assertTrue(routes.sent(GUARD_SEND, 0).isEmpty());
            assertEquals(100L, UserSession.getDiamond());
            controller.destroy();
        }
    }

    @Test
    public void theGuardianSeatsOpenButtonOffersTheGuardianSheet() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The seats ask for the host's guards again when they open; that answer names the button.
            Routes routes = room(api).reply("/mall/gift/guard/withGrade/list", MallGiftGuardWithGradeList.Response.getDefaultInstance());
            ActivityController<LiveWatchActivity> controller = LiveRoom.enter(routes, 0);
            // The seats open in a popup window. Their button has no text until the repeated
            // guard-list answer arrives, so the test waits for text before tapping.
            Taps.tap(LiveRoom.shown(controller.get(), R.id.flGuardian));
            TextView open = shadowOf(controller.get().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnConfirmOpen);
            ApiServer.idleUntil(() -> open.getText().length() > 0);
            Taps.tap(open);
            routes.last("/mall/guard/config");
            ApiServer.idleUntil(() -> false);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The sheet is recognised by its layoutGuardPrice view, since no Crown offer precedes
            // it here.
            assertTrue(sheet != null && sheet.isShowing() && sheet.findViewById(R.id.layoutGuardPrice) != null);
            controller.destroy();
        }
    }
}
