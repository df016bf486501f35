/*
 * Robolectric tests for account cancellation, which is reached from the privacy screen's
 * cancel-account row. setUp stores a logged-in profile with uid 42 and a phone number.
 * startOnCodePage() opens the screen, ticks the terms box to enable the next button, and moves to
 * the second page, where the bound number is already filled in. The cancel button first sends the
 * typed SMS code for verification and sends the cancel request only after the verify reply is
 * handled. The tests therefore queue replies per path and check which requests were sent and which
 * were not.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.SmsVerifyCode;
import com.ixdevex.uplive.settings.privacy.PrivacyActivity;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * A user reads the terms, gets an SMS code on the bound number and cancels the account;
 * the session ends and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountActivityTest {

    @Before
    public void setUp() {
        SettingsActivityTest.logIn();
        // The session is cleared after logIn, so the saved profile's uid and phone number are the
        // ones the flow uses.
        UserSession.clearSession();
        ProfileModel profile = new ProfileModel();
        profile.setUid(42L);
        profile.setUserToken("token-42");
        profile.setPassword("pass-42");
        profile.setMobilePhone("13800000000");
        UserSession.saveProfile(profile);
    }

    /** The privacy settings' cancel-account row opens the screen; the terms page leads to the code page. */
    private static CancelAccountActivity startOnCodePage() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        Thread.sleep(600);
        Taps.tap(privacy.findViewById(R.id.clCancelAccount));
        Intent opened = shadowOf(privacy).getNextStartedActivity();
        assertEquals(CancelAccountActivity.class.getName(), opened.getComponent().getClassName());
        CancelAccountActivity activity = Robolectric.buildActivity(CancelAccountActivity.class, opened).setup().get();
        // The next button stays disabled until the terms checkbox is tapped.
        View next = activity.findViewById(R.id.btCancel);
        assertFalse(next.isEnabled());
        Taps.tap(activity.findViewById(R.id.dialogCheck));
        assertTrue(next.isEnabled());
        Taps.tap(next);
        shadowOf(Looper.getMainLooper()).idle();
        // After next, the second page is visible and the phone field holds the profile's number.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.svSecond).getVisibility());
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.etPhone)).getText().toString());
        // Waits 600 ms of real time, so the caller's first tap is not the one immediately after
        // next.
        Thread.sleep(600);
        return activity;
    }

    @Test
    public void verifiedCancellationLogsOut() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            CancelAccountActivity activity = startOnCodePage();

            // The reply is queued before the tap, so it is waiting when the code request arrives.
            replies.reply("/sms/send/code", ResultResponse.Code.SC_SUCCESS, null);
            Taps.tap(activity.findViewById(R.id.tvSendVcode));
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest smsRequest = replies.take("/sms/send/code");
            assertTrue(smsRequest.getPath().endsWith("/sms/send/code"));
            SmsSendCode.Request sms = SmsSendCode.Request.parseFrom(smsRequest.getBody().readByteArray());
            assertEquals("13800000000", sms.getMobilePhone());
            // Code requests in this flow carry module cancelAccount, and the verify request below
            // carries the same module.
            assertEquals("cancelAccount", sms.getModule());

            Thread.sleep(600);
            ((EditText) activity.findViewById(R.id.etCode)).setText("1234");
            // Both replies are queued before the single tap, because that tap leads first to the
            // verify call and then to the cancel call.
            replies.reply("/sms/verify/code", ResultResponse.Code.SC_SUCCESS, null);
            replies.reply("/account/cancel", ResultResponse.Code.SC_SUCCESS, null);
            Taps.tap(activity.findViewById(R.id.btQtCancel));
            shadowOf(Looper.getMainLooper()).idle();
            // The server checks the typed code for the number first.
            SmsVerifyCode.Request verify = SmsVerifyCode.Request.parseFrom(replies.take("/sms/verify/code").getBody().readByteArray());
            assertEquals("13800000000", verify.getMobilePhone());
            assertEquals("1234", verify.getVerifyCode());
            assertEquals("cancelAccount", verify.getModule());
            // The cancel request goes out only after the verify reply has been handled, so the
            // test idles until it has been recorded.
            assertTrue(ApiServer.idleUntil(() -> replies.pending("/account/cancel") > 0));
            RecordedRequest cancel = replies.take("/account/cancel");
            assertTrue(cancel.getPath().endsWith("/account/cancel"));
            // The cancel request carries the profile's uid, 42.
            assertEquals(42L, AccountCancel.Request.parseFrom(cancel.getBody().readByteArray()).getUid());

            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            Intent login = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // The login screen opens with FLAG_ACTIVITY_CLEAR_TASK, so the existing task's
            // activities are cleared, and the session reports logged out.
            assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertFalse(UserSession.isLoggedIn());
        }
    }

    @Test
    public void noCodeSendsNothingAndARefusalKeepsTheAccount() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            CancelAccountActivity activity = startOnCodePage();
            // With the code field empty, the tap sends no cancel request.
            Taps.tap(activity.findViewById(R.id.btQtCancel));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, replies.pending("/account/cancel"));

            // A wrong code: the account stays, and nothing is cancelled.
            Thread.sleep(600);
            ((EditText) activity.findViewById(R.id.etCode)).setText("0000");
            // A not-match reply to the verify call shows the code-error toast and stops before the
            // cancel call.
            replies.reply("/sms/verify/code", ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH, null);
            Taps.tap(activity.findViewById(R.id.btQtCancel));
            shadowOf(Looper.getMainLooper()).idle();
            replies.take("/sms/verify/code");
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.bind_mobile_sms_code_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(0, replies.pending("/account/cancel"));

            Thread.sleep(600);
            ((EditText) activity.findViewById(R.id.etCode)).setText("1234");
            replies.reply("/sms/verify/code", ResultResponse.Code.SC_SUCCESS, null);
            // Here the verify passes but the cancel call is refused with the repeated-cancel code.
            // The screen shows the network-error toast, stays open, and the user stays logged in.
            replies.reply("/account/cancel", ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING, null);
            Taps.tap(activity.findViewById(R.id.btQtCancel));
            shadowOf(Looper.getMainLooper()).idle();
            replies.take("/sms/verify/code");
            assertTrue(ApiServer.idleUntil(() -> replies.pending("/account/cancel") > 0));
            assertTrue(replies.take("/account/cancel").getPath().endsWith("/account/cancel"));
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.net_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
            assertTrue(UserSession.isLoggedIn());
        }
    }
}
