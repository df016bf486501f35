/*
 * Starts WithdrawActivity directly against an ApiServer whose requests are taken one by one with
 * AppStartRequests.next and answered with api.reply, not through a path dispatcher. start sets the
 * session fields and checks that the first request is the withdraw status. open then answers it
 * and waits for the tip text, which is where the first two tests begin. The bill kept in
 * UserSession is shared state: the tests check it after the status and execute answers, and the
 * refused case checks it is left unchanged. Each test calls AppStartRequests.ignore before
 * starting the screen.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawStatus;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.WithdrawStatusOuterClass;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * The withdraw screen shows what can be withdrawn today; with a bound account the
 * user confirms and the withdrawal is made, without one the binding screen opens. Nothing in the
 * program starts this screen (its only caller, CashProfitsManager, sits in CashProfitsFragment,
 * which nothing hosts), so the test starts it itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /**
     * Builds a status with bill 900, 50 left today and 1 of 3 daily withdrawals used; bound sets
     * whether a WeChat account is bound.
     */
    private static WithdrawStatusOuterClass.WithdrawStatus.Builder status(boolean bound) {
        return WithdrawStatusOuterClass.WithdrawStatus.newBuilder().setBill(900).setTodayLeftMoney(50)
                .setTimesPerDay(3).setTodayAlreadyCount(1).setCurrencySymbol("$").setHasBindWechat(bound);
    }

    /** Opens the screen and checks that it asks for the withdraw status. */
    private static ActivityController<WithdrawActivity> start(ApiServer api) throws Exception {
        // Image loading, the app context, and the session's user id, token and password are all
        // set before the screen is built, so its first request runs with them.
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class).setup();
        // Idles the main looper so the status request has gone out before next reads it.
        ShadowLooper.idleMainLooper();
        RecordedRequest request = AppStartRequests.next(api);
        // The path is passed as the assertion message, so a failure names the request actually
        // taken.
        assertTrue(request.getPath(), request.getPath().endsWith("/mall/withdraw/status"));
        return controller;
    }

    private static ActivityController<WithdrawActivity> open(ApiServer api, boolean bound) throws Exception {
        ActivityController<WithdrawActivity> controller = start(api);
        // Answers the pending status request with the given binding state.
        api.reply(MallWithdrawStatus.Response.newBuilder().setStatus(status(bound)).build());
        TextView withdraw = controller.get().findViewById(R.id.txtWithDraw);
        // Today's money left (held as a double) and the withdrawals left today (3 - 1).
        String shown = controller.get().getString(R.string.withdraw_tip, "$ " + 50.0, "2");
        // Polls until the withdraw text equals the formatted tip, so the status answer has been
        // applied before the caller goes on.
        assertTrue(ApiServer.idleUntil(() -> shown.contentEquals(withdraw.getText())));
        return controller;
    }

    @Test
    public void confirmedWithdrawalIsMade() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            ActivityController<WithdrawActivity> controller = open(api, true);
            // The status answer's bill of 900 is now held in the session.
            assertEquals(900, UserSession.getBill());
            Taps.tap(controller.get().findViewById(R.id.txtWithDraw));
            // The tap opens a confirmation dialog. Whichever of its positive and negative buttons
            // reads the confirm string is the one tapped.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String confirm = controller.get().getString(R.string.confirm);
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (!confirm.contentEquals(button.getText())) {
                button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            }
            Taps.tap(button);

            // Idles so the execute request goes out before it is taken below.
            ShadowLooper.idleMainLooper();

            RecordedRequest execute = AppStartRequests.next(api);
            assertTrue(execute.getPath(), execute.getPath().endsWith("/mall/withdraw/execute"));
            // The execute answer carries bill 400, and the session bill must change from 900 to
            // that value.
            api.reply(MallWithdrawExecute.Response.newBuilder().setStatus(status(true).setBill(400)).build());
            assertTrue(ApiServer.idleUntil(() -> UserSession.getBill() == 400));
            controller.destroy();
        }
    }

    @Test
    public void unboundAccountOpensBinding() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            ActivityController<WithdrawActivity> controller = open(api, false);
            // Without a bound account, the same tap starts BindWeChatActivity instead of showing a
            // dialog.
            Taps.tap(controller.get().findViewById(R.id.txtWithDraw));
            assertEquals(BindWeChatActivity.class.getName(),
                    shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
            controller.destroy();
        }
    }

    @Test
    public void refusedStatusIsNotShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // Bill 7 is set before the screen starts, so the test can show that a refused status
            // leaves it untouched.
            UserSession.setBill(7);
            ActivityController<WithdrawActivity> controller = start(api);
            // The status request is refused with a system error and no body.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            String netError = controller.get().getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(7, UserSession.getBill());
            TextView withdraw = controller.get().findViewById(R.id.txtWithDraw);
            // Only the status answer supplies the "$" symbol, so its absence shows the refused
            // status was not displayed; the text is the failure message.
            assertFalse(withdraw.getText().toString(), withdraw.getText().toString().contains("$"));
            controller.destroy();
        }
    }
}
