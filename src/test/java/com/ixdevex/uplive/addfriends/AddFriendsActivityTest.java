/*
 * Robolectric tests of adding friends, reached from MainActivity's messages tab. On
 * AddFriendsActivity, tapping the Facebook switch must send a ProfileSet whose setting JSON has
 * thirdFriendShowFB 1 and keeps push 1, and then open AddFriendsFacebookActivity. A refused save
 * must turn the switch back off with the network error toast and open nothing. With the source
 * already on, the Facebook friends page syncs the account, lists the friends from
 * ThirdFriendsStatus and follows one; an empty list shows its description and an error shows its
 * retry view. ApiServer answers either by path through a PathReplies dispatcher or from a queued
 * reply.
 */
package com.ixdevex.uplive.addfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.ixdevex.uplive.addfriends.facebook.AddFriendsFacebookActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdFriendsStatus;
import com.ixdevex.uplive.proto.ThirdFriendsSync;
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

import java.net.URI;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/**
 * The messages tab's Friends page leads to adding friends, where turning on the Facebook
 * source of friends saves the setting and opens the Facebook friends.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendsActivityTest {

    @Before
    public void setUp() {
        // Each test starts as user 1001 with the Facebook source off and push on; the asserts
        // check that the save keeps push at 1.
        SignedInUser.signIn(1001L);
        ProfileModel profile = new ProfileModel();
        profile.setSetting("{\"push\":1,\"thirdFriendShowFB\":0}");
        UserSession.setProfileModel(profile);
    }

    /**
     * Opens AddFriendsActivity directly, checks that the switch starts off, taps it and decodes
     * the save request's setting JSON with Gson. It returns the activity for the caller's own
     * asserts about the reply's effect.
     */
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
            // Answers by path rather than in order, since MainActivity's start sends its own
            // requests to the same server.
            PathReplies replies = new PathReplies().on("/service/profile/set", ProfileSet.Response.newBuilder().build());
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // The intent comes from the home screen but is only recorded, so the test builds the
            // activity from it.
            Intent adding = addFriendsFromTheMessagesTab(home.get());
            assertEquals(AddFriendsActivity.class.getName(), adding.getComponent().getClassName());

            AddFriendsActivity activity = Robolectric.buildActivity(AddFriendsActivity.class, adding).setup().get();
            SwitchCompat facebook = activity.findViewById(R.id.scFb);
            assertFalse(facebook.isChecked());
            Taps.tap(facebook);
            // The next screen starts only after the save has gone through, so the test polls for a
            // started activity.
            assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            ProfileSettingsModel sent = new Gson().fromJson(ProfileSet.Request.parseFrom(
                    replies.last("/service/profile/set").getBody().readByteArray()).getSetting(), ProfileSettingsModel.class);
            assertEquals(1, sent.getThirdFriendShowFB());
            assertEquals(1, sent.getPush());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AddFriendsFacebookActivity.class.getName(), next.getComponent().getClassName());
            // The saved setting must also reach the profile held by UserSession.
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
            // The queued SC_SYSTEM_ERROR reply is the answer the switch's save request receives.
            AppStartRequests.ignore(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            AddFriendsActivity activity = turnOnFacebook(api);
            String netError = activity.getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(((SwitchCompat) activity.findViewById(R.id.scFb)).isChecked());
            // Runs whatever is still queued on the main thread, so a start that came late would
            // show up before the null check.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /** The screen the messages tab's Friends page opens to add friends. */
    private static Intent addFriendsFromTheMessagesTab(MainActivity home) {
        // Taps the Friends entry on layoutSocial, idles so the tab's content is in place, then
        // taps addGameFriends. It returns the intent the home screen started without starting it.
        // With thirdFriendShowFB 0 that intent names AddFriendsActivity, with 1
        // AddFriendsFacebookActivity, as the tests assert.
        Taps.tap(home.findViewById(R.id.layoutSocial));
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(home.findViewById(R.id.addGameFriends));
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * With the Facebook source on, the Friends page opens the Facebook friends: the page signs in
     * at Facebook (its SDK's stand-in answers), hands the account to the server and lists the
     * friends who use the app as the server reports them, each followable. With none, the page's
     * description shows; when the server refuses, its error view.
     */
    @Test
    public void theFacebookFriendsWhoUseTheAppAreListedAndFollowed() throws Exception {
        // Turning the source on in the profile makes the Friends page lead straight to the
        // Facebook friends.
        UserSession.getProfile().setSetting("{\"push\":1,\"thirdFriendShowFB\":1}");
        try (ApiServer api = new ApiServer()) {
            // URI.getPath keeps only the path of each configured URL, which is what the dispatcher
            // matches on.
            String friendsPath = URI.create(APIConfigs.getThirdFriendsStatusUrl()).getPath();
            // Sync succeeds; the status lists Quinn (3701, not followed) and Ray (3702, followType
            // 1); a follow answers followType 1.
            PathReplies replies = new PathReplies()
                    .on(URI.create(APIConfigs.getThirdFriendsSyncUrl()).getPath(), ResultResponse.Code.SC_SUCCESS, null)
                    .on(friendsPath, ThirdFriendsStatus.Response.newBuilder()
                            .addInfos(FollowInfoOuterClass.FollowInfo.newBuilder().setUid(3701).setUsername("Quinn"))
                            .addInfos(FollowInfoOuterClass.FollowInfo.newBuilder().setUid(3702).setUsername("Ray").setFollowType(1))
                            .build())
                    .on(URI.create(APIConfigs.getFollowUserAddUrl()).getPath(), FollowUserAdd.Response.newBuilder().setFollowType(1).build());
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            Intent next = addFriendsFromTheMessagesTab(home.get());
            assertEquals(AddFriendsFacebookActivity.class.getName(), next.getComponent().getClassName());
            AddFriendsFacebookActivity page = Robolectric.buildActivity(AddFriendsFacebookActivity.class, next).setup().get();
            // The list fills only after the sync and status replies, so the test waits for Quinn's
            // name.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(page, "Quinn")));
            ThirdFriendsSync.Request sync = ThirdFriendsSync.Request.parseFrom(
                    replies.last(URI.create(APIConfigs.getThirdFriendsSyncUrl()).getPath()).getBody().readByteArray());
            // The sync must carry bind type value 4 and a non-empty third-party token.
            assertEquals(4, sync.getBindTypeValue());
            assertFalse(sync.getThirdToken().isEmpty());
            String follow = page.getString(R.string.label_follow);
            String followed = page.getString(R.string.live_have_attention);
            // Each name's parent is its row, and each row has its own btnFollow.
            View quinn = (View) Screens.findText(Screens.layOut(page), "Quinn").getParent();
            View ray = (View) Screens.findText(Screens.layOut(page), "Ray").getParent();
            // Ray's followType 1 shows as followed, while Quinn's unset type offers to follow.
            assertEquals(followed, ((TextView) ray.findViewById(R.id.btnFollow)).getText().toString());
            TextView followQuinn = quinn.findViewById(R.id.btnFollow);
            assertEquals(follow, followQuinn.getText().toString());
            Taps.tap(followQuinn);
            // The button's text changes only after the follow reply, which the request must have
            // made for uid 3701.
            assertTrue(ApiServer.idleUntil(() -> followed.contentEquals(followQuinn.getText())));
            assertEquals(3701, FollowUserAdd.Request.parseFrom(
                    replies.last(URI.create(APIConfigs.getFollowUserAddUrl()).getPath()).getBody().readByteArray()).getFuid());

            // No friend uses the app: the page's description (and invite) shows; then a refusal: its error view.
            replies.on(friendsPath, ThirdFriendsStatus.Response.getDefaultInstance());
            AddFriendsFacebookActivity none = Robolectric.buildActivity(AddFriendsFacebookActivity.class, addFriendsFromTheMessagesTab(home.get())).setup().get();
            assertTrue(ApiServer.idleUntil(() -> none.findViewById(R.id.txtDes).isShown()));
            // Having no first row means the empty status listed nobody.
            assertNull(Screens.firstRow(Screens.layOut(none)));
            replies.on(friendsPath, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            AddFriendsFacebookActivity refused = Robolectric.buildActivity(AddFriendsFacebookActivity.class, addFriendsFromTheMessagesTab(home.get())).setup().get();
            // The SC_SYSTEM_ERROR status shows the retry view and leaves the description hidden.
            assertTrue(ApiServer.idleUntil(() -> refused.findViewById(R.id.txtTry).isShown()));
            assertFalse(refused.findViewById(R.id.txtDes).isShown());
            replies.settled("/safe/system/preload/new");
            home.pause().stop().destroy();
        }
    }
}
