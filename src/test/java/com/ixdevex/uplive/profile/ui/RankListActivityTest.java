/*
 * Opens RankListActivity from the own profile tab's contribution entry and checks its day and
 * month pages against one PathReplies dispatcher on the contribution rank path. The first answer
 * lists two givers plus the user's own entry at place 3. The test then switches that path to a
 * system error before moving to the month page, so the month page's request is the one refused.
 * The recorded request URLs show which ranking and date range each page asked for.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.HttpUrl;

/**
 * The own profile's contribution entry opens the user's contribution ranking: the day
 * tab lists who gave the most and the user's own place under it; the month tab, refused by the
 * server, shows the network error in its page.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {

    /**
     * Both pages request this single path; only the dateType query parameter tells them apart.
     */
    private static final String RANK = "/events/ranking/contribution/rank";

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    /**
     * Builds a ranked giver whose user info carries the uid and name, with the amount given.
     */
    private static MallContributionRank.UserBillContribution giver(long uid, String name, long amount) {
        return MallContributionRank.UserBillContribution.newBuilder().setMoneyAmount(amount)
                .setUserInfo(Constant.UserInfo.newBuilder().setUId(uid).setUserName(name)).build();
    }

    @Test
    public void theContributionEntryListsTheGivers() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(RANK, MallContributionRank.Response.newBuilder()
                    .addContributions(giver(2001, "Ann", 900)).addContributions(giver(2002, "Ben", 300))
                    .setSelfContribution(giver(1001, "Mina", 40)).setSelfRankNo(3).setSecondsLeft(3600).build());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();

            Intent opened = tab.tap(R.id.layoutProfileContribution);
            assertEquals(RankListActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<RankListActivity> screen = Robolectric.buildActivity(RankListActivity.class, opened).setup();
            RankListActivity ranking = screen.get();
            // Waits for Ben, the second giver, and then checks Ann, both from the same answer.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(ranking, "Ben")));
            assertTrue(Screens.shows(ranking, "Ann"));
            HttpUrl asked = replies.last(RANK).getRequestUrl();
            assertEquals("CONTRIBUTION", asked.queryParameter("type"));
            assertEquals("CONTRIBUTION_DAY", asked.queryParameter("dateType"));
            // The ranking is asked for uid 1001, the same uid the reply's self entry uses.
            assertEquals("1001", asked.queryParameter("uid"));
            // Pager pages are found by their position tag, 0 for the day page. Its
            // layoutContribution is the user's own row, which must show the reply's selfRankNo of
            // 3.
            View own = ranking.findViewById(R.id.pagerRank).findViewWithTag(0).findViewById(R.id.layoutContribution);
            assertEquals(View.VISIBLE, own.getVisibility());
            assertEquals("3", ((TextView) own.findViewById(R.id.txtNo)).getText().toString());

            // From here the path answers a system error with no body, so the month page's load is
            // refused.
            replies.on(RANK, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            ViewPager pages = ranking.findViewById(R.id.pagerRank);
            // Moving to page 1 makes the month page load. The poll waits for a CONTRIBUTION_MONTH
            // request because the earlier day request is recorded too.
            pages.setCurrentItem(1);
            assertTrue(ApiServer.idleUntil(() -> "CONTRIBUTION_MONTH".equals(replies.last(RANK).getRequestUrl().queryParameter("dateType"))));
            View monthPage = pages.findViewWithTag(1);
            // The refused month page shows its own layoutError, found through the page's tag 1.
            assertTrue(ApiServer.idleUntil(() -> monthPage.findViewById(R.id.layoutError).getVisibility() == View.VISIBLE));
            screen.destroy();
        }
    }
}
