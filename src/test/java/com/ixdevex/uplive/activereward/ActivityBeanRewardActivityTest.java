package com.ixdevex.uplive.activereward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.ActivityBeanLevelConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.UserSession;

/**
 * Job 60: the activity-bean rewards page loads the user's level and the reward levels, and keeps
 * the user's beans; a refused load shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBeanRewardActivityTest {

    private static ActivityController<ActivityBeanRewardActivity> open(ApiServer api) throws Exception {
        AppStartRequests.ignore(api);
        ActivityStack.appContext = RuntimeEnvironment.getApplication();
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        ActivityController<ActivityBeanRewardActivity> controller = Robolectric.buildActivity(ActivityBeanRewardActivity.class).setup();
        ShadowLooper.idleMainLooper();
        RecordedRequest request = AppStartRequests.next(api);
        assertTrue(request.getPath(), request.getPath().endsWith("/activity/bean/level/config"));
        return controller;
    }

    @Test
    public void showsLevelsAndKeepsBeans() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<ActivityBeanRewardActivity> controller = open(api);
            api.reply(ActivityBeanLevelConfig.Response.newBuilder().setLevel(2).setExp(150).setCurrentBean(120)
                    .addList(ActivityBeanLevelConfig.TaskLevelConfigList.newBuilder().setLevel(1).setGoodsName("Rose"))
                    .addList(ActivityBeanLevelConfig.TaskLevelConfigList.newBuilder().setLevel(3).setGoodsName("Car"))
                    .build());
            RecyclerView list = controller.get().findViewById(R.id.bean_reward_list);
            // The user's level, the two reward levels and the way to level up.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 4));
            assertEquals(120, UserSession.getBeans());
            assertEquals(View.GONE, controller.get().findViewById(R.id.giftRecordsNoData).getVisibility());
            controller.destroy();
        }
    }

    @Test
    public void refusedLoadShowsEmptyPage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ActivityController<ActivityBeanRewardActivity> controller = open(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            View noData = controller.get().findViewById(R.id.giftRecordsNoData);
            SwipeRefreshLayout refresh = controller.get().findViewById(R.id.srlFriends);
            assertTrue(refresh.isRefreshing());
            assertTrue(ApiServer.idleUntil(() -> !refresh.isRefreshing()));
            assertEquals(View.VISIBLE, noData.getVisibility());
            controller.destroy();
        }
    }
}
