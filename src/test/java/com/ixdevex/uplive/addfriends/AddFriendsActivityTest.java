package com.ixdevex.uplive.addfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.ixdevex.uplive.addfriends.facebook.AddFriendsFacebookActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/**
 * Job 48: the messages tab's Friends page leads to adding friends, where turning on the Facebook
 * source of friends saves the setting and opens the Facebook friends.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendsActivityTest {

    @Before
    public void setUp() {
        SignedInUser.signIn(1001L);
        ProfileModel profile = new ProfileModel();
        profile.setSetting("{\"push\":1,\"thirdFriendShowFB\":0}");
        UserSession.setProfileModel(profile);
    }

    private AddFriendsActivity turnOnFacebook(ApiServer api) throws Exception {
        AddFriendsActivity activity = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        SwitchCompat facebook = activity.findViewById(R.id.scFb);
        assertFalse(facebook.isChecked());
        Taps.tap(facebook);
        RecordedRequest request = AppStartRequests.next(api);
        assertTrue(request.getPath(), request.getPath().endsWith("/service/profile/set"));
        ProfileSettingsModel sent = new Gson().fromJson(
                ProfileSet.Request.parseFrom(request.getBody().readByteArray()).getSetting(), ProfileSettingsModel.class);
        assertEquals(1, sent.getThirdFriendShowFB());
        assertEquals(1, sent.getPush());
        return activity;
    }

    @Test
    public void turningOnFacebookFromTheMessagesTabSavesItAndOpensTheFacebookFriends() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on("/service/profile/set", ProfileSet.Response.newBuilder().build());
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            Taps.tap(home.get().findViewById(R.id.layoutSocial));
            shadowOf(Looper.getMainLooper()).idle();
            Taps.tap(home.get().findViewById(R.id.addGameFriends));
            Intent adding = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(AddFriendsActivity.class.getName(), adding.getComponent().getClassName());

            AddFriendsActivity activity = Robolectric.buildActivity(AddFriendsActivity.class, adding).setup().get();
            SwitchCompat facebook = activity.findViewById(R.id.scFb);
            assertFalse(facebook.isChecked());
            Taps.tap(facebook);
            assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            ProfileSettingsModel sent = new Gson().fromJson(ProfileSet.Request.parseFrom(
                    replies.last("/service/profile/set").getBody().readByteArray()).getSetting(), ProfileSettingsModel.class);
            assertEquals(1, sent.getThirdFriendShowFB());
            assertEquals(1, sent.getPush());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AddFriendsFacebookActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(UserSession.getProfile().getSetting().contains("\"thirdFriendShowFB\":1"));
            // The home's start requests have all come before the server goes.
            replies.settled("/safe/system/preload/new");
            home.pause().stop().destroy();
        }
    }

    /** A refused save turns the switch back off and says so. */
    @Test
    public void refusedSaveTurnsTheSwitchBackOff() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            AddFriendsActivity activity = turnOnFacebook(api);
            String netError = activity.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(((SwitchCompat) activity.findViewById(R.id.scFb)).isChecked());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
