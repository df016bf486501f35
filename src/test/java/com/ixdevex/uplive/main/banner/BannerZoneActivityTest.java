/*
 * Checks the banner zone screen against a fake API: a PathReplies dispatcher answers each path
 * with a built protobuf Result and records every request. The first test reaches the screen as a
 * user would, through the home's hot page and its game button. It then checks how many requests
 * were made, which tabs appear and where each banner's tap leads. The second test starts the
 * screen directly with a refusal, then swaps in a good answer and retries. Every check that
 * depends on an answer first waits for it with ApiServer.idleUntil.
 */
package com.ixdevex.uplive.main.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/**
 * The banner / activity zone: the game button of the home's hot page opens the zone
 * screen, asking for the game centre zone; the screen loads the zones from /feed/activity/banner/list,
 * shows a tab per zone that has banners, and a tapped banner opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerZoneActivityTest {

    /**
     * Compared exactly with the encoded path of each request URL, since PathReplies keys its
     * answers and counts requests by it; a request to any path without an answer gets
     * SC_SYSTEM_ERROR.
     */
    private static final String PATH = "/service/feed/activity/banner/list";

    @Before
    public void logIn() {
        // Runs before each test, so the home and the zone screen start with user 1001 signed in
        // and country code ID.
        Screens.logIn();
    }

    /**
     * A banner whose jump decides what a tap on it opens: these tests use a web address to open a
     * web page and a string of digits to open a user's profile.
     */
    private static BannerInfoOuterClass.BannerInfo banner(int type, String jump) {
        return BannerInfoOuterClass.BannerInfo.newBuilder().setType(type).setJump(jump)
                .setImages("http://localhost/b.png").setActiveLabel("1").build();
    }

    /**
     * Scrolls the zone's list to row and lays the screen out first, because
     * findViewHolderForAdapterPosition returns null for a row that is not laid out. Returns that
     * row's banner image, the view the tap goes to.
     */
    private static View bannerImage(BannerZoneActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recyclerCommon);
        assertNotNull(list);
        list.scrollToPosition(row);
        Screens.layOut(activity);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivBanner);
    }

    @Test
    public void zonesWithBannersBecomeTabsAndABannerOpensItsPage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Zone 3 has two banners and zone 4 none, and the hot list gives the home a game
            // button and a talent button. Both answers sit in one dispatcher because the home and
            // the zone screen talk to the same server.
            PathReplies replies = new PathReplies().on(PATH, FeedActivityBannerList.Response.newBuilder()
                    .addBannerInfos(ActiveBannerInfoOuterClass.ActiveBannerInfo.newBuilder().setActiveId(3)
                            .setActiveTitle("Summer").setActiveCategory(2)
                            .addActiveTypeBanners(banner(0, "https://h5.example/summer"))
                            .addActiveTypeBanners(banner(0, "42")))
                    .addBannerInfos(ActiveBannerInfoOuterClass.ActiveBannerInfo.newBuilder().setActiveId(4)
                            .setActiveTitle("Nothing yet"))
                    .build())
                    .on("/service/feed/hot/list", FeedHotList.Response.newBuilder()
                            .addButtons(FeedHotList.Button.newBuilder().setType(LanguageLabelModel.LabelType.GAME.getValue())
                                    .setValue("game").setName("Game zone"))
                            .addButtons(FeedHotList.Button.newBuilder().setType(LanguageLabelModel.LabelType.TALENT.getValue())
                                    .setValue("singer").setName("Singers"))
                            .build());
            api.server.setDispatcher(replies);
            // The game button of the hot page in the home's live tab.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // Page tag 0 of the live tab is the hot page, which shows the buttons.
            View hot = Screens.livePage(home.get(), 0);
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(hot, "Game zone") != null && Screens.findText(hot, "Singers") != null));
            // Counted before the tap, so the check after opening sees only the zone screen's own
            // request, whatever the home already sent to this path.
            int asked = replies.count(PATH);
            Screens.tap(home.get(), "Game zone");
            // peekNextStartedActivity leaves the intent in place for Screens.next to take and
            // build the screen from; its extra asks for the game centre zone.
            assertEquals("GameCenter", shadowOf(home.get()).peekNextStartedActivity().getStringExtra("selectBannerTab"));
            BannerZoneActivity activity = Screens.next(home.get(), BannerZoneActivity.class);
            ViewPager pager = activity.findViewById(R.id.pagerBanner);

            // A pager adapter and the banner list both present mean the zone answer has been
            // turned into pages.
            assertTrue(ApiServer.idleUntil(() -> pager.getAdapter() != null && activity.findViewById(R.id.recyclerCommon) != null));
            // Exactly one more request, so the zone screen asks once on opening.
            assertEquals(asked + 1, replies.count(PATH));
            TabLayout tabs = activity.findViewById(R.id.tabBannerType);
            // Of the two zones only Summer has banners, so there is one tab; zone 4, with an empty
            // banner list, gets none.
            assertEquals(1, tabs.getTabCount());
            assertEquals("Summer", tabs.getTabAt(0).getText().toString());

            // Row 0's jump is a web address, so the tap starts the web view screen with a
            // WebViewModel under "webView". Only the start of its URL is checked, so anything
            // appended to it still passes.
            Taps.tap(bannerImage(activity, 0));
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(ComWebViewActivity.class.getName(), web.getComponent().getClassName());
            WebViewModel page = web.getParcelableExtra("webView");
            assertTrue(page.getUrl(), page.getUrl().startsWith("https://h5.example/summer"));

            // A jump of digits is a user: the banner opens the profile.
            Taps.tap(bannerImage(activity, 1));
            // getNextStartedActivity removes what it returns, and the web intent was taken above,
            // so this is the intent from the second tap.
            Intent profile = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
            // Row 1's jump "42" is all digits, so it arrives as user id 42 under "uid"; a missing
            // extra would read as the default 0 and fail.
            assertEquals(42L, profile.getLongExtra("uid", 0));
            // Destroyed inside the try, so the home closes before the server does.
            home.destroy();
        }
    }

    /** A refusal stops the spinner and shows the page's error view, with no zone tab; its message retries. */
    @Test
    public void refusalShowsNoZone() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // Only the zone path has an answer: code SC_SYSTEM_ERROR with no data.
            PathReplies replies = new PathReplies().on(PATH, ResultResponse.Code.SC_SYSTEM_ERROR, null);
            api.server.setDispatcher(replies);
            // Built with no intent, so no zone is asked for by name.
            BannerZoneActivity activity = Robolectric.buildActivity(BannerZoneActivity.class).setup().get();
            SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);

            // One request and a pager adapter mean the refusal has been handled and the page set
            // up.
            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) == 1 && ((ViewPager) activity.findViewById(R.id.pagerBanner)).getAdapter() != null));
            // After a refusal the spinner must be stopped, not left turning.
            assertFalse(refresh.isRefreshing());
            // No zone came back, so there is no tab.
            assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabBannerType)).getTabCount());
            // net_error_refresh is the text of the error view's message, the view the retry tap
            // below goes to.
            assertTrue(Screens.shows(activity, activity.getString(R.string.net_error_refresh)));

            // A tap on the message loads the zones again.
            replies.on(PATH, FeedActivityBannerList.Response.newBuilder()
                    .addBannerInfos(ActiveBannerInfoOuterClass.ActiveBannerInfo.newBuilder().setActiveId(3)
                            .setActiveTitle("Summer").addActiveTypeBanners(banner(0, "42")))
                    .build());
            // The answer for this path was replaced above in the same map, so the retry this tap
            // sends gets one zone with one banner.
            Taps.tap(activity.findViewById(R.id.txtDes));
            TabLayout tabs = activity.findViewById(R.id.tabBannerType);
            // A second request and a single tab show that the retry loaded the zone.
            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) == 2 && tabs.getTabCount() == 1));
            // Once zones load, the error view is hidden again.
            assertEquals(View.GONE, activity.findViewById(R.id.layoutError).getVisibility());
        }
    }
}
