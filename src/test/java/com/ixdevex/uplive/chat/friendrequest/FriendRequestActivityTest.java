package com.ixdevex.uplive.chat.friendrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppDatabase;

/** Job 43: the friend requests kept locally, and following a requester back. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestActivityTest {

    private DaoSession db;

    @Before
    public void setUp() {
        SignedInUser.signIn(1001L);
        db = AppDatabase.getDaoSession();
        db.getFriendApplyModelDao().insert(new FriendApplyModel(2001L));
        db.getFriendApplyModelDao().insert(new FriendApplyModel(2002L));
        UserInfo newest = new UserInfo();
        newest.setUid(2002L);
        newest.setUserName("Newest");
        db.getUserInfoDao().insert(newest);
    }

    private RecyclerView openList() throws InterruptedException {
        FriendRequestActivity activity = Robolectric.buildActivity(FriendRequestActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerCommon);
        assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    @Test
    public void followingARequesterBackMakesThemFriendsAndDropsTheRequest() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            RecyclerView list = openList();
            TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName);
            assertEquals("Newest", name.getText().toString());

            api.reply(FollowUserAdd.Response.newBuilder().setFollowType(3).build());
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtFocus).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            RecordedRequest request = AppStartRequests.next(api);
            assertTrue(request.getPath(), request.getPath().endsWith("/service/follow/user/add"));
            FollowUserAdd.Request sent = FollowUserAdd.Request.parseFrom(request.getBody().readByteArray());
            assertEquals(2002L, sent.getFuid());
            assertTrue(sent.getAddFriend());
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 1
                    && db.getFriendApplyModelDao().load(2002L) == null));
            assertNotNull(db.getFriendApplyModelDao().load(2001L));
        }
    }

    /** A refused follow keeps the request, in the list and in the store. */
    @Test
    public void refusedFollowKeepsTheRequest() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            RecyclerView list = openList();
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtFocus).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(AppStartRequests.next(api));
            ApiServer.idleUntil(() -> false);
            assertEquals(2, list.getAdapter().getItemCount());
            assertNotNull(db.getFriendApplyModelDao().load(2002L));
        }
    }
}
