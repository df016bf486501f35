/*
 * Follows one WatchHistoryActivity from the own profile tab through three phases on the history
 * path: the first load of two rooms, a reload made to fail, and the Clear confirmation that calls
 * the path's /del endpoint. The phases share the PathReplies dispatcher, whose per-path counts
 * show how many requests each phase made. They also share the RecyclerView, whose item count is
 * checked after each phase. The phases build on one another, so they must run in this order.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The own profile's watch history entry opens the rooms the user entered lately; a failed
 * reload keeps the list and says the network failed; the title bar's Clear, once confirmed, asks
 * the server to forget them and empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {

    /**
     * Path of the list; the clear call uses this path with "/del" appended.
     */
    private static final String HISTORY = "/room/room/normal/into/history";
    private OwnProfileTab tab;

    @After
    public void close() {
        tab.close();
    }

    /**
     * Builds an online room entry whose room id is ten times the uid, so 501 gives 5010.
     */
    private static RoomNormalIntoHistory.IntoHistoryInfo room(long uid, String name) {
        return RoomNormalIntoHistory.IntoHistoryInfo.newBuilder()
                .setRoomUid(uid).setRoomId(uid * 10).setUsername(name).setOnlineFlag(true).build();
    }

    @Test
    public void listsEnteredRoomsKeepsThemWhenReloadFailsAndClearsThem() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(HISTORY, RoomNormalIntoHistory.Response.newBuilder()
                    .addIntoHistoryInfos(room(501, "HostA")).addIntoHistoryInfos(room(502, "HostB")).build());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            Intent started = tab.tap(R.id.layoutWatchHistory);
            assertEquals(WatchHistoryActivity.class.getName(), started.getComponent().getClassName());
            ActivityController<WatchHistoryActivity> controller = Robolectric.buildActivity(WatchHistoryActivity.class, started).setup();

            RecyclerView list = controller.get().findViewById(R.id.recyclerView);
            // Polls until both rooms from the reply are in the adapter.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
            // Measuring and laying out at 480 by 800 makes the RecyclerView create its visible
            // rows, so getChildAt(1) is HostB's row.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            assertEquals("HostB", ((TextView) list.getChildAt(1).findViewById(R.id.item_history_name)).getText().toString());

            // Pull to refresh: the server fails, the rows stay and a toast tells of the network.
            int loads = replies.settled(HISTORY);
            // From here the history path fails. The count taken just before lets the test require
            // exactly one more request from the refresh.
            replies.fail(HISTORY);
            SwipeRefreshLayout refresh = controller.get().findViewById(R.id.swipeRefreshLayout);
            // The OnRefreshListener set on the SwipeRefreshLayout is read from its private
            // mListener field by reflection, and onRefresh is called as a pull would call it.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            String netError = controller.get().getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
            // The refresh made exactly one request, and it failed.
            assertEquals(loads + 1, replies.count(HISTORY));
            // The failed reload leaves both rows in place.
            assertEquals(2, list.getAdapter().getItemCount());

            // Clear, then confirm: the server forgets the rooms and the list empties.
            replies.on(HISTORY + "/del", null);
            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
            // tv_right is the title bar's Clear. Idling the main looper afterwards lets its
            // confirmation dialog show before it is fetched.
            Taps.tap(controller.get().findViewById(R.id.tv_right));
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            Button confirm = ask.getButton(DialogInterface.BUTTON_POSITIVE);
            // The positive button must read the confirm string, so the tap below is the
            // confirmation and not a cancel.
            assertEquals(controller.get().getString(R.string.confirm), confirm.getText().toString());
            Taps.tap(confirm);
            // The list empties once the delete call is answered, and exactly one delete request
            // was made.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 0));
            assertEquals(1, replies.count(HISTORY + "/del"));
            // Takes the activity through pause and stop before destroy, as a real close would.
            controller.pause().stop().destroy();
        }
    }
}
