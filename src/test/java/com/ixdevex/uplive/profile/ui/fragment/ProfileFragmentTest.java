package com.ixdevex.uplive.profile.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.profile.ui.FrescoSetup;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.checkin.CheckinActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 50: the own profile tab loads the signed-in user's profile, shows its counters and opens
 * the entries. Nothing in the home screen adds this tab yet, so it is hosted here as the home
 * screen would host it: a fragment in a BaseActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ProfileFragment.newInstance()).commitNow();
        }
    }

    @Test
    public void loadsOwnProfileAndOpensCheckin() throws Exception {
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
            Host host = controller.get();

            ShadowLooper.idleMainLooper();

            RecordedRequest request = AppStartRequests.next(api);
            assertTrue(request.getPath(), request.getPath().endsWith("/service/profile/get"));
            assertEquals(1001, ProfileGet.Request.parseFrom(request.getBody().readByteArray()).getVuid());

            api.reply(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                    .setUid(1001).setUsername("Me").setCountryCode("US").setSetting("{}").setFollowTotal(12).setFanTotal(34)).build());
            TextView focus = host.findViewById(R.id.txtProfileFocus);
            TextView fans = host.findViewById(R.id.txtProfileFans);
            assertTrue(ApiServer.idleUntil(() -> "12".contentEquals(focus.getText())));
            assertEquals("34", fans.getText().toString());
            assertEquals(12, UserSession.getFollowTotal());

            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one

            host.findViewById(R.id.layoutProfileCheckin).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(CheckinActivity.class.getName(), started.getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
}
