/*
 * Covers the visitor (guest) account from three sides. First, the login screen's visitor button
 * sends /visitor/register, stores the returned uid and token in guest mode and opens the home
 * screen. Second, LoginChecker sends that guest to GuestLoginActivity, whose rows and links are
 * tapped in the tests. Third, LoginFlowHelper.reloginWithToken renews a guest session by
 * registering again, and it leaves guest mode when the server answers SC_NEED_REGISTER.
 * UserSession and ActivityStack are static, so setUp and tearDown reset them around every test.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.testing.account.PathReplies;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.LoginChecker;
import unnamed.LoginFlowHelper;
import unnamed.UserSession;

/**
 * The login screen's visitor entry registers the device as a visitor and opens the home
 * screen; a visitor who taps an action that needs an account sees the guest login page (the login
 * options, terms and privacy links, tap outside to close); a guest session is renewed by
 * registering the device as a visitor again.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginActivityTest {

    /**
     * Every test starts signed out: the session is cleared, with uid 0 and guest mode off. The
     * activity stack is emptied, and its context is set to the test application.
     */
    @Before
    public void setUp() {
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
        UserSession.setUserId(0);
        UserSession.setGuestMode(false);
    }

    /** The visitor's session is static: the next tests' users are no guests. */
    @After
    public void tearDown() {
        UserSession.clearSession();
        UserSession.setUserId(0);
        UserSession.setGuestMode(false);
    }

    @Test
    public void theVisitorEntryRegistersTheDeviceAndOpensTheHomeScreen() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The account PathReplies is bound to this server. Each reply is queued for a path,
            // and take returns the request recorded for that path.
            PathReplies replies = PathReplies.on(api);
            // The selected language travels in the register request and is checked below.
            UserSession.setSelectLanguage("en");
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The reply is queued before the tap, so the register call is answered as soon as it
            // arrives.
            replies.reply("/visitor/register", VisitorRegister.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(77).setUserToken("guest-token").setPassword("guest-pass").setUsername("Guest 77"))
                    .setNewRegisterUser(true)
                    .build());
            Thread.sleep(600);
            Taps.tap(login.findViewById(R.id.button2));
            shadowOf(Looper.getMainLooper()).idle();
            // The tap must have sent /visitor/register, and its body must carry the language
            // chosen above.
            RecordedRequest request = replies.take("/visitor/register");
            assertEquals("en", VisitorRegister.Request.parseFrom(request.getBody().readByteArray()).getSelectLanguage());

            // The home screen is started only after the register reply has been handled, so the
            // test waits for a started Intent.
            assertTrue(ApiServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
            assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            // Registering closes the login screen, and the session then holds the reply's uid 77
            // in guest mode.
            assertTrue(login.isFinishing());
            assertEquals(77, UserSession.getUserId());
            assertTrue(UserSession.isGuestMode());

            // A guarded action of the visitor opens the guest login page, whose rows are the login
            // options: the phone row opens the phone form.
            assertTrue(LoginChecker.needLogin(login));
            Intent page = shadowOf(login).getNextStartedActivity();
            assertEquals(GuestLoginActivity.class.getName(), page.getComponent().getClassName());
            GuestLoginActivity guest = Robolectric.buildActivity(GuestLoginActivity.class, page).setup().get();
            ViewGroup rows = guest.findViewById(R.id.layoutLoginTypeShow);
            View phone = null;
            // The rows are built at run time, so the phone row is found by its title text. If no
            // title matches, phone stays null.
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView title = rows.getChildAt(i).findViewById(R.id.txtLoginType);
                if (guest.getString(R.string.bind_type_mobile).contentEquals(title.getText())) {
                    phone = rows.getChildAt(i);
                }
            }
            Taps.tap(phone);
            assertEquals(RegisterMobileActivity.class.getName(),
                    shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyLinkOpensThePolicyAndATapOutsideCloses() {
        GuestLoginActivity activity = Robolectric.buildActivity(GuestLoginActivity.class).setup().get();
        TextView intro = activity.findViewById(R.id.txtLoginIntroduction);
        // The introduction text holds two clickable spans. The second one opens the privacy
        // policy, as the checks below show.
        ClickableSpan[] links = ((Spanned) intro.getText()).getSpans(0, intro.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[1].onClick(intro);
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The extras class loader is set so the WebViewModel parcelable can be read from the
        // Intent.
        web.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        WebViewModel model = web.getParcelableExtra("webView");
        assertEquals(APIConfigs.getDocUrl("privacy"), model.getUrl());
        assertEquals(activity.getString(R.string.privacyPolicy), model.getTitle());

        // A tap on the detail panel leaves the page open, while a tap on the root layout around it
        // closes the page.
        Taps.tap(activity.findViewById(R.id.layoutDetail));
        assertFalse(activity.isFinishing());
        Taps.tap(activity.findViewById(R.id.layoutGuestLoginRoot));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guestSessionIsRenewedAsAVisitorUnlessTheServerWantsARegistration() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            // A different language from the first test shows that the renewal sends the language
            // set at that moment.
            UserSession.setSelectLanguage("ar");

            // SC_NEED_REGISTER: the device may no longer stay a guest.
            UserSession.setGuestMode(true);
            replies.reply("/visitor/register", ResultResponse.Code.SC_NEED_REGISTER, null);
            // While guest mode is on, a relogin does not use the old token: it registers the
            // device as a visitor again.
            LoginFlowHelper.reloginWithToken(RuntimeEnvironment.getApplication(), "old-token");
            assertTrue(replies.take("/visitor/register").getPath().endsWith("/visitor/register"));
            // SC_NEED_REGISTER switches guest mode off and leaves the uid at 0.
            assertTrue(ApiServer.idleUntil(() -> !UserSession.isGuestMode()));
            assertEquals(0, UserSession.getUserId());

            UserSession.setGuestMode(true);
            // The second reply succeeds. After it, the session must hold uid 7, the new token,
            // guest mode and the watch time of 600 from the reply.
            replies.reply("/visitor/register", VisitorRegister.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(7).setUserToken("guest-token").setPassword("guest-pass").setUsername("Guest 7"))
                    .setWatchTime(600)
                    .build());
            LoginFlowHelper.reloginWithToken(RuntimeEnvironment.getApplication(), "old-token");
            RecordedRequest request = replies.take("/visitor/register");
            assertTrue(request.getPath().endsWith("/visitor/register"));
            assertEquals("ar", VisitorRegister.Request.parseFrom(request.getBody().readByteArray()).getSelectLanguage());
            assertTrue(ApiServer.idleUntil(() -> UserSession.getUserId() == 7));
            assertEquals("guest-token", UserSession.getUserToken());
            assertTrue(UserSession.isGuestMode());
            assertEquals(600, UserSession.getGuestWatchTime());
        }
    }
}
