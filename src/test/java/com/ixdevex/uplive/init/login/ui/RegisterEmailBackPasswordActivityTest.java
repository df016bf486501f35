package com.ixdevex.uplive.init.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.account.PathReplies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 7: an e-mail account asks for a password-reset mail, and a new e-mail account is confirmed
 * with the code of the link the server mailed.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterEmailBackPasswordActivityTest {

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

    private static RegisterEmailBackPasswordActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterEmailBackPasswordActivity.class)
                .putExtra("email", "Fan@Example.com");
        RegisterEmailBackPasswordActivity activity =
                Robolectric.buildActivity(RegisterEmailBackPasswordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void resetMailIsRequestedForTheAddress() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterEmailBackPasswordActivity activity = start();
            replies.reply("/user/find/password", ResultResponse.Code.SC_SUCCESS, null);
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest request = replies.take("/user/find/password");
            assertTrue(request.getPath().endsWith("/user/find/password"));
            UserFindPassword.Request sent = UserFindPassword.Request.parseFrom(request.getBody().readByteArray());
            assertEquals("fan@example.com", sent.getThirdId());
            assertEquals(Type.BindType.EMAIL, sent.getBindType());
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
        }
    }

    @Test
    public void tooManyMailsOrNoNetworkAreExplained() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            RegisterEmailBackPasswordActivity activity = start();
            replies.reply("/user/find/password", ResultResponse.Code.SC_EMAIL_SEND_OVER_LIMIT, null);
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.email_exceeded_times)
                    .equals(ShadowToast.getTextOfLatestToast())));

            Thread.sleep(600);
            // The server can't be reached.
            api.server.shutdown();
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.net_error)
                    .equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void mailedCodeConfirmsTheNewAccount() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = PathReplies.on(api);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterEmailValidateActivity.class)
                    .putExtra("email", "fan@example.com")
                    .putExtra("code", "mail-code-1");
            RegisterEmailValidateActivity activity =
                    Robolectric.buildActivity(RegisterEmailValidateActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            replies.reply("/email/register/verify/check", EmailRegisterVerifyCheck.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(43).setUserToken("token-43").setPassword("pass-43").setUsername("Fan")
                            .setAvatar("avatar.jpg"))
                    .build());
            activity.findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = replies.take("/email/register/verify/check");
            assertTrue(request.getPath().endsWith("/email/register/verify/check"));
            assertEquals("mail-code-1",
                    EmailRegisterVerifyCheck.Request.parseFrom(request.getBody().readByteArray()).getEmailCheckCode());

            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            assertEquals(43, UserSession.getUserId());
            assertTrue(UserSession.isLoggedIn());
        }
    }
}
