package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.PasswordEncoder;
import unnamed.UserSession;

/**
 * Job 5: a user who logged in by phone before enters the password for that number and is logged
 * in with it (login type 2, the number as third-party id, the password MD5-encoded).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileEditPasswordActivityTest {

    @Before
    public void setUp() {
        // Fresco as the app's ImageLoader.init sets it up, on Java heap buffers (the JVM has no
        // native memory chunks); a login caches the user's avatar through it.
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
        UserSession.setUserId(0);
        UserSession.setGuestMode(false);
    }

    private RegisterMobileEditPasswordActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterMobileEditPasswordActivity.class)
                .putExtra("mobile", "+86 13800000000")
                .putExtra("thirdId", "008613800000000");
        ActivityController<RegisterMobileEditPasswordActivity> controller =
                Robolectric.buildActivity(RegisterMobileEditPasswordActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void passwordOfTheLastNumberLogsIn() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterMobileEditPasswordActivity activity = start();
            assertEquals("+86 13800000000", ((TextView) activity.findViewById(R.id.txtMobile)).getText().toString());

            replies.reply("/user/login", UserLogin.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(42).setUserToken("token-42").setPassword("server-pass").setUsername("Fan")
                            .setAvatar("avatar.jpg").setMobilePhone("13800000000"))
                    .build());
            ((EditText) activity.findViewById(R.id.textPassword)).setText("secret1");
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest request = replies.take("/user/login");
            assertTrue(request.getPath().endsWith("/user/login"));
            UserLogin.Request sent = UserLogin.Request.parseFrom(request.getBody().readByteArray());
            assertEquals(2, sent.getLoginType());
            assertEquals(Type.BindType.MOBILE_PHONE, sent.getBindType());
            assertEquals("008613800000000", sent.getThirdId());
            assertEquals(PasswordEncoder.encode("secret1"), sent.getPassword());

            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            assertEquals(42, UserSession.getUserId());
            assertEquals("token-42", UserSession.getUserToken());
            assertTrue(UserSession.isLoggedIn());
            assertEquals("008613800000000", UserSession.getUserAccount());
        }
    }

    @Test
    public void refusedLoginKeepsTheUserOnTheForm() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterMobileEditPasswordActivity activity = start();
            // A success code without an account (uid 0) is no login either.
            replies.reply("/user/login", UserLogin.Response.newBuilder().build());
            ((EditText) activity.findViewById(R.id.textPassword)).setText("secret1");
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(replies.take("/user/login").getPath().endsWith("/user/login"));
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.login_error)
                    .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
            assertFalse(UserSession.isLoggedIn());

            // An empty password is not sent.
            Thread.sleep(600);
            ((EditText) activity.findViewById(R.id.textPassword)).setText("");
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, replies.pending("/user/login"));
        }
    }
}
