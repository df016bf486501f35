/*
 * Walks from the own profile tab through VipGradeActivity's web page to VipSettingsActivity and
 * then RankCloakingActivity, with one PathReplies dispatcher answering the four VIP endpoints
 * these screens call: cloaking status, follow hide level, the hidden-from list and the set call.
 * The user's VIP grade is set to 2 against a required follow level of 3, which selects the locked
 * branch. Each step builds the next screen from the intent the previous one started, so the steps
 * must run in this order. The profile tab is the state shared with the close method.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.RankingVipInvisibleSet;
import com.ixdevex.uplive.proto.RankingVipInvisibleStatus;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsBridge;
import unnamed.UserSession;

/**
 * The own profile's VIP entry opens the VIP page, whose settings link (the page's
 * vipPrivilegesSetting call) opens the VIP settings. Follow cloaking is locked below its VIP level;
 * rank cloaking opens the list of hosts the user hides from, and unticking one shows the user there
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class RankCloakingActivityTest {

    /**
     * Opened inside the test and closed by close(), so the tab is released even when an assertion
     * fails.
     */
    private OwnProfileTab tab;

    @After
    public void close() {
        // Runs after each test, whether it passed or failed.
        tab.close();
    }

    @Test
    public void theVipPageLeadsToTheCloakingSettings() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The status reply is an empty default message, the follow level reply requires VIP
            // level 3, the list reply holds two hosts (uids 501 and 502), and the set call answers
            // success with no body.
            PathReplies replies = new PathReplies()
                    .on("/events/ranking/vip/invisible/status", RankingVipInvisibleStatus.Response.getDefaultInstance())
                    .on("/service/follow/hide/level", FollowHideLevel.Response.newBuilder().setCanVipdHide(3).build())
                    .on("/events/ranking/vip/invisible/list", RankingVipInvisibleList.Response.newBuilder()
                            .addUsers(BaseUserInfoOuterClass.BaseUserInfo.newBuilder().setUid(501).setUsername("HostA"))
                            .addUsers(BaseUserInfoOuterClass.BaseUserInfo.newBuilder().setUid(502).setUsername("HostB")).build())
                    .on("/events/ranking/vip/invisible/set", ResultResponse.Code.SC_SUCCESS, null);
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            // Grade 2 sits below the level 3 answered above, which later makes the follow cloaking
            // tap show the locked prompt.
            UserSession.setUserVipGrade(2);

            Intent vip = tab.tap(R.id.layoutProfileVIPGrade);
            assertEquals(VipGradeActivity.class.getName(), vip.getComponent().getClassName());
            ActivityController<VipGradeActivity> vipPage = Robolectric.buildActivity(VipGradeActivity.class, vip).setup();
            // The page's WebView is the first child of rlContainer. The bridge registered under
            // JsBridge.JS_NAME is taken from its shadow and called as the page's script would call
            // it, with the action key in JSON.
            WebView web = (WebView) ((ViewGroup) vipPage.get().findViewById(R.id.rlContainer)).getChildAt(0);
            ((JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.JS_NAME)).call("handleNavigationAction", "{\"key\":\"vipPrivilegesSetting\",\"receive\":\"onReceived\"}");
            // Idles the main looper so any work the bridge call queued runs before the started
            // activity is read.
            ShadowLooper.idleMainLooper();
            Intent settings = shadowOf(vipPage.get()).getNextStartedActivity();
            assertEquals(VipSettingsActivity.class.getName(), settings.getComponent().getClassName());

            ActivityController<VipSettingsActivity> settingsScreen = Robolectric.buildActivity(VipSettingsActivity.class, settings).setup();
            VipSettingsActivity vipSettings = settingsScreen.get();
            TextView followStatus = vipSettings.findViewById(R.id.followCloakingStatus);
            // Polls until the follow status text contains the level 3 from the hide level reply.
            assertTrue(ApiServer.idleUntil(() -> followStatus.getText().toString().contains("3")));
            View rankStatus = vipSettings.findViewById(R.id.rankCloakingStatus);
            // With the empty default status reply, the rank cloaking status view ends up hidden.
            assertTrue(ApiServer.idleUntil(() -> rankStatus.getVisibility() == View.GONE));

            // Level 2 of 3: follow cloaking only offers the upgrade.
            assertNull(OwnProfileTab.tap(vipSettings, R.id.layoutFollowCloaking));
            // The tap started no activity, so the latest dialog is the locked prompt; it must be
            // showing and is dismissed before the rank cloaking tap.
            AlertDialog locked = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(locked.isShowing());
            locked.dismiss();

            Intent cloaking = OwnProfileTab.tap(vipSettings, R.id.layoutRankCloaking);
            assertEquals(RankCloakingActivity.class.getName(), cloaking.getComponent().getClassName());
            ActivityController<RankCloakingActivity> controller = Robolectric.buildActivity(RankCloakingActivity.class, cloaking).setup();
            RecyclerView list = controller.get().findViewById(R.id.recyclerView);
            // Waits until the adapter holds both hosts. The activity is then laid out so the
            // RecyclerView creates row views; without that, getChildAt would return null.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
            Screens.layOut(controller.get());
            // Child 1 is the second row, HostB with uid 502.
            View second = list.getChildAt(1);
            assertEquals("HostB", ((TextView) second.findViewById(R.id.txtName)).getText().toString());

            // Tapping the row's txtFocus asks for confirmation, and the dialog's positive button
            // confirms the unticking.
            Taps.tap(second.findViewById(R.id.txtFocus));
            Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // The set request goes out asynchronously, so it is polled for before its body is
            // parsed.
            assertTrue(ApiServer.idleUntil(() -> replies.last("/events/ranking/vip/invisible/set") != null));
            // The body is the raw protobuf request; readByteArray consumes the buffer, so it is
            // read only once here.
            RankingVipInvisibleSet.Request request = RankingVipInvisibleSet.Request.parseFrom(
                    replies.last("/events/ranking/vip/invisible/set").getBody().readByteArray());
            // Uid 502 is HostB, and status 0 is the unticked state sent for it.
            assertEquals(502, request.getUid());
            assertEquals(0, request.getStatus());
            // Destroys the screens in the reverse order of opening.
            controller.destroy();
            settingsScreen.destroy();
            vipPage.destroy();
        }
    }
}
