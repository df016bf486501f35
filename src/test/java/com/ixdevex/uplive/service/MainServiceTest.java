/*
 * setUp signs the user in, resets the IM flags in ActivityStack and registers the app-state
 * tracker. It then starts one activity, so the app counts as in the foreground, and creates
 * MainService. The tests broadcast ACTION_SCREEN_ON through screenOn(), which waits for a new IM
 * auth request and returns its decoded body, and then check what is stored in ActivityStack after
 * a granted and after a refused auth. A third test starts from the home screen. tearDown logs IM
 * out so later tests start without it.
 */
package com.ixdevex.uplive.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.ImManager;

/** The background service keeps IM logged in: screen-on authenticates and connects. */
@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {

    @Before
    public void setUp() {
        // The signed-in user is uid 1001 with token-1001, the values the auth request is expected
        // to carry.
        SettingsActivityTest.logIn();
        ActivityStack.httpLogin = true;
        // imLogin false and no imProfile make every test start with IM logged out.
        ActivityStack.imLogin = false;
        ActivityStack.imProfile = null;
        // As UPApplication.onCreate does; then the app is in the foreground: one activity is started.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(UPApplication.appStateTracker);
        // The tracker is registered before this activity starts so it sees the app come to the
        // foreground.
        Robolectric.buildActivity(Activity.class).setup();
        // The service is created after the foreground state is set up and before any broadcast.
        Robolectric.buildService(MainService.class).create();
    }

    /** IM stays off for the tests that follow (every resumed screen would authenticate it). */
    @After
    public void tearDown() {
        ImManager.getInstance().logout();
    }

    private static final String AUTH = "/im/presence/auth";

    /** The IM auth that the screen turning on sends (the start's own requests may reach the server too). */
    private static IMPresenceAuth.AuthRequest screenOn(PathReplies replies) throws Exception {
        // Counting first makes the wait below need an auth sent after the broadcast, not one from
        // the start.
        int before = replies.count(AUTH);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Idling delivers the broadcast to its receivers on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no IM auth request", ApiServer.idleUntil(() -> replies.count(AUTH) > before));
        return IMPresenceAuth.AuthRequest.parseFrom(replies.last(AUTH).getBody().readByteArray());
    }

    @Test
    public void screenOnAuthenticatesAndLogsIntoImWithTheGrantedToken() throws Exception {
        PathReplies replies = new PathReplies().on(AUTH, IMPresenceAuth.AuthResponse.newBuilder().setAResult(0)
                .setAuthToken(ByteString.copyFromUtf8("granted")).setIp("im.example.test").setPort(9000).build());
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(replies);

            IMPresenceAuth.AuthRequest sent = screenOn(replies);
            assertEquals("token-1001", sent.getUserToken());
            assertEquals(1001L, sent.getUId());
            assertEquals(2, sent.getTermType());

            // The IM profile is filled in asynchronously from the auth reply, so it is polled for.
            assertTrue(ApiServer.idleUntil(() -> ActivityStack.imProfile != null));
            assertEquals(1001L, ActivityStack.imProfile.getUid());
            assertEquals("token-1001", ActivityStack.imProfile.getToken());
            // The auth token is kept as the reply's raw bytes.
            assertArrayEquals("granted".getBytes(), ActivityStack.imProfile.getAuthToken());
            assertEquals("im.example.test", ActivityStack.imProfile.getIp());
        }
    }

    @Test
    public void aRefusedAuthIsTriedAgainOnTheNextScreenOn() throws Exception {
        // A non-zero result with no token, address or port.
        PathReplies replies = new PathReplies().on(AUTH, IMPresenceAuth.AuthResponse.newBuilder().setAResult(1).build());
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(replies);
            screenOn(replies);
            assertTrue(ApiServer.idleUntil(() -> !ActivityStack.imLogin));
            // A refused auth leaves no IM profile stored.
            assertNull(ActivityStack.imProfile);

            // The second screen-on sends a new auth for the same user, so a refusal does not stop
            // later tries.
            assertEquals(1001L, screenOn(replies).getUId());
            assertTrue(ApiServer.idleUntil(() -> !ActivityStack.imLogin));
        }
    }

    /**
     * From the start: the home screen logs the user into IM, which connects; the next screen the
     * user opens keeps the connection and does not authenticate again.
     */
    @Test
    public void theHomeScreenConnectsImAndTheNextScreenKeepsIt() throws Exception {
        PathReplies replies = new PathReplies().on(AUTH, IMPresenceAuth.AuthResponse.newBuilder().setAResult(0)
                .setAuthToken(ByteString.copyFromUtf8("granted")).setIp("im.example.test").setPort(9000).build());
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // Building the home alone must log IM in and store its profile.
            assertTrue(ApiServer.idleUntil(() -> ActivityStack.imLogin && ActivityStack.imProfile != null));

            // Another screen goes through its whole lifecycle.
            Robolectric.buildActivity(GiftSettingsActivity.class).setup().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            // Every recorded request to the auth path is counted, including the home's, so a count
            // of exactly one means the second screen sent none.
            int auths = 0;
            for (RecordedRequest request : replies.requests) {
                if (request.getPath().endsWith(AUTH)) {
                    auths++;
                }
            }
            assertEquals(1, auths);
            assertTrue(ActivityStack.imLogin);
            home.destroy();
        }
    }
}
