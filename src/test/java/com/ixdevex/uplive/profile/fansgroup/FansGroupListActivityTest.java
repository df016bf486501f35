/*
 * Drives the fans-group screens against a mock API, reached from the own profile row, from a live
 * room's more panel, and from the intent AppNavigator builds for an anchor. The shared fixtures
 * are two followed groups (ids 31 and 32, for anchors 9001 and 9002) and two diamond plans (ids 1
 * and 2, priced 100 and 250). PathReplies serves them per path, and LiveRoom routes serve them in
 * queued order. Tests find the plan dialog through ShadowDialog, tap a plan card and the join
 * button, then parse the buy request back to check the anchor and the plan id. The list's
 * controller is kept in a field, so closeScreen destroys it after each test.
 */
package com.ixdevex.uplive.profile.fansgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aig.domino.R;
import androidx.fragment.app.DialogFragment;

import com.ixdevex.uplive.live.LiveRoom;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.live.ui.LiveMorePanelTest;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.MallFansBuyDiamond;
import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass;
import com.ixdevex.uplive.settings.ui.SettingsActivityTest;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppNavigator;

/** The fans groups the user is in, and joining an anchor's group with diamonds. */
@RunWith(RobolectricTestRunner.class)
public class FansGroupListActivityTest {

    /**
     * These API paths are used both to route replies and to find the recorded requests.
     */
    private static final String FOLLOW_LIST = "/fans/fans/group/follow/list";
    private static final String PLANS = "/mall/mall/fans/list/diamond";
    private static final String BUY = "/mall/mall/fans/buy/diamond";
    private static final String TASK_PAGE = "/fans/group/task/page";

    /**
     * Builds one followed group whose name is the anchor name plus " fans", with the given fans
     * level.
     */
    private static FansApiGroupFollowList.FollowGroup group(long id, long anchor, String anchorName, int level) {
        return FansApiGroupFollowList.FollowGroup.newBuilder().setAnchorUid(anchor).setAnchorName(anchorName)
                .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setId(id).setName(anchorName + " fans"))
                .setFansInfo(FansInfoOuterClass.FansInfo.newBuilder().setFansLevel(level)).build();
    }

    /**
     * Ana (anchor 9001) is at level 3 and Bo (anchor 9002) at level 5.
     */
    private static final FansApiGroupFollowList.Response GROUPS = FansApiGroupFollowList.Response.newBuilder()
            .addGroups(group(31, 9001, "Ana", 3)).addGroups(group(32, 9002, "Bo", 5)).build();

    /**
     * Plan 1 costs 100 with no discount; plan 2 costs 250 instead of 300. The text "250" is what
     * the tests search for to find plan 2's card.
     */
    private static final MallFansListDiamond.Response PRICES = MallFansListDiamond.Response.newBuilder()
            .addPriceConfig(MallFansListDiamond.PriceConfig.newBuilder().setId(1).setBuyType(0).setPrice(100).setOriginalPrice(100).setTimeUnit("30 days"))
            .addPriceConfig(MallFansListDiamond.PriceConfig.newBuilder().setId(2).setBuyType(0).setPrice(250).setOriginalPrice(300).setTimeUnit("90 days"))
            .build();

    @Before
    public void logIn() {
        SettingsActivityTest.logIn();
    }

    /** From the start: the own profile's fans groups row lists the user's groups. */
    @Test
    public void myFansGroupsFromTheOwnProfile() throws Exception {
        // Both resources close in reverse order, so the profile closes before the server.
        try (ApiServer api = new ApiServer(); OwnProfile profile = OwnProfile.start(api, new PathReplies().on(FOLLOW_LIST, GROUPS))) {
            FansGroupListActivity list = profile.open(R.id.layoutProfileFansGroup);
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(list, "Ana") && Screens.shows(list, "Bo")));
        }
    }

    /**
     * Set by plansFor and by the room test; it stays null in tests that never open the list, hence
     * the check in closeScreen.
     */
    private ActivityController<FansGroupListActivity> screen;

    @After
    public void closeScreen() {
        if (screen != null) {
            screen.destroy();
        }
    }

    /** The list opened for anchor, with the intent the app builds for it; its plan dialog. */
    private Dialog plansFor(long anchor) throws Exception {
        // Overwrites screen, so a caller must destroy the previous controller first, as
        // theLastPlanBoughtIsOfferedAgain does.
        screen = Robolectric.buildActivity(FansGroupListActivity.class,
                AppNavigator.buildFansGroupIntent(RuntimeEnvironment.getApplication(), anchor)).setup();
        // Polls until the latest dialog exists and is showing.
        assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static RecordedRequest sent(PathReplies replies, String path) {
        RecordedRequest found = null;
        // Every match overwrites found, so the last request with exactly this path is returned, or
        // null if there is none. A path with a query string would not match.
        for (RecordedRequest request : replies.requests) {
            if (request.getPath().equals(path)) {
                found = request;
            }
        }
        return found;
    }

    /**
     * In Anna's room (anchor 501, whose group the viewer is not in), the more panel's fans group
     * shows her group's join page; its join button opens the list for her, which offers her plans;
     * the chosen one is bought.
     */
    @Test
    public void anAnchorsPlanIsBoughtWithDiamondsFromTheRoom() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The page has month rank 4 and group 33, named "AnnaCrew", whose name the test waits
            // for.
            FansApiGroupTaskPage.Response group = FansApiGroupTaskPage.Response.newBuilder().setMonthRank(4)
                    .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setId(33).setName("AnnaCrew")).build();
            // The room asks for the group's page when it is entered, the panel when it opens.
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply(TASK_PAGE, group).reply(TASK_PAGE, group)
                    .reply(FOLLOW_LIST, GROUPS).reply(PLANS, PRICES)
                    .reply(BUY, MallFansBuyDiamond.Response.newBuilder().setDiamond(750).build());
            // The queued replies are consumed in order: room entry, two task pages, follow list,
            // plans, then the buy.
            ActivityController<LiveWatchActivity> room = LiveRoom.enter(routes, 1000);
            LiveMorePanelTest.tapMoreItem(room.get(), R.string.fansgroup);
            // The last task-page request, the one the panel sent, must name anchor 501.
            assertEquals(501, FansApiGroupTaskPage.Request.parseFrom(routes.last(TASK_PAGE).getBody().readByteArray()).getZuid());
            // The panel is looked up by its fragment tag so its dialog window can be searched.
            DialogFragment panel = (DialogFragment) room.get().getSupportFragmentManager().findFragmentByTag("FansGroupDialogFragment");
            View page = panel.getDialog().getWindow().getDecorView();
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(page, "AnnaCrew") != null));
            Taps.tap(page.findViewById(R.id.btnJoinFansGroup));
            Intent opened = shadowOf(room.get()).getNextStartedActivity();
            // Skips recorded intents that have no component or start another class, until the list
            // activity's intent is reached.
            while (opened.getComponent() == null || !FansGroupListActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(room.get()).getNextStartedActivity();
            }
            screen = Robolectric.buildActivity(FansGroupListActivity.class, opened).setup();
            // Waits specifically for a showing dialog that contains the plan layout, not just any
            // dialog.
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.layoutDiamondConfigs) != null));
            Dialog plans = ShadowDialog.getLatestDialog();
            // The plan list must have been requested for anchor 501.
            assertEquals(501, MallFansListDiamond.Request.parseFrom(routes.last(PLANS).getBody().readByteArray()).getRid());
            View join = plans.findViewById(R.id.btnJoinFansGroup);
            // A viewer outside the group sees the activate label; the renewal test expects the
            // renew label instead.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.activate_fansgroup), ((android.widget.TextView) join).getText().toString());

            View card = Screens.findText(plans.getWindow().getDecorView(), "250");
            // Climbs from the "250" text to its enclosing plan card, the view that is tapped.
            while (card.getId() != R.id.layoutFansDiamondItem) {
                card = (View) card.getParent();
            }
            Taps.tap(card);
            Taps.tap(join);
            // The plan dialog closing is taken as the sign that the purchase finished.
            assertTrue(ApiServer.idleUntil(() -> !plans.isShowing()));
            MallFansBuyDiamond.Request buy = MallFansBuyDiamond.Request.parseFrom(routes.last(BUY).getBody().readByteArray());
            assertEquals(501, buy.getRid());
            // Id 2 is the plan priced 250 that was tapped.
            assertEquals(2, buy.getId());
            assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.pay_success)));
            room.pause().stop().destroy();
        }
    }

    /**
     * In Anna's room, whose fans group the viewer 1001 is in (level 3), the more panel's fans group
     * shows the viewer's page with the day's tasks.
     */
    @Test
    public void aMemberSeesTheTasksFromTheRoom() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // A member page: group status 1, level 3 of a maximum of 10, 40 of 100 points, and one
            // watch-live task with target "10" worth 10 points.
            FansApiGroupTaskPage.Response member = FansApiGroupTaskPage.Response.newBuilder().setGroupStatus(1)
                    .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setId(33).setName("AnnaCrew")).setTotalPointToday("15")
                    .setFansInfo(FansInfoOuterClass.FansInfo.newBuilder().setUid(1001).setFansLevel(3).setConfigMaxLevel(10)
                            .setCurrLevelPoint(40).setNextLevelPoint(100))
                    .addTaskList(FansGroupTaskInfo.GroupTaskInfo.newBuilder().setType(FansGroupTaskInfo.GroupTaskInfo.Type.WATCH_LIVE)
                            .setTarget("10").setPoint(10)).build();
            // Two task-page replies are queued, one for entering the room and one for opening the
            // panel.
            Routes routes = LiveRoom.routes(api).reply(LiveRoom.INTO, LiveRoom.live().build())
                    .reply(TASK_PAGE, member).reply(TASK_PAGE, member);
            ActivityController<LiveWatchActivity> room = LiveRoom.enter(routes, 0);
            LiveMorePanelTest.tapMoreItem(room.get(), R.string.fansgroup);
            DialogFragment panel = (DialogFragment) room.get().getSupportFragmentManager().findFragmentByTag("FansGroupDialogFragment");
            View page = panel.getDialog().getWindow().getDecorView();
            // The expected task line is the watch-live string formatted with the target "10".
            String task = room.get().getString(R.string.fansgroup_task_watch_live, "10");
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(page, task) != null));
            room.pause().stop().destroy();
        }
    }

    /** Renewing a group the user is in, without the diamonds for it: the plans stay offered. */
    @Test
    public void aRenewalWithoutEnoughDiamondsIsRefused() throws Exception {
        // The buy path answers with the SC_MALL_MONEY_NOT_ENOUGH result code and no body.
        PathReplies replies = new PathReplies().on(FOLLOW_LIST, GROUPS).on(PLANS, PRICES)
                .on(BUY, ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH, null);
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(replies);
            // Anchor 9002 is Bo, a group in GROUPS, so the button offers renewal.
            Dialog plans = plansFor(9002);
            android.widget.TextView join = plans.findViewById(R.id.btnJoinFansGroup);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fans_group_renew_btn), join.getText().toString());

            Taps.tap(join);
            // Waits for both the buy request and the not-enough-diamonds toast.
            assertTrue(ApiServer.idleUntil(() -> sent(replies, BUY) != null
                    && RuntimeEnvironment.getApplication().getString(R.string.live_diamond_not_enough).equals(ShadowToast.getTextOfLatestToast())));
            // After the refusal the dialog stays open and still offers the plans.
            assertTrue(plans.isShowing());
            assertNotNull(plans.findViewById(R.id.layoutDiamondConfigs));
        }
    }

    /** A plan bought for a group is the one offered first when the plans open again. */
    @Test
    public void theLastPlanBoughtIsOfferedAgain() throws Exception {
        PathReplies replies = new PathReplies().on(FOLLOW_LIST, GROUPS).on(PLANS, PRICES)
                .on(BUY, MallFansBuyDiamond.Response.newBuilder().setDiamond(750).build());
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(replies);
            Dialog plans = plansFor(9002);
            View card = Screens.findText(plans.getWindow().getDecorView(), "250");
            while (card.getId() != R.id.layoutFansDiamondItem) {
                card = (View) card.getParent();
            }
            Taps.tap(card);
            Taps.tap(plans.findViewById(R.id.btnJoinFansGroup));
            assertTrue(ApiServer.idleUntil(() -> !plans.isShowing()));
            // The first buy request object is kept so a later, different request can be told apart
            // by identity.
            RecordedRequest first = sent(replies, BUY);
            // Destroyed here because plansFor overwrites screen.
            screen.destroy();

            Dialog again = plansFor(9002);
            // No card is tapped this time, so whichever plan the dialog preselects is bought.
            Taps.tap(again.findViewById(R.id.btnJoinFansGroup));
            // An identity comparison: a new RecordedRequest means a second buy was sent.
            assertTrue(ApiServer.idleUntil(() -> sent(replies, BUY) != first));
            // Id 2 shows the plan bought before is preselected over plan 1.
            assertEquals(2, MallFansBuyDiamond.Request.parseFrom(sent(replies, BUY).getBody().readByteArray()).getId());
        }
    }
}
