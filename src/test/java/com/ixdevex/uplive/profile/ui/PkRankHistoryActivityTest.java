package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/**
 * Job 30: the host's PK history page loads the first page of PK records, shows the reward icon
 * while a reward waits, and taking the reward hides the icon and shows the reward.
 */
@RunWith(RobolectricTestRunner.class)
public class PkRankHistoryActivityTest {

    private static final String HISTORY = "/pk/history/list";
    private static final String REWARD = "/pk/reward/receive";

    @Test
    public void loadsHistoryAndTakesTheWaitingReward() throws Exception {
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api).reply(HISTORY, PkHistoryList.Response.newBuilder()
                    .addHistories(PkHistoryList.PkHistory.newBuilder().setType(10)
                            .setReward(RankingPkHostRank.Reward.newBuilder().setHasUnreceivedRewardFlag(true)))
                    .addHistories(PkHistoryList.PkHistory.newBuilder().setType(11))
                    .build());
            ActivityController<PkRankHistoryActivity> controller = Robolectric.buildActivity(PkRankHistoryActivity.class).setup();
            RecyclerView list = controller.get().findViewById(R.id.listPkRecent);
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
            PkHistoryList.Request asked = PkHistoryList.Request.parseFrom(routes.last(HISTORY).getBody().readByteArray());
            assertEquals(1, asked.getPage());
            assertEquals(20, asked.getPageSize());
            View reward = controller.get().findViewById(R.id.ivReward);
            assertEquals(View.VISIBLE, reward.getVisibility());

            routes.reply(REWARD, ResultResponse.Code.SC_SUCCESS, null);
            ShadowDialog.reset();
            reward.performClick();
            RecordedRequest take = routes.last(REWARD);
            assertNotNull(take);
            assertTrue(ApiServer.idleUntil(() -> reward.getVisibility() == View.GONE));
            assertTrue(ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()));
            controller.destroy();
        }
    }
}
