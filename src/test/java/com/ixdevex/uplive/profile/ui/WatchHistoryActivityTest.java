package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.live.Routes;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import unnamed.UserSession;

/**
 * Job 35: the watch history screen asks the server for the rooms the user entered lately and
 * lists them; a failed reload keeps the list and says the network failed.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {

    private static final String HISTORY = "/room/normal/into/history";

    private static RoomNormalIntoHistory.IntoHistoryInfo room(long uid, String name) {
        return RoomNormalIntoHistory.IntoHistoryInfo.newBuilder()
                .setRoomUid(uid).setRoomId(uid * 10).setUsername(name).setOnlineFlag(true).build();
    }

    @Test
    public void listsEnteredRoomsAndKeepsThemWhenReloadFails() throws Exception {
        UserSession.setUserId(1001);
        UserSession.setUserToken("token");
        UserSession.setUserPassword("pw");
        try (ApiServer api = new ApiServer()) {
            Routes routes = new Routes(api).reply(HISTORY, RoomNormalIntoHistory.Response.newBuilder()
                    .addIntoHistoryInfos(room(501, "HostA")).addIntoHistoryInfos(room(502, "HostB")).build());
            ActivityController<WatchHistoryActivity> controller = Robolectric.buildActivity(WatchHistoryActivity.class).setup();

            RecyclerView list = controller.get().findViewById(R.id.recyclerView);
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
            assertEquals(1, routes.sent(HISTORY, 1).size());
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            assertEquals("HostB", ((TextView) list.getChildAt(1).findViewById(R.id.item_history_name)).getText().toString());

            // Pull to refresh: the server fails, the rows stay and a toast tells of the network.
            routes.reply(HISTORY, new MockResponse().setResponseCode(500));
            SwipeRefreshLayout refresh = controller.get().findViewById(R.id.swipeRefreshLayout);
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            String netError = controller.get().getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(2, routes.sent(HISTORY, 2).size());
            assertEquals(2, list.getAdapter().getItemCount());
            controller.destroy();
        }
    }
}
