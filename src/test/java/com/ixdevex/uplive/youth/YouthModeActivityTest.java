/*
 * Tests the youth-mode screen end to end against a local ApiServer whose replies PathReplies
 * matches by request path. Setup initializes Fresco, empties ActivityStack, clears the session,
 * saves a profile for uid 42 and turns the mode off, so both tests start from the same state. The
 * first test goes from home's profile entry to the youth screen, turns the mode on with a
 * password, sees two videos, closes one and exits the mode from the other. The second starts with
 * the mode on and checks that a refused password and an unreachable server both leave it on.
 */
package com.ixdevex.uplive.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.DynamicTeenagerList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserYouthLogin;
import com.ixdevex.uplive.proto.UserYouthLogout;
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

import okhttp3.mockwebserver.RecordedRequest;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import unnamed.ActivityStack;
import unnamed.PasswordEncoder;
import unnamed.UserSession;

/**
 * Youth mode is turned on behind a six-digit password, then lists only the videos allowed
 * in it, each playing on its own page until its close is tapped; leaving it, from the list or from
 * a video's page, takes the password again.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthModeActivityTest {

    @Before
    public void setUp() {
        // Fresco as the app's ImageLoader.init sets it up, on Java heap buffers (the JVM has no
        // native memory chunks).
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        // ActivityStack keeps static fields between tests in one JVM. Reassigning appContext and
        // clearing the list gives each test an empty stack.
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
        ProfileModel profile = new ProfileModel();
        profile.setUid(42L);
        profile.setUserToken("token-42");
        profile.setPassword("pass-42");
        UserSession.saveProfile(profile);
        // Every test starts with the mode off; the second test turns it on itself before building
        // the screen.
        UserSession.setYouthModeOpen(false);
    }

    /**
     * Only the field's text is set and nothing is tapped afterwards. In both tests the login or
     * logout request follows from this text change alone.
     */
    private static void typePassword(YouthModeActivity activity, String password) {
        ((EditText) activity.findViewById(R.id.pwdInputEt)).setText(password);
    }

    @Test
    public void passwordTurnsYouthModeOnAndListsItsVideos() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            // The home's profile tab (the battle home's avatar) has the youth-mode entry.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // Runs the main looper's posted work after setup so the home screen is ready before it
            // is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            Taps.tap(home.get().findViewById(R.id.shark_user_icon));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(600);
            View entry = home.get().findViewById(R.id.layoutYouthMode);
            assertEquals(View.VISIBLE, entry.getVisibility());
            Taps.tap(entry);
            Intent open = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(YouthModeActivity.class.getName(), open.getComponent().getClassName());
            ActivityController<YouthModeActivity> page = Robolectric.buildActivity(YouthModeActivity.class, open).setup();
            YouthModeActivity activity = page.get();
            Taps.tap(activity.findViewById(R.id.startYouthModeBtn));

            // Both replies are registered before the password is typed, because typing sends the
            // login at once. A successful login then asks for the list.
            replies.reply("/user/youth/login", ResultResponse.Code.SC_SUCCESS, null);
            replies.reply("/dynamic/teenager/list", DynamicTeenagerList.Response.newBuilder()
                    .setVideoListJson("{\"resultResponse\":[{\"id\":1,\"title\":\"Science for kids\",\"coverUrl\":\"c1.jpg\"},"
                            + "{\"id\":2,\"title\":\"Drawing\",\"coverUrl\":\"c2.jpg\"}]}")
                    .build());
            typePassword(activity, "123456");

            RecordedRequest login = replies.take("/user/youth/login");
            assertTrue(login.getPath().endsWith("/user/youth/login"));
            // The server receives the PasswordEncoder form of the password, not the digits as
            // typed, so the expected value is encoded the same way.
            assertEquals(PasswordEncoder.encode("123456"),
                    UserYouthLogin.Request.parseFrom(login.getBody().readByteArray()).getPassword());
            // The session flag turns on only after the login answer is handled, hence the wait.
            assertTrue(ApiServer.idleUntil(UserSession::isYouthModeOpen));
            assertTrue(replies.take("/dynamic/teenager/list").getPath().endsWith("/dynamic/teenager/list"));
            // Two items match the two entries in the reply's JSON. The null check covers the
            // moment before the list view exists.
            assertTrue(ApiServer.idleUntil(() -> {
                RecyclerView list = activity.findViewById(R.id.mRecycleView);
                return list != null && list.getAdapter().getItemCount() == 2;
            }));

            // A video tapped plays on its own page, which shows its ways out over the video: its
            // close goes back to the list, its exit turns the mode off and leaves the list too.
            RecyclerView list = activity.findViewById(R.id.mRecycleView);
            Taps.tap(list.getChildAt(0));
            // Robolectric does not move the list screen through its lifecycle when another
            // activity starts, so it is paused and stopped by hand. It is restarted and resumed
            // below when the player closes.
            page.pause().stop();
            // The video page is a second YouthModeActivity, built from the intent the list
            // started.
            YouthModeActivity player = Robolectric.buildActivity(YouthModeActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            Taps.seen(player.findViewById(R.id.exitYouthModeBtn));
            // Close finishes only the player; the list stays open, as the assertion after resume
            // checks.
            Taps.tap(player.findViewById(R.id.mCloseBtn));
            assertTrue(player.isFinishing());
            page.restart().resume();
            assertFalse(activity.isFinishing());

            Taps.tap(list.getChildAt(1));
            page.pause().stop();
            YouthModeActivity second = Robolectric.buildActivity(YouthModeActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            // Exit asks for the password again. The logout reply is registered before typing
            // because typing sends the request.
            Taps.tap(second.findViewById(R.id.exitYouthModeBtn));
            replies.reply("/user/youth/logout", ResultResponse.Code.SC_SUCCESS, null);
            typePassword(second, "123456");
            assertTrue(replies.take("/user/youth/logout").getPath().endsWith("/user/youth/logout"));
            assertTrue(ApiServer.idleUntil(second::isFinishing));
            assertFalse(UserSession.isYouthModeOpen());
            // Back in front with the mode now off, the list screen must finish as well.
            page.restart().resume();
            assertTrue(activity.isFinishing());
            home.destroy();
        }
    }

    @Test
    public void wrongPasswordOrNoNetworkKeepsYouthModeOn() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            // With the mode already on, the screen opens on the list and asks for it at once, so
            // the empty list reply is set before the build.
            UserSession.setYouthModeOpen(true);
            replies.reply("/dynamic/teenager/list", ResultResponse.Code.SC_SUCCESS, DynamicTeenagerList.Response.getDefaultInstance());
            YouthModeActivity activity = Robolectric.buildActivity(YouthModeActivity.class).setup().get();
            assertTrue(replies.take("/dynamic/teenager/list").getPath().endsWith("/dynamic/teenager/list"));
            Taps.tap(activity.findViewById(R.id.exitYouthModeBtn));

            // The server refuses the logout with a wrong-user-or-password code.
            replies.reply("/user/youth/logout", ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR, null);
            typePassword(activity, "654321");
            RecordedRequest logout = replies.take("/user/youth/logout");
            assertTrue(logout.getPath().endsWith("/user/youth/logout"));
            assertEquals(PasswordEncoder.encode("654321"),
                    UserYouthLogout.Request.parseFrom(logout.getBody().readByteArray()).getPassword());
            // After the refusal the field is emptied and a toast shows the net_error text.
            assertTrue(ApiServer.idleUntil(() -> ((EditText) activity.findViewById(R.id.pwdInputEt)).getText().length() == 0));
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());

            // The server can't be reached.
            api.server.shutdown();
            ShadowToast.reset();
            typePassword(activity, "123456");
            assertTrue(ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
            // Neither failure turns the mode off or closes the screen.
            assertTrue(UserSession.isYouthModeOpen());
            assertFalse(activity.isFinishing());
        }
    }
}
