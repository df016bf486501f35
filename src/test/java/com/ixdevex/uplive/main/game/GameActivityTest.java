package com.ixdevex.uplive.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppData;


/**
 * A "gamecenter" app link opens the game centre from the home, which lists the rooms
 * playing games from the game hot feed; a tapped card opens its room.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Path of the game hot feed. It is used both to set the reply and to read back the last
     * recorded request.
     */
    private static final String HOT = "/service/feed/game/hot/list";

    @Test
    public void theLinkOpensTheGameCentreWhoseCardOpensItsRoom() throws Exception {
        Screens.logIn();
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(HOT, FeedHotList.Response.newBuilder()
                    .addInfos(LiveDetailInfo.newBuilder().setUid(7001L).setRoomId(71L).setUsername("Ludo Queen").setGameId("3"))
                    .addInfos(LiveDetailInfo.newBuilder().setUid(7002L).setRoomId(72L).setUsername("Domino King").setGameId("4"))
                    .addButtons(FeedHotList.Button.newBuilder().setValue("3").setName("Ludo"))
                    .build());
            api.server.setDispatcher(replies);
            // The splash keeps an app link that came before the session was ready; the home opens it.
            AppData.pendingLink = Uri.parse("domino://gamecenter");
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // A one-slot array lets the lambda keep the Intent it found, since a lambda can only
            // capture effectively final locals.
            Intent[] started = new Intent[1];
            assertTrue(ApiServer.idleUntil(() -> {
                // Each pass pops one started Intent. Intents for other activities are dropped, so
                // the loop ends only when the game centre's Intent has been seen.
                Intent next = shadowOf(home.get()).getNextStartedActivity();
                if (next != null && GameActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
                return started[0] != null;
            }));
            GameActivity activity = Robolectric.buildActivity(GameActivity.class, started[0]).setup().get();

            // The request leaves from a worker thread, so it may not be recorded yet when setup
            // returns.
            assertTrue(ApiServer.idleUntil(() -> replies.last(HOT) != null)); // the page asks from a worker
            FeedHotList.Request sent = FeedHotList.Request.parseFrom(replies.last(HOT).getBody().readByteArray());
            // The page asks for page 1 with a page size of 50.
            assertEquals(1, sent.getPage());
            assertEquals(50, sent.getPageSize());
            RecyclerView rooms = activity.findViewById(R.id.recyclerGame);
            // Waits until both rooms are listed and the second card has a bound view holder that
            // can be tapped.
            assertTrue(ApiServer.idleUntil(() -> rooms.getAdapter().getItemCount() == 2
                    && rooms.findViewHolderForAdapterPosition(1) != null));

            // The second card is the second info in the reply, room 72 of uid 7002.
            Taps.tap(rooms.findViewHolderForAdapterPosition(1).itemView);
            shadowOf(Looper.getMainLooper()).idle();
            Intent room = shadowOf(activity).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
            // The room travels to LiveWatchActivity as a LiveListModel parcelable under the
            // "roominfo" key.
            assertEquals(72L, ((LiveListModel) room.getParcelableExtra("roominfo")).getRoomId().longValue());
            home.pause().stop().destroy();
        }
    }
}
