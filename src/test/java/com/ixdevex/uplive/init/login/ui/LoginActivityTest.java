/*
 * Tests `LoginActivity`'s list of login channels and the restoring of an account that is being
 * cancelled. Rows sit under layoutMoreOptions, each titled by txtLoginType. The saved login
 * platform puts its channel's row first, and tapping a row starts that channel's form with extras
 * taken from `UserSession`. Restoring is driven by sending message 200021 to the fragment's
 * handler and tapping the dialog's negative button, while `PathReplies` scripts the server's
 * answer. The service sign-in test sends every request to `AppServer` through a dispatcher and
 * records the third-party check bodies. setUp clears `ActivityStack` and `UserSession`, whose
 * state is static and outlives one test.
 */
package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.server.AppServer;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ActivityStack;
import unnamed.LiveRoomUtils;
import unnamed.ThirdSignIn;
import unnamed.UserSession;

/**
 * The login screen lists the login channels, the one used last first, and a tap starts
 * that channel's login; an account that is being cancelled can be restored from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both the app context and the activity list are static, so each test starts from an empty
        // stack.
        ActivityStack.appContext = app;
        ActivityStack.activities.clear();
        UserSession.clearSession();
        // User id 0 and guest mode off make each test start as a logged-out visitor who is not a
        // guest.
        UserSession.setUserId(0);
        UserSession.setGuestMode(false);
    }

    /**
     * Idles the main looper so work the activity posts during setup, such as filling the rows, has
     * run before a test reads them.
     */
    private LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns null when index is outside the rows, as ViewGroup.getChildAt does.
     */
    private static View row(LoginActivity activity, int index) {
        ViewGroup options = activity.findViewById(R.id.layoutMoreOptions);
        return options.getChildAt(index);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.txtLoginType)).getText().toString();
    }

    @Test
    public void lastUsedEmailLoginOpensTheMailFormWithTheAccount() {
        // Platform 12 is the e-mail channel here, as the first row's title below confirms.
        LiveRoomUtils.saveLoginPlatform(app, 12);
        // This account reaches the mail form unchanged as the "email" extra.
        UserSession.setUserAccount("fan@example.com");
        LoginActivity activity = start();

        View first = row(activity, 0);
        assertEquals(app.getString(R.string.bind_type_email), title(first));
        Taps.tap(first);
        // The tap's follow-up work is posted, so the looper must run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterMailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogin", false));
        assertEquals("fan@example.com", next.getStringExtra("email"));
    }

    @Test
    public void phoneLoginGoesToThePasswordStepOnlyForTheLastUsedNumber() throws Exception {
        // Not used last: the phone form opens empty.
        LoginActivity activity = start();
        // Searches by title because, with no saved platform, the mobile row's position is not
        // fixed; if titles repeat, the last match wins.
        View sms = null;
        ViewGroup options = activity.findViewById(R.id.layoutMoreOptions);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (app.getString(R.string.bind_type_mobile).equals(title(options.getChildAt(i)))) {
                sms = options.getChildAt(i);
            }
        }
        assertNotNull(sms);
        Taps.tap(sms);
        shadowOf(Looper.getMainLooper()).idle();
        // No saved platform, so the empty phone form opens rather than the password step.
        assertEquals(RegisterMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Used last with "00861234": the number is shown as "+86 1234" on the password step.
        LiveRoomUtils.saveLoginPlatform(app, 7);
        // With platform 7 and account "00861234", the leading "00" and the code 86 become "+86
        // 1234" in the "mobile" extra, while the raw account goes as "thirdId".
        UserSession.setUserAccount("00861234");
        // A fresh activity is needed because the row order is read when the screen is created.
        LoginActivity again = start();
        Taps.tap(row(again, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(RegisterMobileEditPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+86 1234", next.getStringExtra("mobile"));
        assertEquals("00861234", next.getStringExtra("thirdId"));
    }

    /** The login presenter reports an account under cancellation (200021); the user asks to restore it. */
    private static void restore(BaseUpFragment fragment, ProfileModel pending) {
        // The pending profile rides as the message's obj; the handler shows the restore dialog,
        // and its negative button asks for the restore.
        fragment.manager.sendMessage(fragment.manager.obtainMessage(200021, pending));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Taps.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountBeingCancelledIsRestoredThenLoggedInAgain() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            LoginActivity activity = start();
            BaseUpFragment fragment = activity.fragment;
            ProfileModel pending = new ProfileModel();
            pending.setUid(42L);
            pending.setChannel(PP_SHARE_CHANNEL.EMAIL);

            // The server refuses the restore: the user is told and stays on the login screen.
            // The dialog's first (left) button, cancel_account_16, asks for the restore.
            replies.reply("/account/cancel", ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING, null);
            restore(fragment, pending);
            // take returns the request the app sent, proving the restore call was made even though
            // the server refused it.
            assertTrue(replies.take("/account/cancel").getPath().endsWith("/account/cancel"));
            // idleUntil keeps running the looper until the refusal toast appears, since the reply
            // arrives asynchronously.
            assertTrue(ApiServer.idleUntil(() -> app.getString(R.string.cancel_account_18).equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());

            // The same dialog flow is run a second time, now with a successful reply.
            replies.reply("/account/cancel", ResultResponse.Code.SC_SUCCESS, null);
            restore(fragment, pending);
            RecordedRequest request = replies.take("/account/cancel");
            assertTrue(request.getPath().endsWith("/account/cancel"));
            // The body is protobuf: type 2 asks for the restore, and the uid is the pending
            // profile's.
            AccountCancel.Request sent = AccountCancel.Request.parseFrom(request.getBody().readByteArray());
            assertEquals(2, sent.getType());
            assertEquals(42L, sent.getUid());

            // Restored: the login of the account's own channel (e-mail) starts again.
            assertTrue(ApiServer.idleUntil(() -> {
                // Peeks rather than takes, so a started intent stays queued across polls; the mail
                // form follows from the profile's `EMAIL` channel.
                Intent next = shadowOf(activity).peekNextStartedActivity();
                return next != null && RegisterMailActivity.class.getName().equals(next.getComponent().getClassName());
            }));
        }
    }

    /**
     * The login screen's service rows sign in at the service (its SDK's stand-in answers), whose
     * account the server (AppServer) checks and registers: Facebook and Twitter give two app
     * accounts, and Facebook again logs into the first. A user who cancels at the service stays on
     * the login screen, and nothing is sent.
     */
    @Test
    public void aServiceRowSignsInThereAndTheSameAccountComesBack() throws Exception {
        LoginScreens.reset();
        AppServer server = new AppServer();
        // MockWebServer calls the dispatcher on its own threads while the test reads on the main
        // one, hence a concurrent list.
        List<byte[]> checks = new CopyOnWriteArrayList<>();
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // The body buffer is consumed once and then used both to record the check and
                    // to get AppServer's answer.
                    byte[] body = request.getBody().readByteArray();
                    if (request.getPath().equals(URI.create(APIConfigs.getThirdPartyCheckUrl()).getPath())) {
                        checks.add(body);
                    }
                    return new MockResponse().setBody(new Buffer().write(server.answer(request.getPath(), request.getHeader("userToken"), body)));
                }
            });
            // A static switch, so it is restored in the finally block even if an assertion fails.
            ThirdSignIn.userCancels = true;
            LoginActivity login = LoginScreens.openLogin();
            Screens.tap(login, "Facebook");
            shadowOf(Looper.getMainLooper()).idle();
            // After a cancel, no screen starts, the progress dialog is gone and no check reached
            // the server.
            assertEquals(null, shadowOf(app).getNextStartedActivity());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(checks.isEmpty());
            ThirdSignIn.userCancels = false;

            long[] uids = new long[3];
            String[] services = {"Facebook", "Twitter", "Facebook"};
            for (int i = 0; i < services.length; i++) {
                // Each pass reopens a fresh login screen, so every sign-in starts from the same
                // state.
                LoginScreens.reset();
                login = LoginScreens.openLogin();
                Screens.tap(login, services[i]);
                LoginScreens.nextIntent(MainActivity.class);
                uids[i] = UserSession.getUserId();
                ThirdPartyCheck.Request check = ThirdPartyCheck.Request.parseFrom(checks.get(i));
                // Twitter, the second pass, sends bind type 9; both Facebook passes send 4.
                assertEquals(i == 1 ? 9 : 4, check.getBindTypeValue());
                assertFalse(check.getThirdId().isEmpty());
            }
            // `AppServer` hands out uids in order, 100001 then 100002; the second Facebook sign-in
            // gets the first uid back, which shows the same account returned.
            assertEquals(100001L, uids[0]);
            assertEquals(100002L, uids[1]);
            assertEquals(uids[0], uids[2]);
        } finally {
            ThirdSignIn.userCancels = false;
        }
    }
}
