/*
 * Robolectric tests for the real-name check form, which is reached from the settings screen's
 * real-name row. Before each test the session is cleared and a profile with uid 42, a token, a
 * password and a phone number is saved. start() opens the settings screen, taps the row, checks
 * the started intent and builds the form from it. Each test queues a reply per path on a mock
 * server and taps commit. It then parses the recorded protobuf request and idles the main looper
 * until the app has reacted to the reply.
 */
package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ZmxyGet;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * The user enters real name and id number, which go with the account's phone number to the
 * real-name check; a passed check shows the result page, a refusal shows the server's reason. The
 * form is the settings' real-name row.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    @Before
    public void setUp() {
        SettingsActivityTest.logIn();
        // The session is cleared after logIn, so only the profile saved below is present. Its
        // phone number is the one the form shows and sends.
        UserSession.clearSession();
        ProfileModel profile = new ProfileModel();
        profile.setUid(42L);
        profile.setUserToken("token-42");
        profile.setPassword("pass-42");
        profile.setMobilePhone("13800000000");
        UserSession.saveProfile(profile);
    }

    /** The settings' real-name row opens the form. */
    private static AuthenticationActivity start() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waits 600 ms of real time before the tap, as these tests do before each tap that follows
        // a freshly built screen or an earlier tap.
        Thread.sleep(600);
        Taps.tap(settings.findViewById(R.id.authenticationRL));
        // Robolectric records started activities rather than launching them, so the intent is read
        // from the shadow and the next screen is built from it by hand.
        Intent form = shadowOf(settings).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), form.getComponent().getClassName());
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, form).setup().get();
        // Runs work queued on the main thread, so the form's setup has finished before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void fill(AuthenticationActivity activity, String name, String id) {
        ((EditText) activity.findViewById(R.id.etRealName)).setText(name);
        ((EditText) activity.findViewById(R.id.etIDNumber)).setText(id);
    }

    @Test
    public void passedCheckShowsTheResultPage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            AuthenticationActivity activity = start();
            // The phone number comes from the saved profile, not from typing.
            assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tvPhoneNumber)).getText().toString());
            fill(activity, "Li Lei", "110101199003071234");
            // The reply is queued before the tap, so it is waiting when the request arrives.
            replies.reply("/zmxy/get", ResultResponse.Code.SC_SUCCESS, null);
            Taps.tap(activity.findViewById(R.id.btnCommit));
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest request = replies.take("/zmxy/get");
            assertTrue(request.getPath().endsWith("/zmxy/get"));
            // The body is a ZmxyGet protobuf request holding the typed name and id number together
            // with the profile's phone number.
            ZmxyGet.Request sent = ZmxyGet.Request.parseFrom(request.getBody().readByteArray());
            assertEquals("Li Lei", sent.getName());
            assertEquals("110101199003071234", sent.getCertNo());
            assertEquals("13800000000", sent.getMobileNo());

            // A passed check finishes the form and starts the result page.
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AuthenticationResultActivity.class.getName(), next.getComponent().getClassName());

            // The result page says the check passed; once closed, the profile is authenticated.
            ActivityController<AuthenticationResultActivity> result =
                    Robolectric.buildActivity(AuthenticationResultActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(result.get().getString(R.string.authentication_success),
                    ((TextView) result.get().findViewById(R.id.tvErrorMessage)).getText().toString());
            assertEquals(result.get().getString(R.string.authentication),
                    ((TextView) result.get().findViewById(R.id.toolbar_title)).getText().toString());
            // Only after the result page is closed is the session checked for the passed real-name
            // flag.
            result.get().finish();
            assertTrue(UserSession.isRealNameAuthed());
        }
    }

    @Test
    public void missingFieldsAndRefusalsAreExplained() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            AuthenticationActivity activity = start();
            // An empty id number is caught on the device. A toast asks for the real-name data and
            // no request is queued for the check path.
            fill(activity, "Li Lei", "");
            Taps.tap(activity.findViewById(R.id.btnCommit));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.please_auth_realname), ShadowToast.getTextOfLatestToast());
            assertEquals(0, replies.pending("/zmxy/get"));

            Thread.sleep(600);
            fill(activity, "Li Lei", "110101199003071234");
            // The refusal carries both a result code and a message. The toast shows the server's
            // message as given, and the form stays open.
            replies.reply("/zmxy/get", ResultResponse.Result.newBuilder()
                    .setCode(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST).setMsg("id number does not match the name")
                    .build());
            Taps.tap(activity.findViewById(R.id.btnCommit));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(replies.take("/zmxy/get").getPath().endsWith("/zmxy/get"));
            assertTrue(ApiServer.idleUntil(() -> "id number does not match the name".equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
        }
    }
}
