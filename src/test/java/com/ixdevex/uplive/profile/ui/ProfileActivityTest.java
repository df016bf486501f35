/*
 * Checks another user's profile screen, reached two ways: from the own profile's following list
 * through OwnProfileTab, or built directly by open, which signs in user 1001 by hand and starts
 * the screen for user 2002. The first test answers with PathReplies and the other two with Routes,
 * and replies are changed mid-test to script a failed call, a refusal and then a success for the
 * same follow button. The manor and guardian tests both start from open, with the profile shown
 * and the click gap waited out. close checks tab for null because those two tests never open the
 * tab.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.testing.Taps;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * From the own profile's following list the user opens another user's profile, which is
 * loaded and shown (its answer has no settings); a follow whose call fails, and one refused at the
 * follow limit, say so and keep the button; a later tap follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Paths of the profile load and the follow call.
     */
    private static final String PROFILE = "/service/profile/get";
    private static final String FOLLOW = "/service/follow/user/add";

    private OwnProfileTab tab;

    @After
    public void close() {
        // The manor and guardian tests never set tab, so it may be null here.
        if (tab != null) {
            tab.close();
        }
    }

    /**
     * Profile answer for any user: the given uid and name, a signature built from the name, and
     * country US.
     */
    private static ProfileGet.Response profile(long uid, String name) {
        return ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                .setUid(uid).setUsername(name).setCountryCode("US").setSignature("hello " + name)).build();
    }

    @Test
    public void aFollowedUserOpensFromTheFollowingList() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The own user 1001 is Mina; the following list holds Bora (3003), then Cleo (3004).
            PathReplies replies = new PathReplies().on(PROFILE, profile(1001, "Mina"))
                    .on("/service/follow/user/list", FollowUserList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(3003).setUsername("Bora"))
                            .addInfos(FollowInfo.newBuilder().setUid(3004).setUsername("Cleo")).build());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            assertTrue(ApiServer.idleUntil(() -> "Mina".equals(UserSession.getUserName())));

            Intent following = tab.tap(R.id.layoutProfileFocus);
            FocusActivity list = Robolectric.buildActivity(FocusActivity.class, following).setup().get();
            // Polls until the list has laid out a first row.
            assertTrue(ApiServer.idleUntil(() -> Screens.firstRow(Screens.layOut(list)) != null));
            // Cleo, the second entry, is shown too.
            assertTrue(Screens.shows(list, "Cleo"));
            // profile/get answers as Bora from here on, set before the tap so the profile screen
            // loads him.
            replies.on(PROFILE, profile(3003, "Bora"));
            Taps.tap(Screens.firstRow(Screens.layOut(list)));
            Intent opened = shadowOf(list).getNextStartedActivity();
            // The first row is Bora, opened by his uid 3003 under the long extra "uid".
            assertEquals(3003L, opened.getLongExtra("uid", 0));

            ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class, opened).setup();
            ProfileActivity profile = screen.get();
            TextView name = profile.findViewById(R.id.txtProfileName);
            assertTrue(ApiServer.idleUntil(() -> "Bora".contentEquals(name.getText())));
            // The own profile may ask for itself again meanwhile: the screen's request is among them.
            boolean asked = false;
            // Any profile/get carrying vuid 3003 counts; each body is cloned because reading
            // consumes it.
            for (RecordedRequest sent : replies.requests) {
                asked |= PROFILE.equals(sent.getRequestUrl().encodedPath())
                        && ProfileGet.Request.parseFrom(sent.getBody().clone().readByteArray()).getVuid() == 3003;
            }
            assertTrue(asked);

            // From here each follow tap gets a different answer: a failed call, a refusal at the
            // follow limit, then a success.
            replies.fail(FOLLOW);
            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
            Taps.tap(profile.findViewById(R.id.layoutProfileFocus));
            String netError = profile.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            TextView focus = profile.findViewById(R.id.txtProfileFocus);
            // After the failed call the button still reads live_attention, the unfollowed label.
            assertEquals(profile.getString(R.string.live_attention), focus.getText().toString());

            // The refusal is a result code with no body.
            replies.on(FOLLOW, ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW, null);
            Thread.sleep(600);
            Taps.tap(profile.findViewById(R.id.layoutProfileFocus));
            String atLimit = profile.getString(R.string.follow_response_max_num);
            assertTrue(ApiServer.idleUntil(() -> atLimit.equals(ShadowToast.getTextOfLatestToast())));
            String followed = profile.getString(R.string.live_have_attention);
            // At the limit the label isn't switched to the followed text.
            assertTrue(!followed.contentEquals(focus.getText()));

            // A success with follow type 1 switches the label to the followed text.
            replies.on(FOLLOW, FollowUserAdd.Response.newBuilder().setFollowType(1).build());
            Thread.sleep(600);
            Taps.tap(profile.findViewById(R.id.layoutProfileFocus));
            assertTrue(ApiServer.idleUntil(() -> followed.contentEquals(focus.getText())));
            // The last follow request names the profile's user 3003 as fuid.
            assertEquals(3003, FollowUserAdd.Request.parseFrom(replies.last(FOLLOW).getBody().readByteArray()).getFuid());
            // This screen isn't one the tab opened, so it is torn down here.
            screen.pause().stop().destroy();
        }
    }

    /** Opens the profile of user 2002 (who is not followed) and waits until it is shown. */
    private static ActivityController<ProfileActivity> open(Routes routes) throws Exception {
        // Fresco and the activity stack's context are set and user 1001 is signed in by hand, so
        // the screen starts with no home screen behind it.
        FrescoSetup.init();
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        // The reply is set before the screen is built, so it is ready when the profile request
        // goes out.
        routes.reply(PROFILE, ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                .setUid(2002).setUsername("Alice").setCountryCode("US").setFollowType(0)).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        // The uid goes in as a long, and "from" as 0.
        intent.putExtra("uid", 2002L);
        intent.putExtra("from", 0);
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        // Read right after setup, so the profile request must already have been sent during setup.
        RecordedRequest request = routes.last(PROFILE);
        assertEquals(2002, ProfileGet.Request.parseFrom(request.getBody().readByteArray()).getVuid());
        TextView name = controller.get().findViewById(R.id.txtProfileName);
        assertTrue(ApiServer.idleUntil(() -> "Alice".contentEquals(name.getText())));
        Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
        return controller;
    }

    /** With the manor open, the profile asks for the farm level of the user shown and shows it. */
    @Test
    public void theManorShowsTheFarmLevelOfTheUserShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            // The manor switch JSON turns on individualHome, the state in which the profile asks
            // for the farm level.
            UserSession.setManorSwitch("{\"individualHome\":1}");
            // Set before open so the reply is ready whenever the screen asks.
            routes.reply("/added/profile/get", AddedProfileGet.Response.newBuilder().setFarmGameLevel(7).build());
            ActivityController<ProfileActivity> controller = open(routes);

            // Takes the first added/profile/get request; it must ask about the shown user 2002,
            // not the signed-in 1001.
            RecordedRequest asked = routes.sent("/added/profile/get", 1).get(0);
            assertEquals(2002, AddedProfileGet.Request.parseFrom(asked.getBody().readByteArray()).getUid());
            TextView level = controller.get().findViewById(R.id.tvManorLevel);
            // Farm level 7 is shown as "LV.7".
            assertTrue(ApiServer.idleUntil(() -> "LV.7".contentEquals(level.getText())));
            controller.pause().stop().destroy();
        }
    }

    /** From a profile: its guardian entry opens the sheet with the user's guard grades, and the grade is bought. */
    @Test
    public void theGuardianEntryBuysAGuardGradeOfTheUser() throws Exception {
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api);
            ActivityController<ProfileActivity> controller = open(routes);
            ProfileActivity activity = controller.get();
            // 500 diamonds, more than the 300 price.
            UserSession.setDiamond(500);

            // One grade, grade 1, with a single price config of id 21 at 300 diamonds.
            routes.reply("/mall/guard/config", MallGuardConfig.Response.newBuilder()
                    .addGradeInfo(MallGuardConfig.GradeInfo.newBuilder().setGrade(1)
                            .addGuardPriceConfig(MallGuardConfig.guardPriceConfig.newBuilder().setId(21).setPrice(300)))
                    .build());
            // The purchase answer reports 200 diamonds left.
            routes.reply("/mall/guard/send", MallGiftSend.Response.newBuilder().setDiamond(200).build());
            Taps.tap(activity.findViewById(R.id.layoutProfileGuardian));
            // The guard config request names the profile's user 2002.
            assertEquals(2002, MallGiftGuard.Request.parseFrom(routes.last("/mall/guard/config").getBody().readByteArray()).getUid());
            // A condition that never holds makes idleUntil idle the loopers for its whole wait,
            // giving the sheet time to load its config and show; the result is ignored.
            ApiServer.idleUntil(() -> false);
            // Confirm in the latest dialog sends the purchase.
            Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));

            MallGiftSend.Request bought = MallGiftSend.Request.parseFrom(routes.last("/mall/guard/send").getBody().readByteArray());
            // The gift id is the price config's id 21, and rid is the shown user 2002.
            assertEquals(21L, bought.getGiftId());
            assertEquals(2002L, bought.getRid());
            // The balance ends at 200, the value in the purchase answer.
            assertTrue(ApiServer.idleUntil(() -> UserSession.getDiamond() == 200));
            controller.pause().stop().destroy();
        }
    }
}
