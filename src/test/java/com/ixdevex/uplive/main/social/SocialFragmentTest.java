package com.ixdevex.uplive.main.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.home.RequestPermissionActivity;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.widget.banner.BannerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import unnamed.UserSession;

/**
 * Live lists from the home's bottom bar: the live tab's first page lists the party rooms
 * (/feed/party/list), its hot page the hot rooms (/feed/hot/list) and the focus tab the followed
 * hosts who are live (/feed/follow/list); a tapped room opens the watch screen with that room. The
 * hot page's buttons are each reached, in its grid or its More, and open the list they name. A
 * refused list shows no room; an empty follow list shows the focus page's empty row, whose Start
 * live asks for what a live needs. Only a visitor is offered the login, once back on the home.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialFragmentTest {

    private static final String PARTY = "/service/feed/party/list";
    private static final String FOLLOW = "/service/feed/follow/list";

    private ActivityController<MainActivity> screen;

    @Before
    public void logIn() {
        Screens.logIn();
    }

    @After
    public void closeScreen() {
        screen.destroy();
    }

    private static LiveDetailInfo room(long uid, String name, String title) {
        return LiveDetailInfo.newBuilder().setUid(uid).setRoomId(uid * 100).setUsername(name)
                .setRoomTitle(title).setOnlineTotal(3).setCountryCode("ID").build();
    }

    private MainActivity open(PathReplies replies, ApiServer api, int button) {
        api.server.setDispatcher(replies);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(screen.get().findViewById(button));
        return screen.get();
    }

    private static long openedRoom(MainActivity activity, String text) throws Exception {
        shadowOf(activity).clearNextStartedActivities();
        Screens.tap(activity, text);
        assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
        return ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomId();
    }

    @Test
    public void liveTabListsThePartyRoomsAndOpensOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(PARTY, FeedPartyList.Response.newBuilder()
                    .addInfos(room(51, "Bintang", "halo")).addInfos(room(52, "Citra", "apa kabar")).build());
            MainActivity activity = open(replies, api, R.id.layoutLive);

            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "halo") && Screens.shows(activity, "apa kabar")));
            // A signed-in user is offered no login.
            assertFalse(Screens.shows(activity, activity.getString(R.string.login)));
            assertEquals(1, FeedPartyList.Request.parseFrom(replies.last(PARTY).getBody().readByteArray()).getPage());
            assertEquals(5200L, openedRoom(activity, "apa kabar"));
        }
    }

    @Test
    public void hotPageListsTheHotRoomsAndOpensOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on("/service/feed/hot/list", FeedHotList.Response.newBuilder()
                    .addInfos(room(53, "Fajar", "selamat")).addInfos(room(54, "Gita", "siang")).build());
            api.server.setDispatcher(replies);
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            View hot = Screens.livePage(screen.get(), 0);

            assertTrue(ApiServer.idleUntil(() -> Screens.findText(hot, "selamat") != null && Screens.findText(hot, "siang") != null));
            assertEquals(5400L, openedRoom(screen.get(), "siang"));
        }
    }

    @Test
    public void hotPageReachesEveryButtonInTheGridOrMoreAndOpensItsList() throws Exception {
        String[] names = {"Indonesia", "Pelawak", "Penyanyi", "Penari", "Gamer", "Koki", "Pelukis", "Musisi"};
        // The user's country, sent by its code alone, stays first; the labels after it come in any order.
        FeedHotList.Response.Builder hotList = FeedHotList.Response.newBuilder().addButtons(FeedHotList.Button.newBuilder()
                .setType(LanguageLabelModel.LabelType.COUNTRY.getValue()).setValue("ID"));
        for (int i = 1; i < names.length; i++) {
            hotList.addButtons(FeedHotList.Button.newBuilder().setType(LanguageLabelModel.LabelType.TALENT.getValue())
                    .setValue(names[i]).setName(names[i]));
        }
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies().on("/service/feed/hot/list", hotList.build()));
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = screen.get();
            View hot = Screens.livePage(activity, 0);
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(hot, "Indonesia") != null));

            // The grid shows its six buttons in all their rows; the sixth opens its label's rooms.
            View sixth = ((ViewGroup) hot.findViewById(R.id.gridLabel)).getChildAt(5);
            String sixthName = ((TextView) sixth.findViewById(R.id.txtLabel)).getText().toString();
            Taps.tap(sixth);
            assertEquals(sixthName, openedLabel(activity).getKey());

            // More lists all eight buttons; the seventh opens its label's rooms as a grid button does.
            Taps.tap(hot.findViewById(R.id.layoutMore));
            View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
            ViewGroup more = popup.findViewById(R.id.recommendListLayout);
            for (String name : names) {
                assertTrue(name, Screens.findText(more, name) != null);
            }
            TextView seventh = more.getChildAt(6).findViewById(R.id.btnLabel);
            Taps.tap(seventh);
            assertEquals(seventh.getText().toString(), openedLabel(activity).getKey());

            // The country reads its name there as in the grid, and its list opens under that name.
            Taps.tap(Screens.findText(more, names[0]));
            Intent country = shadowOf(activity).getNextStartedActivity();
            assertEquals(HotCountryActivity.class.getName(), country.getComponent().getClassName());
            assertEquals(names[0], ((LanguageLabelModel) country.getParcelableExtra("language")).getValue());
        }
    }

    private static LanguageLabelModel openedLabel(MainActivity activity) {
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoverByLanguageActivity.class.getName(), list.getComponent().getClassName());
        return list.getParcelableExtra("language");
    }

    @Test
    public void aRefusedPartyListShowsAVisitorNoRoomAndTheLoginOnceBack() throws Exception {
        UserSession.setGuestMode(true);
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies();
            MainActivity activity = open(replies, api, R.id.layoutLive);

            assertTrue(ApiServer.idleUntil(() -> replies.count(PARTY) > 0));
            replies.settled(PARTY);
            assertFalse(Screens.shows(activity, "halo"));
            assertTrue(Screens.shows(activity, activity.getString(R.string.social_title)));

            // Back on the home after another screen covered it, the visitor is offered the login.
            screen.pause().resume();
            assertTrue(Screens.shows(activity, activity.getString(R.string.login)));
        }
    }

    @Test
    public void focusTabListsTheFollowedHostsLiveAndOpensOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(FOLLOW, FeedFollowList.Response.newBuilder()
                    .addInfos(room(61, "Dewi", "pagi")).addInfos(room(62, "Eka", "malam")).build());
            MainActivity activity = open(replies, api, R.id.layoutFocus);

            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "Dewi") && Screens.shows(activity, "Eka")));
            assertEquals(6200L, openedRoom(activity, "Eka"));
        }
    }

    @Test
    public void anEmptyFollowListOffersToStartALive() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(FOLLOW, FeedFollowList.Response.newBuilder().build());
            MainActivity activity = open(replies, api, R.id.layoutLive);
            Taps.tap(activity.findViewById(R.id.layoutFocus));

            assertTrue(ApiServer.idleUntil(() -> replies.count(FOLLOW) > 0
                    && Screens.shows(activity, activity.getString(R.string.live_focus_empty))));
            View row = (View) Screens.findText(Screens.layOut(activity), activity.getString(R.string.live_focus_empty)).getParent();

            // Start live asks for the camera and the microphone a live needs, as the hot list's does.
            shadowOf(activity).clearNextStartedActivities();
            Taps.tap(row.findViewById(R.id.nowStartLive));
            Intent asked = shadowOf(activity).getNextStartedActivity();
            assertEquals(RequestPermissionActivity.class.getName(), asked.getComponent().getClassName());
            assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    Arrays.asList(asked.getStringArrayExtra("permissionCode")));
        }
    }

    /** The follow list's banner turns only while the focus tab shows; back on the tab it turns again. */
    @Test
    public void theFocusBannerPlaysOnlyWhileTheFocusTabIsShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on(FOLLOW, FeedFollowList.Response.newBuilder()
                    .addBanners(BannerInfo.newBuilder().setImages("http://localhost/a.png"))
                    .addBanners(BannerInfo.newBuilder().setImages("http://localhost/b.png"))
                    .addInfos(room(61, "Dewi", "pagi")).build());
            MainActivity activity = open(replies, api, R.id.layoutFocus);
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "Dewi")
                    && activity.findViewById(R.id.bannerLayout) != null));
            BannerLayout banner = activity.findViewById(R.id.bannerLayout);
            assertFalse(banner.isStopPlay);

            Taps.tap(activity.findViewById(R.id.layoutLive));
            assertTrue(banner.isStopPlay);
            Taps.tap(activity.findViewById(R.id.layoutFocus));
            assertFalse(banner.isStopPlay);
        }
    }
}
