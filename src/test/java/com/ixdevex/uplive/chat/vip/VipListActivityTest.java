/*
 * Tests the VIP service list under Robolectric. In the first test the whitelist is served by path,
 * the screen is reached from the home's messages tab, and the test checks the rows, the copies
 * kept in the local database and the chat a tap opens. In the second, the list is opened directly
 * with a queued refusal and no kept users, and the test waits for the error layout to become
 * visible.
 */
package com.ixdevex.uplive.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.ImServiceWhitelist;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppDatabase;

/**
 * The VIP service's users, reached from the messages list's official accounts, as the
 * server's whitelist names them (and kept); a tap opens the chat with the user.
 */
@RunWith(RobolectricTestRunner.class)
public class VipListActivityTest {

    /**
     * Builds one whitelist entry with the uid and name the list and chat intent are later checked
     * against.
     */
    private static ImServiceWhitelist.User vip(long uid, String name) {
        return ImServiceWhitelist.User.newBuilder().setUid(uid).setUserName(name).build();
    }

    @Test
    public void listsTheVipServiceUsersAndOpensAChat() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1601L);
        try (ApiServer api = new ApiServer()) {
            // Only the whitelist path is routed; its two users are what the list is expected to
            // show.
            api.server.setDispatcher(new PathReplies().on("/im/service/whitelist",
                    ImServiceWhitelist.Response.newBuilder().addUsers(vip(7001L, "Vip Anna")).addUsers(vip(7002L, "Vip Bert")).build()));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            com.ixdevex.uplive.testing.ImMessages.openMessagesTab(home.get());
            // The VIP service entry is found by its label text in the messages tab.
            Screens.tap(home.get(), home.get().getString(R.string.vip_service));
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(VipListActivity.class.getName(), opened.getComponent().getClassName());

            VipListActivity activity = Robolectric.buildActivity(VipListActivity.class, opened).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerCommon);
            // Row 1 being bound with Bert's name shown means both whitelist users are on screen.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                    && list.findViewHolderForAdapterPosition(1) != null && Screens.shows(activity, "Vip Bert")));
            // Both whitelist users are stored in the VIP user table, so the list can fall back on
            // them.
            assertEquals(2, AppDatabase.getDaoSession().getVipUserInfoDao().loadAll().size());

            // Position 1 is Bert, second in the whitelist reply.
            Taps.tap(list.findViewHolderForAdapterPosition(1).itemView);
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            // The chat is opened with a UserInfo extra whose uid and name come from the tapped
            // row.
            UserInfo peer = chat.getParcelableExtra("KEY_USER_INFO");
            assertEquals(7002L, peer.getUid().longValue());
            assertEquals("Vip Bert", peer.getUserName());
            home.destroy();
        }
    }

    /** With the whitelist refused and none kept, the list shows its empty state. */
    @Test
    public void refusedWhitelistAndNoneKeptShowsTheEmptyState() throws Exception {
        SignedInUser.signIn(1602L);
        try (ApiServer api = new ApiServer()) {
            // Requests sent at app start are skipped, so the queued refusal answers the whitelist
            // request.
            AppStartRequests.ignore(api);
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            VipListActivity activity = Robolectric.buildActivity(VipListActivity.class).setup().get();
            View empty = activity.findViewById(R.id.layoutError);
            // The error layout doubles as the empty state and is polled because it appears only
            // after the refusal is handled.
            assertTrue(ApiServer.idleUntil(() -> empty.getVisibility() == View.VISIBLE));
        }
    }
}
