/*
 * Checks the nearby page of the home's live tab against a local API server that answers the
 * nearby-rooms and nearby-people paths. Each test builds MainActivity, selects page 4 of the live
 * tab, waits for the first row and taps it. The watch intent's roominfo parcelable then carries
 * the tapped room. The first test also decodes the recorded rooms request and switches the inner
 * ViewPager to item 2 to bring up the people list. The second test checks the room's position and
 * that UserSession.liveList holds both rooms.
 */
package com.ixdevex.uplive.main.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedNearList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.UserSearchNearby;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserSession;

/**
 * Nearby: the nearby page of the home's live tab opens on the rooms near the user (/feed/near/list, with the
 * "unknown place" 500/500 while no location is known); a tapped room opens the watch screen; the
 * people tab lists the users nearby (/user/search/nearby).
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyActivityTest {

    /**
     * The two lists are served from different prefixes, /service and /safe. Only the first test
     * registers and checks the people path.
     */
    private static final String ROOMS = "/service/feed/near/list";
    private static final String PEOPLE = "/safe/user/search/nearby";

    @Before
    public void logIn() {
        Screens.logIn();
    }

    @Test
    public void showsNearbyRoomsThenNearbyPeople() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The rooms arrive in the order 2100 then 2200. Because the first row is expected to
            // be room 2100, the page must keep the server's order.
            PathReplies replies = new PathReplies()
                    .on(ROOMS, FeedNearList.Response.newBuilder()
                            .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(21).setRoomId(2100)
                                    .setUsername("Host Near").setRoomTitle("room near").setOnlineTotal(5))
                            .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(22).setRoomId(2200)
                                    .setUsername("Host Far").setRoomTitle("room far").setOnlineTotal(2))
                            .build())
                    .on(PEOPLE, UserSearchNearby.Response.newBuilder()
                            .addInfos(UserSearchNearby.NearbyUserInfo.newBuilder().setUid(31).setUsername("Neighbour"))
                            .build());
            api.server.setDispatcher(replies);
            // The nearby page of the home's live tab.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = home.get();
            // Index 4 selects the nearby page, and the second test uses the same index.
            View page = Screens.livePage(activity, 4);

            // The first row appears only after the rooms answer has been handled, so replies.last
            // on the next line finds the recorded request.
            assertTrue(ApiServer.idleUntil(() -> Screens.firstRow(page) != null));
            FeedNearList.Request sent = FeedNearList.Request.parseFrom(replies.last(ROOMS).getBody().readByteArray());
            assertEquals(1, sent.getPage());
            // A delta of 0 demands an exact match on each coordinate.
            assertEquals(500, sent.getLat(), 0);
            assertEquals(500, sent.getLng(), 0);

            View room = Screens.firstRow(page);
            Taps.tap(room);
            // The intent is peeked first so that waiting does not consume it before it is read.
            assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            Intent watch = shadowOf(activity).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
            assertEquals(Long.valueOf(2100L), ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomId());

            ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(2);
            assertTrue(ApiServer.idleUntil(() -> replies.count(PEOPLE) > 0 && Screens.shows(activity, "Neighbour")));
            home.destroy();
        }
    }

    /** A tapped room opens the watch screen at its place among the nearby rooms, which it can swipe through. */
    @Test
    public void tappedRoomOpensAtItsPlaceAmongTheNearbyRooms() throws Exception {
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies().on(ROOMS, FeedNearList.Response.newBuilder()
                    .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(21).setRoomId(2100).setUsername("Host Near"))
                    .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(22).setRoomId(2200).setUsername("Host Far"))
                    .build()));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = home.get();
            View page = Screens.livePage(activity, 4);
            assertTrue(ApiServer.idleUntil(() -> Screens.firstRow(page) != null));

            Taps.tap(Screens.firstRow(page));
            assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            // getParcelableExtra is generic, so no cast is needed when the result is assigned to a
            // LiveListModel.
            LiveListModel room = shadowOf(activity).getNextStartedActivity().getParcelableExtra("roominfo");
            assertEquals(Long.valueOf(2100L), room.getRoomId());
            // Position 0 is the tapped room's index among the two nearby rooms.
            assertEquals(0, room.getPosition());
            // Both rooms are expected in the session's shared list, not only the tapped room,
            // which gives the watch screen the other room to swipe to.
            assertEquals(2, UserSession.liveList.size());
            home.destroy();
        }
    }
}
