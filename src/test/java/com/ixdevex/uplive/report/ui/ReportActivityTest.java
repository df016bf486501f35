/*
 * Checks the report sent to the server and what the screen does with the answer. report() logs in,
 * opens the screen for uid 777, types a padded reason, taps send and checks the recorded request;
 * aRefusedReportKeepsTheScreenOpen calls it after queueing an error reply. The profile test
 * instead serves replies by path, opens the report from the profile's more menu, and checks the
 * request it sends and the success toast. Both paths store the screen's controller in screen,
 * which closeScreen destroys.
 */
package com.ixdevex.uplive.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;

/** Reporting a user sends the reason to the server; a refused report keeps the screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private ActivityController<ReportActivity> screen;

    @After
    public void closeScreen() {
        // screen stays null when a test fails before building a report screen.
        if (screen != null) {
            screen.destroy();
        }
    }

    /**
     * The server's reply must be queued before this is called, since the tap sends the request at
     * once.
     */
    private ReportActivity report(ApiServer api) throws Exception {
        SettingsActivityTest.logIn();
        Intent intent = new Intent().putExtra("uid", 777L);
        screen = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        ReportActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.activity_report_reason_et)).setText("  spam  ");
        Taps.tap(activity.findViewById(R.id.activity_report_sure_btn));
        RecordedRequest request = AppStartRequests.next(api);
        // The path is passed as the message, so a wrong request shows which one was taken instead.
        assertTrue(request.getPath(), request.getPath().endsWith("/report/add"));
        ReportAdd.Request sent = ReportAdd.Request.parseFrom(request.getBody().readByteArray());
        assertEquals(777L, sent.getAccusedId());
        // The reason typed as "  spam  " is expected as "spam", so surrounding spaces are trimmed
        // before sending.
        assertEquals("spam", sent.getReason());
        return activity;
    }

    /** From another user's profile: its more menu's "Report" opens the report of that user. */
    @Test
    public void aUserReportedFromTheirProfileIsSentAndTheScreenCloses() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Answers the profile load with user 777 named Rex and any report with success.
            PathReplies replies = new PathReplies().on("/service/profile/get", ProfileGet.Response.newBuilder().setProfile(
                    ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(777).setUsername("Rex").setCountryCode("US")).build())
                    .on("/service/report/add", ResultResponse.Code.SC_SUCCESS, null);
            api.server.setDispatcher(replies);
            SettingsActivityTest.logIn();
            FrescoSetup.init();
            Application app = RuntimeEnvironment.getApplication();
            ActivityStack.appContext = app;
            ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                    new Intent(app, ProfileActivity.class).putExtra("uid", 777L)).setup();
            TextView name = profile.get().findViewById(R.id.txtProfileName);
            // The menu is used only after the profile has loaded and shows the name.
            assertTrue(ApiServer.idleUntil(() -> "Rex".contentEquals(name.getText())));
            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
            Taps.tap(profile.get().findViewById(R.id.ivMore));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

            // The intent started by the menu's second item is used as it is, so the accused id 777
            // checked below must have come through it.
            screen = Robolectric.buildActivity(ReportActivity.class, shadowOf(profile.get()).getNextStartedActivity()).setup();
            ReportActivity activity = screen.get();
            ((EditText) activity.findViewById(R.id.activity_report_reason_et)).setText("  spam  ");
            Taps.tap(activity.findViewById(R.id.activity_report_sure_btn));
            // A successful report finishes the screen; the request is read from the recorded ones
            // only after that.
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            ReportAdd.Request sent = ReportAdd.Request.parseFrom(replies.last("/service/report/add").getBody().readByteArray());
            assertEquals(777L, sent.getAccusedId());
            assertEquals("spam", sent.getReason());
            assertEquals(activity.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
            // Only the profile is torn down here; the report screen is left to closeScreen.
            profile.pause().stop().destroy();
        }
    }

    @Test
    public void aRefusedReportKeepsTheScreenOpen() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // The error reply is queued before report() taps send.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            ReportActivity activity = report(api);
            // Waiting for any toast and then comparing its text makes a wrong message fail on the
            // comparison rather than on a timeout.
            assertTrue(ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }
}
