package com.ixdevex.uplive.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 69: reporting a user sends the reason to the server. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private ActivityController<ReportActivity> screen;

    @After
    public void closeScreen() {
        screen.destroy();
    }

    private ReportActivity report(ApiServer api) throws Exception {
        SettingsActivityTest.logIn();
        Intent intent = new Intent().putExtra("uid", 777L);
        screen = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        ReportActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.activity_report_reason_et)).setText("  spam  ");
        activity.findViewById(R.id.activity_report_sure_btn).performClick();
        RecordedRequest request = AppStartRequests.next(api);
        assertTrue(request.getPath(), request.getPath().endsWith("/report/add"));
        ReportAdd.Request sent = ReportAdd.Request.parseFrom(request.getBody().readByteArray());
        assertEquals(777L, sent.getAccusedId());
        assertEquals("spam", sent.getReason());
        return activity;
    }

    @Test
    public void aReportIsSentAndTheScreenClosesWhenTheServerTakesIt() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            api.reply(ResultResponse.Code.SC_SUCCESS, null);
            ReportActivity activity = report(api);
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            assertEquals(activity.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aRefusedReportKeepsTheScreenOpen() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            ReportActivity activity = report(api);
            assertTrue(ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }
}
