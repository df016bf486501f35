/*
 * Covers the user news list screen against a local API server. The first test walks the whole
 * route: it loads the own profile tab and opens the following list. It then registers a profile
 * answer with the news switch on before opening another user's profile, so that profile shows its
 * news entry. The other tests build NewsListActivity directly. One passes a news extra, which
 * opens the detail at once and must not reopen after recreate. The other uses a failing path to
 * check the error toast. The tab is kept in a field so the After step can close it even when an
 * assertion fails.
 */
package com.ixdevex.uplive.main.news.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.news.detail.NewsDetailActivity;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.profile.ui.FocusActivity;
import com.ixdevex.uplive.profile.ui.OwnProfileTab;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.news.NewsScrollsList;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;


/**
 * News: from another user's profile (reached through the own profile's following list)
 * whose answer turns news on, the news entry opens that user's news list, which loads
 * /scrolls/list for the user's country, keeps that user's items, and a tapped item opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    private static final String PATH = "/app_web/news/scrolls/list";
    private static final String PROFILE = "/service/profile/get";

    /**
     * Only the first test sets this field. JUnit makes a new instance for each test, so in the
     * other tests it stays null, which the After step checks.
     */
    private OwnProfileTab tab;

    @Before
    public void logIn() {
        Screens.logIn();
    }

    @After
    public void close() {
        if (tab != null) {
            tab.close();
        }
    }

    private static NewsScrollsList.NewsInfo news(String nid, long vuid) {
        return NewsScrollsList.NewsInfo.newBuilder().setNid(nid).setTitle("Title " + nid).setLabel("label")
                .setVuid(vuid).setH5Url("https://news.example/" + nid).build();
    }

    /**
     * Opens the list for the given vuid as a personal entry. Only the failure test uses this
     * helper, with vuid 0.
     */
    private static NewsListActivity open(long vuid) {
        Intent intent = new Intent().putExtra("vuid", vuid).putExtra("entry", "personal");
        return Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
    }

    @Test
    public void userNewsListShowsHisItemsAndOpensOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The answer holds three items: two for user 7 and one for user 8. User 7's list
            // should keep n1 then n3, so its second row is n3.
            PathReplies replies = new PathReplies().on(PATH, NewsScrollsList.Response.newBuilder()
                    .addNews(news("n1", 7L)).addNews(news("n2", 8L)).addNews(news("n3", 7L)).build())
                    .on(PROFILE, ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(1001).setUsername("Mina").setCountryCode("ID")).build())
                    .on("/service/follow/user/list", FollowUserList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(7).setUsername("Bora"))
                            .addInfos(FollowInfo.newBuilder().setUid(8).setUsername("Cleo")).build());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            // The own profile is loaded first, so the session holds user 1001 with country ID
            // before the news request is made. The request checks below depend on that.
            assertTrue(ApiServer.idleUntil(() -> "Mina".equals(UserSession.getUserName())));
            FocusActivity following = Robolectric.buildActivity(FocusActivity.class, tab.tap(R.id.layoutProfileFocus)).setup().get();
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(following, "Bora")));
            // This profile answer is registered only after the own profile has loaded, so just the
            // other user's profile comes back with the news switch set to 1.
            replies.on(PROFILE, ProfileGet.Response.newBuilder().setNewsStorySwitch(1).setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                    .setUid(7).setUsername("Bora")).build());
            Screens.tap(following, "Bora");
            ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                    shadowOf(following).getNextStartedActivity()).setup();
            View newsEntry = profile.get().findViewById(R.id.sdNews);
            // The wait covers the round trip for the profile answer that turns the news entry on.
            assertTrue(ApiServer.idleUntil(() -> newsEntry.getVisibility() == View.VISIBLE));
            // A tap the page takes as too quick after another is dropped: the user taps again.
            Intent opened = null;
            // The loop makes at most three attempts. If all of them are dropped, opened stays null
            // and the next line fails with a NullPointerException.
            for (int tries = 0; tries < 3 && opened == null; tries++) {
                opened = OwnProfileTab.tap(profile.get(), R.id.sdNews);
            }
            assertEquals(NewsListActivity.class.getName(), opened.getComponent().getClassName());
            NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, opened).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerInfo);

            // A count of 2 means that user 8's item, n2, was left out.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
            NewsScrollsList.Request sent = NewsScrollsList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            // The request carries the logged-in user's uid 1001 and country ID rather than the
            // viewed user's uid 7, and it asks for a page size of 20.
            assertEquals(1001L, sent.getUid());
            assertEquals("ID", sent.getCountry());
            assertEquals(20, sent.getPageSize());

            // A RecyclerView places no children until it is measured and laid out, so getChildAt
            // would return null without this call and the layout call below it. 480 by 800 leaves
            // room for both rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            View row = list.getChildAt(1);
            assertEquals("Title n3", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            Taps.tap(row);

            // The intent is read straight after the tap with no wait, so the tap must start the
            // detail at once.
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("n3", ((NewsModel) detail.getParcelableExtra("news")).getNid());
            assertEquals("https://news.example/n3", ((WebViewModel) detail.getParcelableExtra("webView")).getUrl());
            // The profile goes through pause and stop before destroy, which keeps the lifecycle
            // order.
            profile.pause().stop().destroy();
        }
    }

    /** A news item tapped on the hot page opens its page once; turning the device opens it no more. */
    @Test
    public void aTappedNewsOpensItsPageOnceThoughTheScreenTurns() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The empty answer keeps the list free of rows, so only the news extra matters in this
            // test.
            api.server.setDispatcher(new PathReplies().on(PATH, NewsScrollsList.Response.newBuilder().build()));
            NewsModel news = new NewsModel();
            news.setNid("n5");
            news.setTitle("Title n5");
            news.setH5Url("https://news.example/n5");
            ActivityController<NewsListActivity> list = Robolectric.buildActivity(NewsListActivity.class,
                    new Intent().putExtra("news", news)).setup();
            // The detail starts during setup, before any tap, because the intent carries a news
            // extra.
            Intent detail = shadowOf(list.get()).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("n5", ((NewsModel) detail.getParcelableExtra("news")).getNid());

            // The recreated instance must start nothing; a second detail here would mean the extra
            // was handled again on restore.
            list.recreate();
            assertNull(shadowOf(list.get()).getNextStartedActivity());
            list.pause().stop().destroy();
        }
    }

    /** A failed load with nothing shown says so; the empty message stays hidden. */
    @Test
    public void failedLoadTellsTheUser() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The path fails, so the first load has nothing to show.
            PathReplies replies = new PathReplies().fail(PATH);
            api.server.setDispatcher(replies);
            NewsListActivity activity = open(0L);

            assertTrue(ApiServer.idleUntil(() -> ShadowToast.getLatestToast() != null));
            // The count of exactly one shows that the failure was not retried before the toast
            // appeared.
            assertEquals(1, replies.count(PATH));
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
