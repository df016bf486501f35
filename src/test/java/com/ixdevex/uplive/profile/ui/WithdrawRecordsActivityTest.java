package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsBridge;

/**
 * Job 58: the own profile's "my live" page (a web page) opens the withdrawal records through the
 * bridge (openWithdrawRecords). A refused load shows the error view; the records with their total
 * show once the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordsActivityTest {

    private static final String SUMMARY = "/mall/mall/withdraw/summary";

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    private static MallWithdrawSummary.WithdrawRecord record(long bill, long money) {
        return MallWithdrawSummary.WithdrawRecord.newBuilder().setBill(bill).setMoney(money).setCurrency("IDR")
                .setCurrencySymbol("Rp").setCreateTime(1700000000L).setTradeStatus(3).build();
    }

    /** The records screen as the page opens it. */
    private static ActivityController<WithdrawRecordsActivity> openRecords(ComWebViewActivity page) {
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.rlContainer)).getChildAt(0);
        ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call("openWithdrawRecords", "{\"receive\":\"onReceived\"}");
        ShadowLooper.idleMainLooper();
        Intent records = shadowOf(page).getNextStartedActivity();
        assertEquals(WithdrawRecordsActivity.class.getName(), records.getComponent().getClassName());
        return Robolectric.buildActivity(WithdrawRecordsActivity.class, records).setup();
    }

    @Test
    public void theMyLivePageOpensTheWithdrawalRecords() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(SUMMARY, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            Intent myLive = tab.tap(R.id.layoutProfileLive);
            ActivityController<ComWebViewActivity> page = Robolectric.buildActivity(ComWebViewActivity.class, myLive).setup();

            ActivityController<WithdrawRecordsActivity> refused = openRecords(page.get());
            View error = refused.get().findViewById(R.id.layoutError);
            assertTrue(ApiServer.idleUntil(() -> error.getVisibility() == View.VISIBLE));
            refused.destroy();

            replies.on(SUMMARY, MallWithdrawSummary.Response.newBuilder()
                    .addRecords(record(500, 50)).addRecords(record(300, 30))
                    .addSummary(MallWithdrawSummary.WithdrawSummary.newBuilder().setCurrency("IDR").setCurrencySymbol("Rp").setTotalMoney(80))
                    .build());
            ActivityController<WithdrawRecordsActivity> records = openRecords(page.get());
            TextView total = records.get().findViewById(R.id.txtWithdrawMoney);
            assertTrue(ApiServer.idleUntil(() -> "Rp 80".contentEquals(total.getText())));
            assertTrue(Screens.shows(records.get(), "Rp 30"));
            assertTrue(Screens.shows(records.get(), "Rp 50"));
            assertEquals(View.GONE, records.get().findViewById(R.id.layoutError).getVisibility());
            records.destroy();
            page.destroy();
        }
    }
}
