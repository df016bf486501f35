package com.ixdevex.uplive.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aig.domino.R;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.testing.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import unnamed.ActivityStack;
import unnamed.BindSuccessEvent;
import unnamed.UserSession;

/**
 * Job 10: a guest completing the profile opens the account-binding screen, and once an account
 * was bound there the user is a guest no more.
 */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    @Before
    public void setUp() {
        // Fresco as the app's ImageLoader.init sets it up, on Java heap buffers (the JVM has no
        // native memory chunks).
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        ActivityStack.activities.clear();
        UserSession.clearSession();
        ProfileModel guest = new ProfileModel();
        guest.setUid(7L);
        guest.setUserToken("guest-token");
        guest.setPassword("guest-pass");
        guest.setUsername("Guest 7");
        guest.setAvatar("guest.jpg");
        UserSession.saveProfile(guest);
        UserSession.setGuestMode(true);
    }

    @Test
    public void guestBindsAnAccountAndIsNoGuestAnyMore() throws Exception {
        try (ApiServer api = new ApiServer()) {
            RegisterUpdateInfoActivity info = Robolectric.buildActivity(RegisterUpdateInfoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RegisterUpdateInfoActivity.class)
                            .putExtra("isUpdateForGuest", true)).setup().get();
            info.findViewById(R.id.txtBindDes).performClick();
            Intent next = shadowOf(info).getNextStartedActivity();
            assertEquals(BindAccountActivity.class.getName(), next.getComponent().getClassName());

            BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(UserSession.isGuestMode());

            // Posted by the login flow once the third-party account is bound.
            EventBus.getDefault().post(new BindSuccessEvent());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(UserSession.isGuestMode());
            assertFalse(bind.isFinishing());
        }
    }
}
