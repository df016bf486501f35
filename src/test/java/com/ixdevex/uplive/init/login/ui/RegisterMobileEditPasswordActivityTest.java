/*
 * Tests the password step that the login screen's phone row opens after a phone login. setUp
 * stores that last login. The single test then walks the step through four tries: an empty
 * password, a wrong one, an account-cancel reply answered through a dialog, and the right
 * password, which reaches MainActivity. Each try queues its PathReplies answer before the confirm
 * tap and reads the recorded protobuf request afterwards.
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

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.LiveRoomUtils;
import unnamed.PasswordEncoder;
import unnamed.UserSession;

/**
 * A user who logged in by phone before finds that number first on the login screen, enters
 * its password and is logged in with it (login type 2, the number as third-party id, the password
 * MD5-encoded); the home screen opens. A wrong password is said so, and the user stays; an
 * account being cancelled is kept when the user asks.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileEditPasswordActivityTest {

    @Before
    public void setUp() {
        LoginScreens.reset();
        // The last login was by phone, with this number.
        LiveRoomUtils.saveLoginPlatform(RuntimeEnvironment.getApplication(), 7);
        // The stored account is the full phone id: "0086" followed by 13800000000.
        UserSession.setUserAccount("008613800000000");
    }

    @Test
    public void passwordOfTheLastNumberLogsIn() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            tap(row(LoginScreens.openLogin(), R.string.bind_type_mobile));
            RegisterMobileEditPasswordActivity step = next(RegisterMobileEditPasswordActivity.class);
            // The step shows the stored id split back: "008613800000000" becomes "+86
            // 13800000000".
            assertEquals("+86 13800000000", ((TextView) step.findViewById(R.id.txtMobile)).getText().toString());

            // An empty password is not sent.
            tap(step.findViewById(R.id.btnConfirm));
            // Nothing is pending at /user/login, so the empty password did not reach the server.
            assertEquals(0, replies.pending("/user/login"));

            type(step, R.id.textPassword, "wrong");
            replies.reply("/user/login", ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR, null);
            tap(step.findViewById(R.id.btnConfirm));
            assertTrue(ApiServer.idleUntil(() -> step.getString(R.string.login_password_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            // After a wrong password the step stays open and no session is set up.
            replies.take("/user/login");
            assertFalse(step.isFinishing());
            assertFalse(UserSession.isLoggedIn());

            // The account is being cancelled: the user is asked, keeps it and logs in again.
            type(step, R.id.textPassword, "secret1");
            // The error carries the account's uid as text in msg; "42" here becomes uid 42L in the
            // restore request below.
            replies.reply("/user/login", ResultResponse.Result.newBuilder()
                    .setCode(ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING).setMsg("42").build());
            tap(step.findViewById(R.id.btnConfirm));
            replies.take("/user/login");
            // Waits until the cancel prompt is up as a showing AlertDialog, before its button is
            // read and tapped.
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()));
            // Queued before the button tap, which sends the restore request to /account/cancel.
            replies.reply("/account/cancel", ResultResponse.Code.SC_SUCCESS, null);
            // The negative button keeps the account. Taps.tap is called directly, without the 600
            // ms pause of LoginScreens.tap.
            Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            // Idling the main looper lets the click handler run and send its request.
            shadowOf(Looper.getMainLooper()).idle();
            AccountCancel.Request restore = AccountCancel.Request.parseFrom(replies.take("/account/cancel").getBody().readByteArray());
            // The restore request has type 2 and the uid parsed from the earlier msg.
            assertEquals(2, restore.getType());
            assertEquals(42L, restore.getUid());

            // A full profile with an avatar answers the next confirm tap, so MainActivity follows.
            replies.reply("/user/login", UserLogin.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(42).setUserToken("token-42").setPassword("server-pass").setUsername("Fan")
                            .setAvatar("avatar.jpg").setMobilePhone("008613800000000"))
                    .build());
            tap(step.findViewById(R.id.btnConfirm));
            UserLogin.Request sent = UserLogin.Request.parseFrom(replies.take("/user/login").getBody().readByteArray());
            assertEquals(2, sent.getLoginType());
            assertEquals(Type.BindType.MOBILE_PHONE, sent.getBindType());
            assertEquals("008613800000000", sent.getThirdId());
            assertEquals(PasswordEncoder.encode("secret1"), sent.getPassword());

            nextIntent(MainActivity.class);
            // The step finishes as the home screen starts. The session then holds uid 42 and the
            // token from the reply.
            assertTrue(step.isFinishing());
            assertEquals(42, UserSession.getUserId());
            assertEquals("token-42", UserSession.getUserToken());
            assertTrue(UserSession.isLoggedIn());
        }
    }
}
