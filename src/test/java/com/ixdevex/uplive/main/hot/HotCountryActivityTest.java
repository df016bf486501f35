/*
 * Drives the country room list against a local API server. A shared helper registers a two-room
 * answer for the country-list path and installs it as the server's dispatcher. Each test then
 * opens the country screen, either by tapping a country button on the home's hot page or by
 * building it with no extras. The tests wait with ApiServer.idleUntil for the request and the
 * rendered rows, then decode the recorded protobuf request body to check the country, type and
 * page that were asked for. The login in the Before step runs ahead of each test, and
 * try-with-resources closes each test's server.
 */
package com.ixdevex.uplive.main.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.testing.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A country's rooms, through the country buttons of the home's hot page, named by
 * country: the country screen they open asks /country/live/list for that country's rooms, shows
 * them, and a tapped room (the second) opens the watch screen with that room. Without a label it falls back to the user's
 * country.
 */
@RunWith(RobolectricTestRunner.class)
public class HotCountryActivityTest {

    /**
     * Both tests read the requests recorded under this path to check what the country screen asked
     * for.
     */
    private static final String PATH = "/service/country/live/list";

    @Before
    public void logIn() {
        Screens.logIn();
    }

    /**
     * Both rooms carry country MY and distinct titles, so a row can be found by its title text.
     * The second room's id, 5200, is what the tap test expects in the watch intent. Callers chain
     * further paths onto the returned object after it has been installed.
     */
    private static PathReplies replies(ApiServer api) {
        PathReplies replies = new PathReplies().on(PATH, CountryLiveList.Response.newBuilder()
                .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(51).setRoomId(5100)
                        .setUsername("Bintang").setRoomTitle("halo").setOnlineTotal(3).setCountryCode("MY"))
                .addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.newBuilder().setUid(52).setRoomId(5200)
                        .setUsername("Citra").setRoomTitle("apa kabar").setOnlineTotal(2).setCountryCode("MY"))
                .build());
        api.server.setDispatcher(replies);
        return replies;
    }

    @Test
    public void countryButtonListsThatCountrysRoomsAndOpensOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The hot list answers with two COUNTRY buttons whose values are bare codes. The
            // assertions below expect them shown as names: MY as Malaysia and SG as Singapore.
            PathReplies replies = replies(api).on("/service/feed/hot/list", FeedHotList.Response.newBuilder()
                    .addButtons(FeedHotList.Button.newBuilder().setType(LanguageLabelModel.LabelType.COUNTRY.getValue()).setValue("MY"))
                    .addButtons(FeedHotList.Button.newBuilder().setType(LanguageLabelModel.LabelType.COUNTRY.getValue()).setValue("SG"))
                    .build());
            // The country buttons of the home's hot page show the countries by name.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            View hot = Screens.livePage(home.get(), 0);
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(hot, "Malaysia") != null && Screens.findText(hot, "Singapore") != null));
            Screens.tap(home.get(), "Malaysia");
            HotCountryActivity activity = Screens.next(home.get(), HotCountryActivity.class);

            // The wait covers both the recorded request and both titles, so replies.last on the
            // next line has a request to return.
            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) > 0 && Screens.shows(activity, "halo") && Screens.shows(activity, "apa kabar")));
            CountryLiveList.Request sent = CountryLiveList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            assertEquals("MY", sent.getCountry());
            // The first load is expected to send type 0 and page 1, so page counting starts at 1
            // here.
            assertEquals(0, sent.getType());
            assertEquals(1, sent.getPage());

            // The second row opens its own room (not its PK opponent's).
            Screens.tap(activity, "apa kabar");
            // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on
            // the next line still returns it.
            assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            Intent watch = shadowOf(activity).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
            // 5200 belongs to the second room, so this shows that the tap opened the row that was
            // touched rather than the first row.
            assertEquals(Long.valueOf(5200L), ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomId());
            home.destroy();
        }
    }

    @Test
    public void withoutALabelTheUsersCountryIsAsked() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = replies(api);
            // The screen is built with no intent extras, so it has no label to take the country
            // from.
            Robolectric.buildActivity(HotCountryActivity.class).setup();

            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) > 0));
            // The expected country is ID, which differs from the MY carried by both rooms in the
            // reply.
            assertEquals("ID", CountryLiveList.Request.parseFrom(replies.last(PATH).getBody().readByteArray()).getCountry());
        }
    }
}
