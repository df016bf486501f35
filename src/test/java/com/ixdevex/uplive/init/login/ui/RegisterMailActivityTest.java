/*
 * Runs the e-mail login flow end to end against a local ApiServer. Each test opens the login
 * screen through LoginScreens, taps the e-mail row and fills the form. Before the tap that sends a
 * request, it queues one PathReplies answer for that path. After the tap, take pulls the recorded
 * request so its protobuf body can be checked. idleUntil then waits for the screen's reaction: a
 * toast, a finish or the next started activity.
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

import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.testing.ApiServer;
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
 * From the login screen's e-mail row, a new address is registered: the server mails a
 * link, and the check passes once the user opened it; the new user then completes the profile. A
 * known address logs in with its password; a forgotten one gets a reset mail.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterMailActivityTest {

    /**
     * Runs before every test, so the session, user id, guest flag and activity stack left by an
     * earlier test are cleared first.
     */
    @Before
    public void setUp() {
        LoginScreens.reset();
    }

    @Test
    public void aNewAddressIsCheckedByItsMailedLinkThenTheProfileIsCompleted() throws Exception {
        // Try-with-resources closes the server when the test ends, also when an assertion fails
        // inside the block.
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            tap(row(LoginScreens.openLogin(), R.string.bind_type_email));
            RegisterMailActivity form = next(RegisterMailActivity.class);
            type(form, R.id.textEmailAccount, "Fan@Example.com");
            type(form, R.id.textEmailPassword, "pw123456");
            // Queued before the confirm tap; the check code "check-1" in this answer is what the
            // validate screen sends back later.
            replies.reply("/third/check/register", ThirdCheckRegister.Response.newBuilder()
                    .setExmailCheckCode("check-1").build());
            tap(form.findViewById(R.id.btnConfirm));
            ThirdCheckRegister.Request sent = ThirdCheckRegister.Request.parseFrom(
                    replies.take("/third/check/register").getBody().readByteArray());
            assertEquals(Type.BindType.EMAIL, sent.getBindType());
            assertEquals("fan@example.com", sent.getThirdId());
            // The password goes out encoded by PasswordEncoder, not as the typed text.
            assertEquals(PasswordEncoder.encode("pw123456"), sent.getPassword());

            // next waits until the register reply has been handled and this screen has been
            // started, then builds it from that intent.
            RegisterEmailValidateActivity check = next(RegisterEmailValidateActivity.class);
            // Before the link is opened the check fails and the user stays.
            replies.reply("/email/register/verify/check", ResultResponse.Code.SC_EMAIL_NOT_VERIFY, null);
            tap(check.findViewById(R.id.btnConfirm));
            // The check request carries the code from the register reply, which ties this check to
            // that registration.
            assertEquals("check-1", EmailRegisterVerifyCheck.Request.parseFrom(
                    replies.take("/email/register/verify/check").getBody().readByteArray()).getEmailCheckCode());
            // idleUntil returns whether its condition came true, so wrapping it in assertTrue
            // fails the test if the login_error toast never shows.
            assertTrue(ApiServer.idleUntil(() -> check.getString(R.string.login_error).equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(check.isFinishing());

            // Uid 43 and this token become the stored session, as the assertions after nextIntent
            // check.
            replies.reply("/email/register/verify/check", EmailRegisterVerifyCheck.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(43).setUserToken("token-43").setPassword("pass-43").setUsername("user43"))
                    .build());
            tap(check.findViewById(R.id.btnConfirm));
            // Only drained here; this request's body, the check code, was already checked on the
            // failed try.
            replies.take("/email/register/verify/check");
            // A new user without an avatar completes the profile first.
            nextIntent(RegisterUpdateInfoActivity.class);
            assertEquals(43, UserSession.getUserId());
            assertTrue(UserSession.isLoggedIn());
        }
    }

    @Test
    public void theLastAddressLogsInWithItsPassword() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            // With a saved login platform and a stored account, the e-mail form opens with that
            // address already filled in, as asserted after next.
            LiveRoomUtils.saveLoginPlatform(RuntimeEnvironment.getApplication(), 12);
            UserSession.setUserAccount("fan@example.com");
            tap(row(LoginScreens.openLogin(), R.string.bind_type_email));
            RegisterMailActivity form = next(RegisterMailActivity.class);
            assertEquals("fan@example.com", ((EditText) form.findViewById(R.id.textEmailAccount)).getText().toString());

            type(form, R.id.textEmailPassword, "wrong");
            // A null body with this result code is the wrong-password answer, and the form shows
            // login_password_error for it.
            replies.reply("/third/check/register", ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR, null);
            tap(form.findViewById(R.id.btnConfirm));
            replies.take("/third/check/register");
            assertTrue(ApiServer.idleUntil(() -> form.getString(R.string.login_password_error)
                    .equals(ShadowToast.getTextOfLatestToast())));

            type(form, R.id.textEmailPassword, "pw123456");
            // This profile has an avatar, so the flow goes straight to MainActivity instead of the
            // profile-completion screen the first test reached.
            replies.reply("/third/check/register", ThirdCheckRegister.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(44).setUserToken("token-44").setPassword("pass-44").setAvatar("a.jpg"))
                    .build());
            tap(form.findViewById(R.id.btnConfirm));
            replies.take("/third/check/register");
            nextIntent(MainActivity.class);
            // The session takes its user id from the profile's uid, 44.
            assertEquals(44, UserSession.getUserId());
        }
    }

    @Test
    public void forgottenPasswordGetsAResetMail() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            tap(row(LoginScreens.openLogin(), R.string.bind_type_email));
            RegisterMailActivity form = next(RegisterMailActivity.class);
            // Typed in mixed case; the reset request below carries it lower-cased.
            type(form, R.id.textEmailAccount, "Fan@Example.com");
            // The forgot-password link on the e-mail form starts the reset screen, which next
            // waits for and builds.
            tap(form.findViewById(R.id.txtForgotPassword));
            RegisterEmailBackPasswordActivity reset = next(RegisterEmailBackPasswordActivity.class);

            // No address: told as on the e-mail login.
            type(reset, R.id.textEmailAccount, "");
            // No reply is queued and the toast is checked right after the tap without waiting, so
            // the empty address is refused at once with no server answer involved.
            tap(reset.findViewById(R.id.btnConfirm));
            assertEquals(reset.getString(R.string.email_validate_failed), ShadowToast.getTextOfLatestToast());
            type(reset, R.id.textEmailAccount, "Fan@Example.com");

            // An address the server doesn't know.
            replies.reply("/user/find/password", ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST, null);
            // With SC_ACCOUNT_USER_NOT_EXIST the screen shows the same login_password_error text
            // as a wrong password.
            tap(reset.findViewById(R.id.btnConfirm));
            replies.take("/user/find/password");
            assertTrue(ApiServer.idleUntil(() -> reset.getString(R.string.login_password_error)
                    .equals(ShadowToast.getTextOfLatestToast())));

            // Too many reset mails gives email_exceeded_times, and the screen stays open, as
            // asserted after.
            replies.reply("/user/find/password", ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT, null);
            tap(reset.findViewById(R.id.btnConfirm));
            replies.take("/user/find/password");
            assertTrue(ApiServer.idleUntil(() -> reset.getString(R.string.email_exceeded_times)
                    .equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(reset.isFinishing());

            // A success code with no body is enough for the screen to finish and toast email_sent.
            replies.reply("/user/find/password", ResultResponse.Code.SC_SUCCESS, null);
            tap(reset.findViewById(R.id.btnConfirm));
            UserFindPassword.Request sent = UserFindPassword.Request.parseFrom(
                    replies.take("/user/find/password").getBody().readByteArray());
            // The request's third id is the lower-cased address, and its bind type is EMAIL.
            assertEquals("fan@example.com", sent.getThirdId());
            assertEquals(Type.BindType.EMAIL, sent.getBindType());
            assertTrue(ApiServer.idleUntil(reset::isFinishing));
            assertEquals(reset.getString(R.string.email_sent), ShadowToast.getTextOfLatestToast());
        }
    }
}
