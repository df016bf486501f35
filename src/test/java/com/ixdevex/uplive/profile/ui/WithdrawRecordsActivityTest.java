/*
 * Goes from the own profile tab's my-live entry to ComWebViewActivity, then has the page's bridge
 * start the withdrawal records screen and the WeChat binding screen. open takes the JsBridge from
 * the page's WebView, calls it with an action and JSON, idles the main looper, and builds the
 * activity that was started after checking its class. openRecords is that path with the records
 * action. Both tests use one PathReplies dispatcher and change a path's answer between two uses of
 * the same page.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import unnamed.JsBridge;

/**
 * The own profile's "my live" page (a web page) opens the
 * withdrawal records through the bridge (openWithdrawRecords). A refused load shows the error view;
 * the records with their total show once the server answers. The page also opens the WeChat
 * binding that withdrawals are paid to.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordsActivityTest {

    /**
     * Path the records screen loads both its records and its total from.
     */
    private static final String SUMMARY = "/mall/mall/withdraw/summary";

    /**
     * Opened inside each test and closed by close() even when an assertion fails.
     */
    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    /**
     * Builds one record in rupiah with the given bill and money, a fixed create time and a fixed
     * trade status.
     */
    private static MallWithdrawSummary.WithdrawRecord record(long bill, long money) {
        return MallWithdrawSummary.WithdrawRecord.newBuilder().setBill(bill).setMoney(money).setCurrency("IDR")
                .setCurrencySymbol("Rp").setCreateTime(1700000000L).setTradeStatus(3).build();
    }

    /** The records screen as the page opens it. */
    private static ActivityController<WithdrawRecordsActivity> openRecords(ComWebViewActivity page) {
        return open(page, "openWithdrawRecords", "{\"receive\":\"onReceived\"}", WithdrawRecordsActivity.class);
    }

    /** The screen that the page's call of action opens. */
    private static <T extends Activity> ActivityController<T> open(ComWebViewActivity page, String action, String json, Class<T> screen) {
        // The page's WebView is the first child of rlContainer.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.rlContainer)).getChildAt(0);
        ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call(action, json);
        // Idles so the activity the bridge call starts is recorded before getNextStartedActivity
        // reads it.
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // The controller comes back already set up, and the caller destroys it.
        return Robolectric.buildActivity(screen, opened).setup();
    }

    @Test
    public void theMyLivePageOpensTheWithdrawalRecords() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The summary path starts out refused, so the first records screen sees the error.
            PathReplies replies = new PathReplies().on(SUMMARY, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            Intent myLive = tab.tap(R.id.layoutProfileLive);
            ActivityController<ComWebViewActivity> page = Robolectric.buildActivity(ComWebViewActivity.class, myLive).setup();

            // The first records screen is destroyed before the answer changes. A second screen,
            // opened from the same page, then loads the records.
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
            // The total shows as symbol plus amount, so the summary's 80 becomes "Rp 80". Each
            // record's money is shown the same way, as Rp 30 and Rp 50.
            assertTrue(ApiServer.idleUntil(() -> "Rp 80".contentEquals(total.getText())));
            assertTrue(Screens.shows(records.get(), "Rp 30"));
            assertTrue(Screens.shows(records.get(), "Rp 50"));
            // With data loaded, the error view stays hidden.
            assertEquals(View.GONE, records.get().findViewById(R.id.layoutError).getVisibility());
            records.destroy();
            page.destroy();
        }
    }

    /**
     * The page opens the WeChat binding for withdrawals (openBindWeChat): its button signs in at
     * WeChat and binds that account. A WeChat account another user holds is refused, and the page
     * says so; once bound, the page says so and closes.
     */
    @Test
    public void theMyLivePageBindsWeChatForWithdrawals() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The bind path is taken from the configured register URL, so the test matches
            // whatever path that URL names.
            String bind = URI.create(APIConfigs.getThirdCheckRegisterUrl()).getPath();
            // The first bind attempt is refused with the already-bound code.
            PathReplies replies = new PathReplies().on(bind, ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, null);
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            ActivityController<ComWebViewActivity> page = Robolectric.buildActivity(ComWebViewActivity.class, tab.tap(R.id.layoutProfileLive)).setup();
            ActivityController<BindWeChatActivity> screen = open(page.get(), "openBindWeChat",
                    "{\"receive\":\"onReceived\",\"jsCallback\":\"onBound\"}", BindWeChatActivity.class);
            BindWeChatActivity bindPage = screen.get();

            Taps.tap(bindPage.findViewById(R.id.txtBindWeChat));
            // The expected toast text is filled in with the app's name from app_name.
            String taken = bindPage.getString(R.string.account_already_register, bindPage.getString(R.string.app_name));
            assertTrue(ApiServer.idleUntil(() -> taken.equals(ShadowToast.getTextOfLatestToast())));
            // A refused bind does not finish the screen.
            assertFalse(bindPage.isFinishing());

            // The second answer returns a profile, which counts as a successful bind.
            replies.on(bind, ThirdCheckRegister.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                    .setUid(1001).setUserToken("token").setPassword("secret")).build());
            Taps.tap(bindPage.findViewById(R.id.txtBindWeChat));
            // A successful bind finishes the screen and leaves the bind_success toast.
            assertTrue(ApiServer.idleUntil(bindPage::isFinishing));
            assertEquals(bindPage.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
            // Both asked to bind the same WeChat account (bind type 2) to the user's.
            List<ThirdCheckRegister.Request> sent = new ArrayList<>();
            // Collects every bind request from the dispatcher's record. Each body is cloned, so
            // reading it does not consume the recorded buffer.
            for (RecordedRequest request : replies.requests) {
                if (bind.equals(request.getRequestUrl().encodedPath())) {
                    sent.add(ThirdCheckRegister.Request.parseFrom(request.getBody().clone().readByteArray()));
                }
            }
            // Exactly two bind requests were made, one for each tap.
            assertEquals(2, sent.size());
            for (ThirdCheckRegister.Request request : sent) {
                assertEquals(1, request.getBind());
                assertEquals(2, request.getBindTypeValue());
                assertEquals(sent.get(0).getThirdId(), request.getThirdId());
                // Each request carries a non-empty third-party token from the sign-in.
                assertFalse(request.getThirdToken().isEmpty());
            }
            screen.destroy();
            page.destroy();
        }
    }
}
