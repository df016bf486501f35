/*
 * Tests the daily check-in screen under Robolectric against an ApiServer. The own-profile test
 * routes the info and submit endpoints by path, follows the profile's entry into the screen, and
 * checks the progress bar and button before and after checking in. The refusal test instead uses
 * open(), which sets up the session by hand and answers each request as it arrives from a queue.
 * Through that queue it gets a missing-mobile refusal and then a generic error. The tab field is
 * closed in an @After method, so it is released even when an assertion fails.
 */
package com.ixdevex.uplive.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.uplive.profile.ui.OwnProfileTab;
import com.ixdevex.uplive.proto.CheckinInfo;
import com.ixdevex.uplive.proto.CheckinSubmit;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * The own profile's check-in entry opens the week and checks the user in; the server's
 * refusals are told to the user (a bound mobile is needed first, or an unknown error).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {

    /**
     * Sets up the session directly, starts the screen and takes its first request, which must be
     * the info call. It then replies with a week of seven configs and days already checked in. It
     * returns once the button reads the check-in label and is enabled. The caller must have called
     * AppStartRequests.ignore first.
     */
    private static ActivityController<CheckinActivity> open(ApiServer api, int days) throws Exception {
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        ActivityController<CheckinActivity> controller = Robolectric.buildActivity(CheckinActivity.class).setup();
        // Idling lets the screen send its info request before the test waits for it.
        ShadowLooper.idleMainLooper();
        RecordedRequest info = AppStartRequests.next(api);
        assertTrue(info.getPath(), info.getPath().endsWith("/checkin/checkin/info"));
        CheckinInfo.Response.Builder week = CheckinInfo.Response.newBuilder().setCheckinDays(days).setCheckinEnabled(true);
        // Seven configs, days 1 to 7, each with type 1 and an amount of ten times the day.
        for (int day = 1; day <= 7; day++) {
            week.addConfigs(CheckinInfo.CheckinConfig.newBuilder().setDay(day).setType(1).setNum(day * 10));
        }
        api.reply(week.build());
        TextView button = controller.get().findViewById(R.id.checkinBtn);
        String checkin = controller.get().getString(R.string.checkin);
        // The label text is polled because it is set only after the info reply is handled.
        assertTrue(ApiServer.idleUntil(() -> checkin.contentEquals(button.getText())));
        assertTrue(button.isEnabled());
        return controller;
    }

    /**
     * Opened by the own-profile test and closed after each test when set.
     */
    private OwnProfileTab tab;

    @After
    public void close() {
        if (tab != null) {
            tab.close();
        }
    }

    /**
     * Seven configs where day 7 has type 2 and the rest type 1, with amounts of five times the
     * day.
     */
    private static CheckinInfo.Response week(int days) {
        CheckinInfo.Response.Builder week = CheckinInfo.Response.newBuilder().setCheckinDays(days).setCheckinEnabled(true);
        for (int day = 1; day <= 7; day++) {
            week.addConfigs(CheckinInfo.CheckinConfig.newBuilder().setDay(day).setType(day == 7 ? 2 : 1).setNum(day * 5));
        }
        return week.build();
    }

    /** The own profile's check-in entry: the week with 4 days done, a check-in that makes it 5. */
    @Test
    public void theCheckinEntryChecksInAndShowsResult() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on("/checkin/checkin/info", week(4))
                    .on("/checkin/checkin/submit", CheckinSubmit.Response.newBuilder()
                            .setAwardType(1).setAwardNum(25).setCheckinDays(5).setCheckinTimes(5).build());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            // Tapping the check-in entry returns the intent it started, which is then built as the
            // screen.
            Intent checkin = tab.tap(R.id.layoutProfileCheckin);
            assertEquals(CheckinActivity.class.getName(), checkin.getComponent().getClassName());
            ActivityController<CheckinActivity> controller = Robolectric.buildActivity(CheckinActivity.class, checkin).setup();
            CheckinActivity activity = controller.get();
            TextView button = activity.findViewById(R.id.checkinBtn);
            String open = activity.getString(R.string.checkin);
            assertTrue(ApiServer.idleUntil(() -> open.contentEquals(button.getText())));
            // Progress is days done over 7 as a percentage with integer division: 4 * 100 / 7 =
            // 57.
            assertEquals(4 * 100 / 7, ((ProgressBar) activity.findViewById(R.id.progressCheck)).getProgress());
            // The whole week's cards are on the screen.
            for (int day = 1; day <= 7; day++) {
                // Each day's card carries a label such as "3 day", and all seven are expected on
                // screen.
                Taps.seen(Screens.findText(Screens.layOut(activity), day + " day"));
            }

            Taps.tap(button);
            String checked = activity.getString(R.string.checkin_checked_today);
            assertTrue(ApiServer.idleUntil(() -> checked.contentEquals(button.getText())));
            assertTrue(replies.last("/checkin/checkin/submit") != null);
            // After a check-in the button shows the checked-today label and is disabled.
            assertFalse(button.isEnabled());
            // With 5 days done the bar moves to 5 * 100 / 7 = 71.
            assertEquals(5 * 100 / 7, ((ProgressBar) activity.findViewById(R.id.progressCheck)).getProgress());
            // The result dialog is found by its fragment tag.
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CheckinResultDialog"));
            controller.destroy();
        }
    }

    @Test
    public void refusalsAreShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // Starts with no days done.
            ActivityController<CheckinActivity> controller = open(api, 0);
            CheckinActivity activity = controller.get();

            // No bound mobile: the user is offered the binding screen.
            Taps.tap(activity.findViewById(R.id.checkinBtn));
            ShadowLooper.idleMainLooper();
            // The submit request is taken before its refusal is queued, so that reply answers it.
            AppStartRequests.next(api);
            api.reply(ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE, null);
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            // The dialog's positive button leads to the mobile-binding screen.
            Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            ShadowLooper.idleMainLooper();
            assertEquals(BindMobileActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // Any other refusal: an unknown error, and the button stays.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click debounce
            Taps.tap(activity.findViewById(R.id.checkinBtn));
            ShadowLooper.idleMainLooper();
            AppStartRequests.next(api);
            // A system error stands for any refusal other than the missing mobile.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            String unknown = activity.getString(R.string.unknown_error);
            assertTrue(ApiServer.idleUntil(() -> unknown.equals(ShadowToast.getTextOfLatestToast())));
            // The button is enabled again after the error, so the user can retry.
            assertTrue(activity.findViewById(R.id.checkinBtn).isEnabled());
            controller.destroy();
        }
    }
}
