package com.ixdevex.uplive.feed.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24, moments: a user's moments list (AppNavigator.openFeedList) asks /dynamic/list for that
 * user's posts from the start (lastRid 0) and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedListActivityTest {

    private static final String PATH = "/dynamic/dynamic/list";

    @Before
    public void logIn() {
        Screens.logIn();
    }

    @Test
    public void usersMomentsAreLoadedAndShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(PATH, DynamicList.Response.newBuilder()
                    .addDynamicInfos(DynamicInfoOuterClass.DynamicInfo.newBuilder().setDynamicId(71).setRid(71)
                            .setDynamicType(0)
                            .setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(77).setUserName("Mira"))
                            .setContent(DynamicContentOuterClass.DynamicContent.newBuilder().setText("first moment")))
                    .setLastRid(71).setTotalCount(1)
                    .build());
            api.server.setDispatcher(replies);
            Intent intent = new Intent().putExtra("config", new FeedConfig(77L, false));
            FeedListActivity activity = Robolectric.buildActivity(FeedListActivity.class, intent).setup().get();

            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) > 0 && Screens.shows(activity, "first moment")));
            DynamicList.Request sent = DynamicList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            assertEquals(77L, sent.getVuid());
            assertEquals(0L, sent.getLastRid());
        }
    }
}
