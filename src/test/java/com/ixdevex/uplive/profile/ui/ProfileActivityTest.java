package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 51: another user's profile, opened with the "uid" and "from" extras as AppNavigator opens
 * it: the profile is loaded and shown, and the follow button follows and unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static final String PROFILE = "/service/profile/get";
    private static final String FOLLOW = "/follow/user/add";

    /** Opens the profile of user 2002 (who is not followed) and waits until it is shown. */
    private static ActivityController<ProfileActivity> open(Routes routes) throws Exception {
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        routes.reply(PROFILE, ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                .setUid(2002).setUsername("Alice").setCountryCode("US").setFollowType(0)).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        intent.putExtra("uid", 2002L);
        intent.putExtra("from", 0);
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        RecordedRequest request = routes.last(PROFILE);
        assertEquals(2002, ProfileGet.Request.parseFrom(request.getBody().readByteArray()).getVuid());
        TextView name = controller.get().findViewById(R.id.txtProfileName);
        assertTrue(ApiServer.idleUntil(() -> "Alice".contentEquals(name.getText())));
        Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
        return controller;
    }

    @Test
    public void showsProfileThenFollowsAndUnfollows() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            ActivityController<ProfileActivity> controller = open(routes);
            ProfileActivity activity = controller.get();

            routes.reply(FOLLOW, FollowUserAdd.Response.newBuilder().setFollowType(1).build());
            activity.findViewById(R.id.layoutProfileFocus).performClick();
            RecordedRequest follow = routes.last(FOLLOW);
            assertEquals(2002, FollowUserAdd.Request.parseFrom(follow.getBody().readByteArray()).getFuid());
            TextView focus = activity.findViewById(R.id.txtProfileFocus);
            String followed = activity.getString(R.string.live_have_attention);
            assertTrue(ApiServer.idleUntil(() -> followed.contentEquals(focus.getText())));

            // Now followed (type 1): the same button unfollows.
            Thread.sleep(600);
            activity.findViewById(R.id.layoutProfileFocus).performClick();
            RecordedRequest unfollow = routes.last("/follow/user/unfollow");
            assertEquals(2002, FollowUserUnfollow.Request.parseFrom(unfollow.getBody().readByteArray()).getFuid());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void refusedFollowShowsNetError() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            ActivityController<ProfileActivity> controller = open(routes);
            ProfileActivity activity = controller.get();

            routes.reply(FOLLOW, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            activity.findViewById(R.id.layoutProfileFocus).performClick();
            String netError = activity.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            controller.pause().stop().destroy();
        }
    }

    /** Job 31 from a profile: its guardian entry opens the sheet with the user's guard grades, and the grade is bought. */
    @Test
    public void theGuardianEntryBuysAGuardGradeOfTheUser() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            ActivityController<ProfileActivity> controller = open(routes);
            ProfileActivity activity = controller.get();
            UserSession.setDiamond(500);

            routes.reply("/mall/guard/config", MallGuardConfig.Response.newBuilder()
                    .addGradeInfo(MallGuardConfig.GradeInfo.newBuilder().setGrade(1)
                            .addGuardPriceConfig(MallGuardConfig.guardPriceConfig.newBuilder().setId(21).setPrice(300)))
                    .build());
            routes.reply("/mall/guard/send", MallGiftSend.Response.newBuilder().setDiamond(200).build());
            activity.findViewById(R.id.layoutProfileGuardian).performClick();
            assertEquals(2002, MallGiftGuard.Request.parseFrom(routes.last("/mall/guard/config").getBody().readByteArray()).getUid());
            ApiServer.idleUntil(() -> false);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();

            MallGiftSend.Request bought = MallGiftSend.Request.parseFrom(routes.last("/mall/guard/send").getBody().readByteArray());
            assertEquals(21L, bought.getGiftId());
            assertEquals(2002L, bought.getRid());
            assertTrue(ApiServer.idleUntil(() -> UserSession.getDiamond() == 200));
            controller.pause().stop().destroy();
        }
    }
}
