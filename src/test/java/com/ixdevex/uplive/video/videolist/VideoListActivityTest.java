/*
 * Robolectric tests of the short-video grid on the home screen's live tab and of the video screen
 * a tapped grid item opens. Each test starts an ApiServer, so the app's API domain points at it,
 * and installs a PathReplies dispatcher that answers by request path. It then builds MainActivity
 * and waits with ApiServer.idleUntil, which runs the main looper, until the screen shows what the
 * server answered. The first test follows one video through like, comment, follow, copy-link share
 * and WhatsApp share, and parses each request body the dispatcher recorded to check the id it
 * carried. The second test switches the list path between failing and answering to check where a
 * load error appears.
 */
package com.ixdevex.uplive.video.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.home.MainAdapter;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/**
 * The short-video feed: the short-video page of the home's live tab asks
 * /dynamic/video/list for the first page, shows the videos the app can show in its grid, and a
 * tapped video opens the video screen, which likes the video, sends a comment on it, follows
 * its owner and shares the link the server gives for the channel picked; a share that WhatsApp
 * hands back done is reported to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /**
     * Both tests key the list's replies on this path and read the page request back from it.
     */
    private static final String PATH = "/dynamic/dynamic/video/list";

    /**
     * Runs before each test, so every screen below opens as a logged-in user.
     */
    @Before
    public void logIn() {
        Screens.logIn();
    }

    /**
     * The dynamic id and rid are both id and the owner's uid is id + 100, so post(13, 2, "Ben")
     * has owner uid 113, the value the follow request is checked against below.
     */
    private static DynamicInfoOuterClass.DynamicInfo post(long id, int type, String owner) {
        return DynamicInfoOuterClass.DynamicInfo.newBuilder().setDynamicId(id).setRid(id).setDynamicType(type)
                .setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(id + 100).setUserName(owner))
                .setContent(DynamicContentOuterClass.DynamicContent.newBuilder().setText("clip " + id)
                        .setCoverUrl("http://localhost/c.png"))
                .build();
    }

    @Test
    public void firstPageFillsTheGridAndAVideoOpens() throws Exception {
        // The server must exist before MainActivity is built, because its constructor is what
        // points the app's domain at it; closing it shuts the server down.
        try (ApiServer api = new ApiServer()) {
            // The list answer holds three posts, and the grid is expected to show all three, the
            // type 7 one included; each other path gets the single answer its step below reads,
            // such as like count 10 and one URL per share channel.
            PathReplies replies = new PathReplies().on(PATH, DynamicVideoList.Response.newBuilder()
                    .addDynamicInfos(post(11, 2, "Ana"))
                    .addDynamicInfos(post(12, 7, "Cleo"))
                    .addDynamicInfos(post(13, 2, "Ben"))
                    .build())
                    .on("/dynamic/dynamic/click/like", DynamicClickLike.Response.newBuilder().setLiked(true).setLikeNum(10).build())
                    .on("/dynamic/dynamic/add", DynamicAdd.Response.newBuilder()
                            .setDynamic(DynamicInfoOuterClass.DynamicInfo.newBuilder().setDynamicId(131)).build())
                    .on("/service/follow/user/add", FollowUserAdd.Response.newBuilder().setFollowType(1).build())
                    .on("/dynamic/dynamic/get/shareUrl", DynamicGetShareUrl.Response.newBuilder().setTitle("Ben's clip")
                            .addShareInfos(DynamicGetShareUrl.ShareInfo.newBuilder()
                                    .setChannel(ShareType.ShareChannel.COPYLINK).setUrl("https://v.example/13"))
                            .addShareInfos(DynamicGetShareUrl.ShareInfo.newBuilder()
                                    .setChannel(ShareType.ShareChannel.WHATSAPP).setUrl("https://v.example/13?c=wa"))
                            .build())
                    .on("/dynamic/dynamic/share", DynamicShare.Response.getDefaultInstance());
            // Replaces the server's default queue, so answers go by path rather than in the order
            // requests arrive.
            api.server.setDispatcher(replies);
            // The short-video page of the home's live tab.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = home.get();
            // The same index 11 picks the short-video fragment in the second test.
            RecyclerView grid = Screens.livePage(activity, 11).findViewById(R.id.recyclerCommon);

            // idleUntil gives up after five seconds and returns false, which fails the assertion
            // rather than hanging.
            assertTrue(ApiServer.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
            // The first page is asked for with sort number 0 and page index 0.
            DynamicVideoList.Request sent = DynamicVideoList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            assertEquals(0, sent.getLastSortNo());
            assertEquals(0, sent.getPageIndex());

            // findViewByPosition returns only views the layout manager has laid out, so the grid
            // is laid out before positions 1 and 2 are read.
            Screens.layOut(activity);
            // A video recorded in the app (type 7) is shown too.
            assertEquals("Cleo", ((TextView) grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.txtVideoOwner)).getText().toString());
            View ben = grid.getLayoutManager().findViewByPosition(2);
            assertEquals("Ben", ((TextView) ben.findViewById(R.id.txtVideoOwner)).getText().toString());
            // Taps.tap asserts that the item is shown and enabled, and waits out 600 ms since the
            // last tap.
            Taps.tap(ben);

            // Robolectric records the started intent instead of opening the screen, so the test
            // builds VideoDetailActivity from it itself.
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(13L, ((FeedInfoModel) detail.getParcelableExtra("feedinfo")).getDynamicId());

            // The video page likes the video and sends a comment on it.
            VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, detail).setup().get();
            Taps.tap(video.findViewById(R.id.ivLike));
            // The like count shown must be the 10 the like reply carried.
            assertTrue(ApiServer.idleUntil(() -> "10".contentEquals(((TextView) video.findViewById(R.id.txtLiked)).getText())));
            assertEquals(13L, DynamicClickLike.Request.parseFrom(replies.last("/dynamic/dynamic/click/like").getBody().readByteArray()).getRid());
            ((TextView) video.findViewById(R.id.editComment)).setText("nice");
            Taps.tap(video.findViewById(R.id.btnSendComment));
            // After the comment is sent, the screen's comment count reads 1.
            assertTrue(ApiServer.idleUntil(() -> "1".contentEquals(((TextView) video.findViewById(R.id.txtComment)).getText())));
            DynamicAdd.Request comment = DynamicAdd.Request.parseFrom(replies.last("/dynamic/dynamic/add").getBody().readByteArray());
            assertEquals(13L, comment.getRid());
            assertEquals("nice", comment.getDynamicContent().getText());
            // ... and follows its owner, whose follow button then goes.
            View follow = video.findViewById(R.id.btnAttentionTop);
            Taps.tap(follow);
            // The follow button hides once the follow reply comes; the request must name uid 113,
            // post 13's owner.
            assertTrue(ApiServer.idleUntil(() -> follow.getVisibility() == View.GONE));
            assertEquals(113L, FollowUserAdd.Request.parseFrom(
                    replies.last("/service/follow/user/add").getBody().readByteArray()).getFuid());
            assertEquals(video.getString(R.string.live_attention_success), ShadowToast.getTextOfLatestToast());
            // Share: the sheet's link channel copies the link the server gave.
            shareTo(video, R.string.label_share_copy_link);
            ClipboardManager clipboard = (ClipboardManager) video.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy-link channel must put the COPYLINK URL, not the WhatsApp one, on the
            // clipboard.
            assertTrue(ApiServer.idleUntil(() -> clipboard.hasPrimaryClip()));
            assertEquals("https://v.example/13", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(13L, DynamicGetShareUrl.Request.parseFrom(
                    replies.last("/dynamic/dynamic/get/shareUrl").getBody().readByteArray()).getRid());
            // WhatsApp gets the link; back from it with the video sent, the share is reported and
            // told, and a share given up there is not.
            PackageInfo whatsApp = new PackageInfo();
            whatsApp.packageName = "com.whatsapp";
            // The WhatsApp package is installed in the shadow package manager so the app finds
            // WhatsApp on the device.
            shadowOf(video.getPackageManager()).installPackage(whatsApp);
            // What the screens started before this (the grid this screen) is no share.
            shadowOf(video).clearNextStartedActivities();
            // The same share runs twice, once returning RESULT_OK and once RESULT_CANCELED; only
            // the OK round expects the success toast.
            for (int result : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
                // After the reset the latest toast text is null, so a round that shows no toast
                // compares equal to null.
                ShadowToast.reset();
                shareTo(video, R.string.share_channel_whatsapp);
                assertTrue(ApiServer.idleUntil(() -> shadowOf(video).peekNextStartedActivityForResult() != null));
                Intent send = shadowOf(video).getNextStartedActivityForResult().intent;
                assertEquals("com.whatsapp", send.getPackage());
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://v.example/13?c=wa"));
                // Delivers the result to the video screen as WhatsApp handing back would.
                shadowOf(video).receiveResult(send, result, null);
                // Expected to be 1 after either result.
                assertEquals(1, replies.settled("/dynamic/dynamic/share"));
                assertEquals(result == Activity.RESULT_OK ? video.getString(R.string.share_success) : null, ShadowToast.getTextOfLatestToast());
            }
            // The last share request carries rid 13.
            assertEquals(13L, DynamicShare.Request.parseFrom(replies.last("/dynamic/dynamic/share").getBody().readByteArray()).getRid());
            home.destroy();
        }
    }

    /**
     * A failed first load puts the network error in place of the grid; once videos show, a failed
     * reload keeps them and says so in a toast.
     */
    @Test
    public void failedLoadsShowTheErrorOnlyWhileNothingIsShown() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The list path fails from the first request on.
            PathReplies replies = new PathReplies().fail(PATH);
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = home.get();
            View page = Screens.livePage(activity, 11);
            VideoListFragment videos = (VideoListFragment) ((MainAdapter) ((ViewPager) activity.findViewById(R.id.viewPagerLive)).getAdapter()).getFragment(11);
            TextView state = page.findViewById(R.id.txtDes);
            // A first load that fails puts the refresh error text into txtDes on the page.
            assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.net_error_refresh).contentEquals(state.getText())));

            // From here the list path answers with one post.
            replies.on(PATH, DynamicVideoList.Response.newBuilder().addDynamicInfos(post(11, 2, "Ana")).build());
            // Called directly to stand in for the page becoming visible again, which the test
            // expects to reload the list.
            videos.onVisibilityChanged(true);
            RecyclerView grid = page.findViewById(R.id.recyclerCommon);
            // One post arrives, so the grid holds one item.
            assertTrue(ApiServer.idleUntil(() -> grid.getAdapter().getItemCount() == 1));

            // The path fails again, with one video already in the grid.
            replies.fail(PATH);
            ShadowToast.reset();
            videos.onVisibilityChanged(true);
            // This time the failure is told in a toast, and the grid keeps its one item.
            assertTrue(ApiServer.idleUntil(() -> ShadowToast.getLatestToast() != null));
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
            assertEquals(1, grid.getAdapter().getItemCount());
            home.destroy();
        }
    }

    /** Opens the video's share sheet and taps the channel with the given word. */
    private static void shareTo(Activity video, int channel) {
        Taps.tap(video.findViewById(R.id.txtShare));
        // The share sheet is a popup window, so it is found through the application's latest popup
        // rather than in the activity's views.
        View sheet = shadowOf(video.getApplication()).getLatestPopupWindow().getContentView();
        View row = Screens.findText(sheet, video.getString(channel));
        // The label found may not take clicks, so the loop climbs to the nearest ancestor that has
        // a click listener and taps that row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        Taps.tap(row);
    }
}
