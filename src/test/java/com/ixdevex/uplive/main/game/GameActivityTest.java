package com.ixdevex.uplive.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 38: the game centre lists the rooms playing games from the game hot feed. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void listsTheRoomsPlayingGames() throws Exception {
        SignedInUser.signIn(1001L);
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            api.reply(FeedHotList.Response.newBuilder()
                    .addInfos(LiveDetailInfo.newBuilder().setUid(7001L).setRoomId(71L).setUsername("Host one").setGameId("3"))
                    .addInfos(LiveDetailInfo.newBuilder().setUid(7002L).setRoomId(72L).setUsername("Host two").setGameId("3"))
                    .addButtons(FeedHotList.Button.newBuilder().setValue("3").setName("Ludo"))
                    .build());
            GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

            RecordedRequest request = AppStartRequests.next(api);
            assertTrue(request.getPath(), request.getPath().endsWith("/service/feed/game/hot/list"));
            FeedHotList.Request sent = FeedHotList.Request.parseFrom(request.getBody().readByteArray());
            assertEquals(1, sent.getPage());
            assertEquals(50, sent.getPageSize());

            RecyclerView rooms = activity.findViewById(R.id.recyclerGame);
            assertTrue(ApiServer.idleUntil(() -> rooms.getAdapter().getItemCount() == 2
                    && rooms.findViewHolderForAdapterPosition(1) != null));
        }
    }
}
