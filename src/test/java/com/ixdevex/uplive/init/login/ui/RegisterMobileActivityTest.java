/*
 * Covers the phone registration form that the login screen's phone row opens. The first test
 * queues PathReplies answers for the SMS-code and register requests and checks each recorded
 * protobuf body, from the empty-number refusal to the logged-in session. The second test runs
 * without a server. It opens SelectCountryActivity from the form and checks that the tapped
 * country reaches the form's fragment. It then checks that back first clears a typed number and
 * then closes the form.
 */
package com.ixdevex.uplive.init.login.ui;

import static com.ixdevex.uplive.init.login.ui.LoginScreens.next;
import static com.ixdevex.uplive.init.login.ui.LoginScreens.nextIntent;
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
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileFragment;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.PasswordEncoder;
import unnamed.RegisterMobileDC;
import unnamed.UserSession;

/**
 * From the login screen's phone row, a user gets an SMS code for the number and registers
 * it with the code and a password; the new account goes on to its profile. The country comes
 * from the country list, and back with a number typed clears the form instead of leaving it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileActivityTest {

    @Before
    public void setUp() {
        // Clears the session and activity stack before each test.
        LoginScreens.reset();
    }

    @Test
    public void theNumberIsRegisteredWithItsSmsCodeAndTheHomeScreenOpens() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            tap(row(LoginScreens.openLogin(), R.string.bind_type_mobile));
            RegisterMobileActivity form = next(RegisterMobileActivity.class);

            // No number yet: nothing is sent.
            tap(form.findViewById(R.id.txtSendVCode));
            // The refusal happens on the device: the toast is asserted right after the tap,
            // without waiting for a server.
            assertEquals(form.getString(R.string.lack_of_mobile_or_vCode), ShadowToast.getTextOfLatestToast());
            assertEquals(0, replies.pending("/sms/send/code"));

            type(form, R.id.editMobile, "11987654321");
            // The success answer needs no body; it is queued before the tap that asks for the
            // code.
            replies.reply("/sms/send/code", ResultResponse.Code.SC_SUCCESS, null);
            tap(form.findViewById(R.id.txtSendVCode));
            SmsSendCode.Request sms = SmsSendCode.Request.parseFrom(replies.take("/sms/send/code").getBody().readByteArray());
            // Without a SIM the country is the app's default one (China, +86).
            assertEquals("008611987654321", sms.getMobilePhone());
            assertEquals("CN", sms.getCountryCode());
            // This form asks for the code with module "register".
            assertEquals("register", sms.getModule());
            TextView sendCode = form.findViewById(R.id.txtSendVCode);
            // After a successful send the send-code link is disabled; idleUntil waits for the
            // reply to be handled first.
            assertTrue(ApiServer.idleUntil(() -> !sendCode.isEnabled()));

            // A wrong code is refused and the user stays.
            type(form, R.id.editVerifyCode, "0000");
            type(form, R.id.textPassword, "pass1234");
            // A code mismatch from the server is shown as bind_mobile_sms_code_error, and the form
            // takes another try.
            replies.reply("/third/check/register", ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH, null);
            tap(form.findViewById(R.id.btnConfirm));
            assertTrue(ApiServer.idleUntil(() -> form.getString(R.string.bind_mobile_sms_code_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            replies.take("/third/check/register");

            type(form, R.id.editVerifyCode, "4321");
            // A first-login profile without an avatar; its uid 51 becomes the session's user id.
            replies.reply("/third/check/register", ThirdCheckRegister.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(51).setUserToken("token-51").setPassword("pass-51").setUsername("user51"))
                    .setIsFirstLogin(true)
                    .build());
            tap(form.findViewById(R.id.btnConfirm));
            RecordedRequest request = replies.take("/third/check/register");
            ThirdCheckRegister.Request sent = ThirdCheckRegister.Request.parseFrom(request.getBody().readByteArray());
            // The register request from this form has bind 0, the mobile bind type, the full phone
            // id, the typed code and the encoded password.
            assertEquals(0, sent.getBind());
            assertEquals(Type.BindType.MOBILE_PHONE, sent.getBindType());
            assertEquals("008611987654321", sent.getMobilePhone());
            assertEquals("4321", sent.getSmsCode());
            assertEquals(PasswordEncoder.encode("pass1234"), sent.getPassword());

            // The new account, without an avatar yet, goes on to complete its profile.
            nextIntent(RegisterUpdateInfoActivity.class);
            assertEquals(51, UserSession.getUserId());
            assertTrue(UserSession.isLoggedIn());
            // The account is stored as the full phone id, "0086" followed by the number.
            assertEquals("008611987654321", UserSession.getUserAccount());
        }
    }

    @Test
    public void countryFromTheListIsUsedAndBackClearsATypedNumberFirst() throws Exception {
        tap(row(LoginScreens.openLogin(), R.string.bind_type_mobile));
        RegisterMobileActivity activity = next(RegisterMobileActivity.class);
        // The fragment's manager is read below to check the country the form keeps.
        RegisterMobileFragment fragment = (RegisterMobileFragment) activity.fragment;

        // The country list shows the countries by name and code; the tapped one is
        // handed to the form as the list closes.
        tap(activity.findViewById(R.id.layoutCountry));
        // The picker must list Argentina with +54 for the row tap below to pick it.
        SelectCountryActivity countries = next(SelectCountryActivity.class);
        assertTrue(Screens.shows(countries, "+54"));
        assertTrue(Screens.shows(countries, "Argentina"));
        ListView list = countries.findViewById(R.id.listView1);
        // Position and id 1 pick the second row, which the following assertions show is Argentina.
        // Idling the main looper lets the picker's result reach the form.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(countries.isFinishing());
        assertEquals("AR", ((RegisterMobileDC) fragment.manager.getDC()).getCountry().getCode());
        // The form's code and name labels follow the chosen country: "+54" and "Argentina".
        assertEquals("+54", ((TextView) activity.findViewById(R.id.txtCountryCode)).getText().toString());
        assertEquals("Argentina", ((TextView) activity.findViewById(R.id.txtCountryName)).getText().toString());

        EditText mobile = activity.findViewById(R.id.editMobile);
        mobile.setText("11987654321");
        // With a number typed, the first back press clears the field and leaves the form open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("", mobile.getText().toString());

        // With the field now empty, back closes the form.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
