/*
 * Opens the PK history screen from the own profile tab against a local ApiServer, then checks the
 * first page request, the reward icon and taking the reward, and in a second test a pull to
 * refresh on an empty history. The first test wraps PathReplies in its own dispatcher so the
 * reward path gets a fixed success result while still being recorded; the second hands PathReplies
 * to the server as it is. Each test sets tab so close can tear down the home screen.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The own profile's PK history entry opens the host's PK records (first page), with the
 * reward icon while a reward waits; taking the reward hides the icon and tells what was received.
 */
@RunWith(RobolectricTestRunner.class)
public class PkRankHistoryActivityTest {

    /**
     * Paths of the history and reward calls; replies are matched and counted by them.
     */
    private static final String HISTORY = "/pk/pk/history/list";
    private static final String REWARD = "/pk/pk/reward/receive";

    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    @Test
    public void thePkHistoryEntryListsThePksAndTakesTheWaitingReward() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Two records, of types 10 and 11; only the first carries a reward flagged as not yet
            // received.
            PathReplies replies = new PathReplies().on(HISTORY, PkHistoryList.Response.newBuilder()
                    .addHistories(PkHistoryList.PkHistory.newBuilder().setType(10)
                            .setReward(RankingPkHostRank.Reward.newBuilder().setHasUnreceivedRewardFlag(true)))
                    .addHistories(PkHistoryList.PkHistory.newBuilder().setType(11))
                    .build());
            // The reward answer is a bare Result with success and the message the dialog must
            // show, serialized once and sent as raw bytes.
            byte[] taken = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).setMsg("50 diamonds").build().toByteArray();
            api.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    // replies.dispatch runs for every request, the reward included, so it is
                    // recorded and replies.last(REWARD) finds it; for the reward path its answer
                    // is then replaced.
                    MockResponse answer = replies.dispatch(request);
                    return REWARD.equals(request.getRequestUrl().encodedPath()) ? new MockResponse().setBody(new Buffer().write(taken)) : answer;
                }
            });
            tab = OwnProfileTab.open();
            Intent opened = tab.tap(R.id.layoutPkHistory);
            assertEquals(PkRankHistoryActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<PkRankHistoryActivity> controller = Robolectric.buildActivity(PkRankHistoryActivity.class, opened).setup();
            RecyclerView list = controller.get().findViewById(R.id.listPkRecent);
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
            // The first load asks for page 1 with 20 records per page.
            PkHistoryList.Request asked = PkHistoryList.Request.parseFrom(replies.last(HISTORY).getBody().readByteArray());
            assertEquals(1, asked.getPage());
            assertEquals(20, asked.getPageSize());
            View reward = controller.get().findViewById(R.id.ivReward);
            assertEquals(View.VISIBLE, reward.getVisibility());

            // Clears earlier dialogs so getLatestDialog can only return one opened by the reward
            // tap.
            ShadowDialog.reset();
            Taps.tap(reward);
            assertTrue(ApiServer.idleUntil(() -> replies.last(REWARD) != null));
            // The icon goes GONE once the reward is taken.
            assertTrue(ApiServer.idleUntil(() -> reward.getVisibility() == View.GONE));
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            // The received text sits in the dialog's android.R.id.message view.
            TextView told = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertNotNull(told);
            assertEquals("50 diamonds", told.getText().toString());
            controller.destroy();
        }
    }

    /** A pull to refresh that finds no PK yet stops the spinner. */
    @Test
    public void aPullThatFindsNoPkStopsTheSpinner() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(HISTORY, PkHistoryList.Response.getDefaultInstance());
            // No wrapping dispatcher: PathReplies answers and records everything.
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            ActivityController<PkRankHistoryActivity> controller = Robolectric.buildActivity(PkRankHistoryActivity.class,
                    tab.tap(R.id.layoutPkHistory)).setup();
            // Waits for the screen's own first load, so the refresh below is the second history
            // request.
            assertTrue(ApiServer.idleUntil(() -> replies.count(HISTORY) == 1));
            SwipeRefreshLayout refresh = controller.get().findViewById(R.id.refreshLayout);
            // setRefreshing(true) shows the spinner but doesn't call the listener, so the listener
            // is fetched and called by hand.
            refresh.setRefreshing(true);
            // The listener has no getter and is read by reflection from SwipeRefreshLayout's
            // private mListener field, so a rename of that field breaks this test.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // Passes only when the second history request was sent and its empty answer turned the
            // spinner off.
            assertTrue(ApiServer.idleUntil(() -> replies.count(HISTORY) == 2 && !refresh.isRefreshing()));
            controller.destroy();
        }
    }
}
