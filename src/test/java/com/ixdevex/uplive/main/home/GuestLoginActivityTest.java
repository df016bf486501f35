package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.LoginFlowHelper;
import unnamed.UserSession;

/**
 * Job 4: a visitor sees the guest login page (terms and privacy links, tap outside to close), and
 * a guest session is renewed by registering the device as a visitor again.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginActivityTest {

    @Before
    public void setUp() {
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
        UserSession.setUserId(0);
        UserSession.setGuestMode(false);
    }

    @Test
    public void privacyLinkOpensThePolicyAndATapOutsideCloses() {
        GuestLoginActivity activity = Robolectric.buildActivity(GuestLoginActivity.class).setup().get();
        TextView intro = activity.findViewById(R.id.txtLoginIntroduction);
        ClickableSpan[] links = ((Spanned) intro.getText()).getSpans(0, intro.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[1].onClick(intro);
        Intent web = shadowOf(activity).getNextStartedActivity();
        web.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        WebViewModel model = web.getParcelableExtra("webView");
        assertEquals(APIConfigs.getDocUrl("privacy"), model.getUrl());
        assertEquals(activity.getString(R.string.privacyPolicy), model.getTitle());

        activity.findViewById(R.id.layoutDetail).performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.layoutGuestLoginRoot).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guestSessionIsRenewedAsAVisitorUnlessTheServerWantsARegistration() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            UserSession.setSelectLanguage("ar");

            // SC_NEED_REGISTER: the device may no longer stay a guest.
            UserSession.setGuestMode(true);
            replies.reply("/visitor/register", ResultResponse.Code.SC_NEED_REGISTER, null);
            LoginFlowHelper.reloginWithToken(RuntimeEnvironment.getApplication(), "old-token");
            assertTrue(replies.take("/visitor/register").getPath().endsWith("/visitor/register"));
            assertTrue(ApiServer.idleUntil(() -> !UserSession.isGuestMode()));
            assertEquals(0, UserSession.getUserId());

            UserSession.setGuestMode(true);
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
