/*
 * Drives the phone password reset reached from the password step's forgot-password link. setUp
 * stores an Argentine phone account while the session country is China. open walks through the
 * login screen, the password step, the reset screen and the country picker, picks Argentina and
 * types the local number, so both tests start on a filled reset form. The first test follows a
 * code and a new password to success. The second queues refusal codes and checks the toast each
 * one gives while the form stays open.
 */
package com.ixdevex.uplive.init.login.ui;

import static com.ixdevex.uplive.init.login.ui.LoginScreens.next;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.row;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.tap;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LiveRoomUtils;
import unnamed.PasswordEncoder;
import unnamed.UserSession;

/**
 * A user who forgot the password of the last phone account (an Argentine number, while the
 * session's country is China) opens "forgot password" on the password step, picks the number's
 * country from the country list, gets an SMS code for that number and sets a new password with it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileResetPasswordActivityTest {

    @Before
    public void setUp() {
        LoginScreens.reset();
        // A saved platform with a stored phone account makes the phone row open the password step,
        // which holds the forgot-password link.
        LiveRoomUtils.saveLoginPlatform(RuntimeEnvironment.getApplication(), 7);
        // "00", Argentina's calling code "54", then the local number "1155554444".
        UserSession.setUserAccount("00541155554444");
        // The reset screen starts on this session country, as open asserts.
        UserSession.setCountryCode("CN");
    }

    /**
     * Returns the reset screen with Argentina chosen and the local number typed; both tests call
     * it inside their ApiServer block, before any request.
     */
    private static RegisterMobileResetPasswordActivity open() throws Exception {
        tap(row(LoginScreens.openLogin(), R.string.bind_type_mobile));
        RegisterMobileEditPasswordActivity step = next(RegisterMobileEditPasswordActivity.class);
        tap(step.findViewById(R.id.txtForgotPassword));
        RegisterMobileResetPasswordActivity reset = next(RegisterMobileResetPasswordActivity.class);
        // The screen starts on the session's country (China), which is not the number's.
        assertEquals("+86", ((TextView) reset.findViewById(R.id.txtCountryCode)).getText().toString());
        tap(reset.findViewById(R.id.layoutCountry));
        SelectCountryActivity countries = next(SelectCountryActivity.class);
        ListView list = countries.findViewById(R.id.listView1);
        // Lays out the picker so the list has child views to search.
        Screens.layOut(countries);
        // Scans the list's child rows until one shows Argentina; the code passes row both as the
        // view index and as the clicked position and id.
        int row = 0;
        while (Screens.findText(list.getChildAt(row), "Argentina") == null) {
            row++;
        }
        // The list takes the tap on a row a user sees.
        list.performItemClick(Taps.seen(list.getChildAt(row)), row, row);
        // Idling delivers the picked country back to the reset screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+54", ((TextView) reset.findViewById(R.id.txtCountryCode)).getText().toString());
        // Only the local number is typed; the calling code comes from the picker.
        type(reset, R.id.editMobile, "1155554444");
        return reset;
    }

    @Test
    public void smsCodeSetsTheNewPassword() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterMobileResetPasswordActivity activity = open();

            replies.reply("/sms/send/code", ResultResponse.Code.SC_SUCCESS, null);
            tap(activity.findViewById(R.id.txtSendVCode));
            SmsSendCode.Request sms = SmsSendCode.Request.parseFrom(replies.take("/sms/send/code").getBody().readByteArray());
            // The picker's "+54" and the typed number make "00" + "54" + "1155554444" =
            // "00541155554444", the same id setUp stored.
            assertEquals("00541155554444", sms.getMobilePhone());

            type(activity, R.id.editVerifyCode, "4321");
            type(activity, R.id.textPassword, "newSecret");
            // A plain success code, with no body, lets the screen finish with the
            // mobile_set_password toast.
            replies.reply("/user/set/password", ResultResponse.Code.SC_SUCCESS, null);
            tap(activity.findViewById(R.id.btnConfirm));
            UserSetPassword.Request set = UserSetPassword.Request.parseFrom(replies.take("/user/set/password").getBody().readByteArray());
            // The same id as the login's: "00", the calling code and the number.
            assertEquals("00541155554444", set.getThirdId());
            assertEquals("4321", set.getVerifyCode());
            assertEquals(PasswordEncoder.encode("newSecret"), set.getPassword());
            assertEquals(Type.BindType.MOBILE_PHONE, set.getBindType());
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            assertEquals(activity.getString(R.string.mobile_set_password), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void refusalsAreExplainedAndTheFormStays() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterMobileResetPasswordActivity activity = open();

            // Too many code requests are shown as send_sms_code_limit_max.
            replies.reply("/sms/send/code", ResultResponse.Code.SC_SMS_SEND_CODE_BEYOND_LIMIT, null);
            tap(activity.findViewById(R.id.txtSendVCode));
            replies.take("/sms/send/code");
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.send_sms_code_limit_max)
                    .equals(ShadowToast.getTextOfLatestToast())));

            type(activity, R.id.editVerifyCode, "0000");
            type(activity, R.id.textPassword, "newSecret");
            // A wrong code at the set-password request gives bind_mobile_sms_code_error.
            replies.reply("/user/set/password", ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH, null);
            tap(activity.findViewById(R.id.btnConfirm));
            replies.take("/user/set/password");
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.bind_mobile_sms_code_error)
                    .equals(ShadowToast.getTextOfLatestToast())));

            // An unknown account gives mobile_not_exist; after all three refusals the form is
            // still open.
            replies.reply("/user/set/password", ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST, null);
            tap(activity.findViewById(R.id.btnConfirm));
            replies.take("/user/set/password");
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.mobile_not_exist)
                    .equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
        }
    }
}
