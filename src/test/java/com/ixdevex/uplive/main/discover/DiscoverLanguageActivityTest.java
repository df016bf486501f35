/*
 * Checks the language sections of the discover page and the language screen opened from a
 * section's "more". A PathReplies dispatcher answers the latest list and the label list. The first
 * test checks the country code the discover page sends, then the label request the language screen
 * sends and the room a tap opens. The second adds an advert with every field at its default and
 * checks that the language section is still shown. The home is kept in a field so it can be torn
 * down after each test.
 */
package com.ixdevex.uplive.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass.AdvertisementInfo;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestNewList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Rooms by language: the discover page of the home's live tab shows a section per
 * language of the user's country (/feed/latest/new/list); its "more" opens the language's screen,
 * which asks /feed/lable/list for the rooms of that language (as a language label), shows them
 * and opens a tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverLanguageActivityTest {

    /**
     * The request path the language screen uses; the test answers and inspects it.
     */
    private static final String PATH = "/service/feed/lable/list";

    private ActivityController<MainActivity> home;

    @Before
    public void logIn() {
        Screens.logIn();
    }

    @After
    public void closeHome() {
        // Pauses, stops and destroys the home in that order, taking it through a full teardown.
        home.pause().stop().destroy();
    }

    /**
     * The room id is the uid times 100, so room 42 is expected to open room 4200.
     */
    private static LiveDetailInfo room(long uid, String title) {
        return LiveDetailInfo.newBuilder().setUid(uid).setRoomId(uid * 100).setUsername("host " + uid)
                .setRoomTitle(title).setOnlineTotal(9).build();
    }

    @Test
    public void languageSectionOpensTheRoomsOfTheLanguage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // One section with key "Arabic", value "ar" and three rooms for the discover page, and
            // two other rooms for the language screen.
            PathReplies replies = new PathReplies()
                    .on("/service/feed/latest/new/list", FeedLatestNewList.Response.newBuilder()
                            .addLanguages(FeedLatestNewList.CountryLanguage.newBuilder().setLanguageKey("Arabic")
                                    .setLanguageValue("ar").addLanguageUserInfos(room(31, "salam"))
                                    .addLanguageUserInfos(room(32, "marhaba")).addLanguageUserInfos(room(33, "ahlan")))
                            .build())
                    .on(PATH, FeedLableList.Response.newBuilder()
                            .addInfos(room(41, "sabah")).addInfos(room(42, "masa")).build());
            api.server.setDispatcher(replies);
            home = Robolectric.buildActivity(MainActivity.class).setup();
            // Page tag 3 is the discover page.
            View discover = Screens.livePage(home.get(), 3);
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(discover, "salam") != null));
            // The section's heading shows the language key, not its value.
            assertTrue(Screens.findText(discover, "Arabic") != null);
            // "ID" is the country code Screens.logIn set, so the discover page sends the signed-in
            // user's country.
            assertEquals("ID", FeedLatestNewList.Request.parseFrom(
                    replies.last("/service/feed/latest/new/list").getBody().readByteArray()).getCountryCode());

            // With one section, the first layoutShowMore found is that section's "more".
            View more = discover.findViewById(R.id.layoutShowMore);
            Taps.tap(more);
            DiscoverLanguageActivity language = Screens.next(home.get(), DiscoverLanguageActivity.class);

            // Waits until the language screen shows both rooms from the label answer.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(language, "sabah") && Screens.shows(language, "masa")));
            FeedLableList.Request sent = FeedLableList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            // The label sent is the language value "ar", not the key "Arabic".
            assertEquals("ar", sent.getLable());
            // Unlike a talent label, this request is marked as a language label.
            assertTrue(sent.getIsLanguageLable());

            // masa belongs to uid 42, so the tap should open room 42 × 100 = 4200.
            Screens.tap(language, "masa");
            assertTrue(ApiServer.idleUntil(() -> shadowOf(language).peekNextStartedActivity() != null));
            Intent watch = shadowOf(language).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
            assertEquals(Long.valueOf(4200L), ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomId());
        }
    }

    @Test
    public void anAdvertWithNoShowIndexLeavesTheLanguageSectionsShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // An AdvertisementInfo with every field at its default carries no show index. The
            // label path needs no answer here, since the language screen is never opened.
            api.server.setDispatcher(new PathReplies().on("/service/feed/latest/new/list", FeedLatestNewList.Response.newBuilder()
                    .addLanguages(FeedLatestNewList.CountryLanguage.newBuilder().setLanguageKey("Arabic").setLanguageValue("ar")
                            .addLanguageUserInfos(room(31, "salam")).addLanguageUserInfos(room(32, "marhaba"))
                            .addLanguageUserInfos(room(33, "ahlan")))
                    .addAdverts(AdvertisementInfo.getDefaultInstance()).build()));
            home = Robolectric.buildActivity(MainActivity.class).setup();
            View discover = Screens.livePage(home.get(), 3);
            // The section's rooms and heading must still appear beside the advert.
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(discover, "salam") != null));
            assertTrue(Screens.findText(discover, "Arabic") != null);
        }
    }
}
