package com.ixdevex.uplive.chat.group.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppDatabase;

/** Job 42: creating a group chat from the user's friends. */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateActivityTest {

    @Before
    public void setUp() {
        SignedInUser.signIn(1001L);
    }

    /** Opens the editor on two friends, picks the first, names the group and taps create. */
    private GroupCreateActivity pickAndCreate(ApiServer api, Runnable createReply) throws Exception {
        api.reply(FollowMutualConcernList.Response.newBuilder()
                .addInfos("{\"uid\":2001,\"userName\":\"Ann\",\"followType\":0}")
                .addInfos("{\"uid\":2002,\"userName\":\"Bob\",\"followType\":0}")
                .build());
        createReply.run();
        GroupCreateActivity activity = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        RecordedRequest friends = AppStartRequests.next(api);
        assertTrue(friends.getPath(), friends.getPath().endsWith("/service/follow/mutual/concern/list"));
        RecyclerView list = activity.findViewById(R.id.recyclerCommon);
        assertTrue(ApiServer.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertFalse(activity.findViewById(R.id.btnCreateGroup).isEnabled());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.editGroupName)).setText(" Pals ");
        activity.findViewById(R.id.btnCreateGroup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest create = AppStartRequests.next(api);
        assertTrue(create.getPath(), create.getPath().endsWith("/group/create"));
        ImGroupCreate.Request sent = ImGroupCreate.Request.parseFrom(create.getBody().readByteArray());
        assertEquals("Pals", sent.getGname());
        assertEquals(Arrays.asList(2001L), sent.getUidsList());
        return activity;
    }

    @Test
    public void createsTheGroupAndOpensItsChat() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            GroupCreateActivity activity = pickAndCreate(api,
                    () -> api.reply(ImGroupCreate.Response.newBuilder().setGid(77L).setTotal(2).setLimit(100).build()));
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            GroupInfo group = chat.getParcelableExtra("KEY_GROUP_INFO");
            assertEquals(77L, group.getGidlongValue());
            assertEquals("Pals", group.getName());
            assertNotNull(AppDatabase.getDaoSession().getGroupInfoDao().load(77L));
        }
    }

    /** A group name the server finds sensitive is refused with its own message; the editor stays open. */
    @Test
    public void sensitiveNameIsRefused() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            GroupCreateActivity activity = pickAndCreate(api,
                    () -> api.reply(ResultResponse.Code.SC_SENSITIVE_CONTENT, null));
            String refusal = activity.getString(R.string.group_name_sensitive);
            assertTrue(ApiServer.idleUntil(() -> refusal.equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
        }
    }
}
