package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.aig.domino.R;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 8: a new user completes the profile (nickname, gender) after signing up; once the server
 * took it, the home screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterUpdateInfoActivityTest {

    @Before
    public void setUp() {
        // Fresco as the app's ImageLoader.init sets it up, on Java heap buffers (the JVM has no
        // native memory chunks).
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
        UserSession.setGuestMode(false);
    }

    private static void signUp(String avatar) {
        ProfileModel profile = new ProfileModel();
        profile.setUid(42L);
        profile.setUserToken("token-42");
        profile.setPassword("pass-42");
        profile.setUsername("user42");
        profile.setAvatar(avatar);
        profile.setGender(2);
        UserSession.saveProfile(profile);
    }

    /**
     * The server: profile saves are kept and answered with saveCode; everything else the screen
     * sends meanwhile (its profile reload, event reports) is refused, so nothing else changes.
     */
    private static final class Server extends Dispatcher {
        final LinkedBlockingQueue<RecordedRequest> saves = new LinkedBlockingQueue<>();
        volatile ResultResponse.Code saveCode = ResultResponse.Code.SC_SUCCESS;

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            ResultResponse.Code code = ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST;
            if (request.getPath().endsWith("/profile/set")) {
                saves.add(request);
                code = saveCode;
            }
            return new MockResponse().setBody(new Buffer().write(
                    ResultResponse.Result.newBuilder().setCode(code).build().toByteArray()));
        }
    }

    private static RegisterUpdateInfoActivity start(ApiServer api, Server server) {
        api.server.setDispatcher(server);
        RegisterUpdateInfoActivity activity = Robolectric.buildActivity(RegisterUpdateInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterUpdateInfoActivity.class)
                        .putExtra("isFromRegister", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savedProfileLeadsHome() throws Exception {
        try (ApiServer api = new ApiServer()) {
            signUp("avatar-42.jpg");
            Server server = new Server();
            RegisterUpdateInfoActivity activity = start(api, server);
            EditText nick = activity.findViewById(R.id.editNick);
            assertEquals("user42", nick.getText().toString());

            nick.setText("  Night Owl ");
            activity.findViewById(R.id.txtNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest request = server.saves.poll(5, TimeUnit.SECONDS);
            assertTrue(request.getPath().endsWith("/profile/set"));
            ProfileSet.Request sent = ProfileSet.Request.parseFrom(request.getBody().readByteArray());
            assertEquals("Night Owl", sent.getUsername());
            assertEquals(2, sent.getGender());

            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        }
    }

    @Test
    public void nicknameAndAvatarAreRequiredAndAFailedSaveStays() throws Exception {
        try (ApiServer api = new ApiServer()) {
            signUp("");
            Server server = new Server();
            RegisterUpdateInfoActivity activity = start(api, server);
            EditText nick = activity.findViewById(R.id.editNick);

            nick.setText("   ");
            activity.findViewById(R.id.txtNext).performClick();
            assertEquals(activity.getString(R.string.nick_not_null), ShadowToast.getTextOfLatestToast());

            nick.setText("Night Owl");
            activity.findViewById(R.id.txtNext).performClick();
            assertEquals(activity.getString(R.string.photo_edit_message), ShadowToast.getTextOfLatestToast());
            assertTrue(server.saves.isEmpty());

            signUp("avatar-42.jpg");
            nick.setText("Night Owl");
            server.saveCode = ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST;
            activity.findViewById(R.id.txtNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(server.saves.poll(5, TimeUnit.SECONDS).getPath().endsWith("/profile/set"));
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.net_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
        }
    }
}
