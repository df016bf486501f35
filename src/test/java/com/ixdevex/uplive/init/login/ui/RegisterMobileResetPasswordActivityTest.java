package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.PasswordEncoder;
import unnamed.UserSession;

/**
 * Job 6: a user who forgot the password of a phone account gets an SMS code for the number and
 * sets a new password with it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileResetPasswordActivityTest {

    @Before
    public void setUp() {
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
    }

    private RegisterMobileResetPasswordActivity start() {
        RegisterMobileResetPasswordActivity activity =
                Robolectric.buildActivity(RegisterMobileResetPasswordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.editMobile)).setText("13800000000");
        return activity;
    }

    private static void type(RegisterMobileResetPasswordActivity activity, String code, String password) {
        ((EditText) activity.findViewById(R.id.editVerifyCode)).setText(code);
        ((EditText) activity.findViewById(R.id.textPassword)).setText(password);
    }

    @Test
    public void smsCodeSetsTheNewPassword() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterMobileResetPasswordActivity activity = start();

            replies.reply("/sms/send/code", ResultResponse.Code.SC_SUCCESS, null);
            activity.findViewById(R.id.txtSendVCode).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest smsRequest = replies.take("/sms/send/code");
            assertTrue(smsRequest.getPath().endsWith("/sms/send/code"));
            SmsSendCode.Request sms = SmsSendCode.Request.parseFrom(smsRequest.getBody().readByteArray());
            assertEquals("008613800000000", sms.getMobilePhone());
            assertEquals("register", sms.getModule());

            Thread.sleep(600);
            type(activity, "4321", "newSecret");
            replies.reply("/user/set/password", ResultResponse.Code.SC_SUCCESS, null);
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest setRequest = replies.take("/user/set/password");
            assertTrue(setRequest.getPath().endsWith("/user/set/password"));
            UserSetPassword.Request set = UserSetPassword.Request.parseFrom(setRequest.getBody().readByteArray());
            assertEquals("008613800000000", set.getThirdId());
            assertEquals("4321", set.getVerifyCode());
            assertEquals(PasswordEncoder.encode("newSecret"), set.getPassword());
            assertEquals(Type.BindType.MOBILE_PHONE, set.getBindType());
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
        }
    }

    @Test
    public void refusalsAreExplainedAndTheFormStays() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterMobileResetPasswordActivity activity = start();

            replies.reply("/sms/send/code", ResultResponse.Code.SC_SMS_SEND_CODE_BEYOND_LIMIT, null);
            activity.findViewById(R.id.txtSendVCode).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(replies.take("/sms/send/code").getPath().endsWith("/sms/send/code"));
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.send_sms_code_limit_max)
                    .equals(ShadowToast.getTextOfLatestToast())));

            Thread.sleep(600);
            type(activity, "0000", "newSecret");
            replies.reply("/user/set/password", ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH, null);
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(replies.take("/user/set/password").getPath().endsWith("/user/set/password"));
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.bind_mobile_sms_code_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
        }
    }
}
