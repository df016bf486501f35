package com.ixdevex.uplive.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.EventBus;
import unnamed.LanguageLabelEvent;

/**
 * Job 17, rooms by language: the language screen asks /feed/lable/list for the rooms of its
 * language label (as a language label) and shows them; a change of the user's language labels
 * reloads it; a refusal tells the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverLanguageActivityTest {

    private static final String PATH = "/service/feed/lable/list";

    @Before
    public void logIn() {
        Screens.logIn();
    }

    private static DiscoverLanguageActivity open() {
        LanguageLabelModel arabic = new LanguageLabelModel(LanguageLabelModel.LabelType.LABEL);
        arabic.setKey("ar");
        arabic.setValue("Arabic");
        return Robolectric.buildActivity(DiscoverLanguageActivity.class, new Intent().putExtra("language", arabic))
                .setup().get();
    }

    @Test
    public void showsTheRoomsOfTheLanguage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(PATH, FeedLableList.Response.newBuilder()
                    .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(41).setRoomId(4100)
                            .setUsername("Layla").setRoomTitle("marhaba").setOnlineTotal(9))
                    .build());
            api.server.setDispatcher(replies);
            DiscoverLanguageActivity activity = open();

            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) > 0 && Screens.shows(activity, "marhaba")));
            FeedLableList.Request sent = FeedLableList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            assertEquals("ar", sent.getLable());
            assertTrue(sent.getIsLanguageLable());
            assertEquals(1, sent.getPage());

            int before = replies.settled(PATH);
            EventBus.post(new LanguageLabelEvent(LanguageLabelModel.LabelType.LABEL));
            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) > before));
        }
    }

    @Test
    public void refusalTellsTheUser() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(PATH, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            api.server.setDispatcher(replies);
            DiscoverLanguageActivity activity = open();

            assertTrue(ApiServer.idleUntil(() -> ShadowToast.getLatestToast() != null));
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
