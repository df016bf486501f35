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
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDatabase;

/** Job 46: the VIP users kept locally; a tap opens the chat with the user. */
@RunWith(RobolectricTestRunner.class)
public class VipListActivityTest {

    private ApiServer api;

    /** A signed-in user; whatever the screen asks the server goes to this machine. */
    @Before
    public void setUp() throws Exception {
        SignedInUser.signIn(1001L);
        api = new ApiServer();
        AppStartRequests.ignore(api);
    }

    @After
    public void stopServer() throws Exception {
        api.close();
    }

    @Test
    public void listsTheVipUsersAndOpensAChat() throws Exception {
        DaoSession db = AppDatabase.getDaoSession();
        db.getVipUserInfoDao().insert(new VipUserInfo(3001L));
        UserInfo known = new UserInfo();
        known.setUid(3001L);
        known.setUserName("Vip one");
        db.getUserInfoDao().insert(known);
        db.getVipUserInfoDao().insert(new VipUserInfo(3002L));

        VipListActivity activity = Robolectric.buildActivity(VipListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerCommon);
        assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        UserInfo peer = chat.getParcelableExtra("KEY_USER_INFO");
        assertEquals(3001L, peer.getUid().longValue());
        assertEquals("Vip one", peer.getUserName());
    }

    @Test
    public void noVipUsersShowsTheEmptyState() throws Exception {
        VipListActivity activity = Robolectric.buildActivity(VipListActivity.class).setup().get();
        View empty = activity.findViewById(R.id.layoutError);
        assertTrue(ApiServer.idleUntil(() -> empty.getVisibility() == View.VISIBLE));
    }
}
