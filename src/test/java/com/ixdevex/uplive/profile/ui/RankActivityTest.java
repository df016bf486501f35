/*
 * Drives RankActivity under Robolectric against a local ApiServer whose PathReplies dispatcher
 * answers each request path with a canned protobuf reply or result code. Each test logs in and
 * sets up image loading, builds and sets up the activity, then idles until the expected text or
 * toast appears. Only after that does it read back from the dispatcher what the screen asked for.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/**
 * The rankings screen as the live list's rank button opens it (no extras, the hosts'
 * ranking): the answer's hosts are listed and the page is asked for once; with the senders'
 * ranking ("wealthrank") refused, the network error shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    /**
     * The same string both registers the reply and looks up the recorded request, so the answer
     * and the check always name the same path.
     */
    private static final String HOSTS = "/events/ranking/host/receive/rank";

    /**
     * Builds one ranking row with only the uid, name and amount set, which is all the list is
     * checked for.
     */
    private static RankingHostReceive.TopHostInfo host(long uid, String name, long amount) {
        return RankingHostReceive.TopHostInfo.newBuilder().setUid(uid).setUsername(name).setMoneyAmount(amount).build();
    }

    @Test
    public void hostsRankListsTheHostsOnce() throws Exception {
        Screens.logIn();
        FrescoSetup.init();
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(HOSTS, RankingHostReceive.Response.newBuilder()
                    .addTopHostInfoList(host(3001, "TopHost", 5000)).addTopHostInfoList(host(3002, "Runner", 4000))
                    .setSecondsLeft(1800).build());
            api.server.setDispatcher(replies);
            ActivityController<RankActivity> screen = Robolectric.buildActivity(RankActivity.class).setup();
            // Polls until the second host of the reply is on screen, then checks the first, since
            // both come from the same answer.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(screen.get(), "Runner")));
            assertTrue(Screens.shows(screen.get(), "TopHost"));
            HttpUrl asked = replies.last(HOSTS).getRequestUrl();
            assertEquals("ANCHOR", asked.queryParameter("type"));
            assertEquals("1", asked.queryParameter("page"));
            // Exactly one hosts request must have been answered; a second would mean the list
            // loaded twice.
            assertEquals(1, replies.settled(HOSTS));
            screen.destroy();
        }
    }

    @Test
    public void aRefusedRankShowsTheNetworkError() throws Exception {
        Screens.logIn();
        FrescoSetup.init();
        try (ApiServer api = new ApiServer()) {
            // Only the senders' path is registered, answering a system error with no body, so the
            // wealth ranking's load is refused.
            PathReplies replies = new PathReplies().on("/events/ranking/user/send", ResultResponse.Code.SC_SYSTEM_ERROR, null);
            api.server.setDispatcher(replies);
            // The "key" extra set to "wealthrank" switches the screen from the default hosts'
            // ranking to the senders' one.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("key", "wealthrank");
            ActivityController<RankActivity> screen = Robolectric.buildActivity(RankActivity.class, intent).setup();
            String netError = screen.get().getString(R.string.net_error);
            // The refusal surfaces as a toast carrying the net_error string, polled until it
            // appears.
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            // The refused request still carried type=WEALTH, which shows which ranking was asked
            // for.
            assertEquals("WEALTH", replies.last("/events/ranking/user/send").getRequestUrl().queryParameter("type"));
            screen.destroy();
        }
    }
}
