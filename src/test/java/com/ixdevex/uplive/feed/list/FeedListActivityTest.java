/*
 * Exercises the moments (dynamic) screens under Robolectric, with a PathReplies dispatcher on the
 * local API server answering each path. The square tests open the home activity, take its live
 * tab's square page and act on rows found by their text: liking, commenting from the details
 * screen, reporting and deleting through alert menus, publishing, and sharing through an installed
 * app with the server's share link. Requests are checked by parsing the last recorded body for
 * each path, and UI outcomes by polling with ApiServer.idleUntil. Other tests open the user's own
 * moments list from the profile tab and check that the video clip screen lays its frames out in
 * time order.
 */
package com.ixdevex.uplive.feed.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.profile.ui.OwnProfileTab;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.record.clip.VideoClipActivity;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import unnamed.VideoClipFragment;

/**
 * Moments: the own profile's "my posts" entry opens the user's moments list, which asks
 * /dynamic/list for the user's posts from the start (lastRid 0) and shows them; the square page of the home's live tab
 * shows the square's posts, likes one, comments on it from its details, reports another's, deletes
 * the user's own and posts a new one from its publish icon.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedListActivityTest {

    /**
     * The user's own moments list path, which usersMomentsAreLoadedAndShown both serves and reads
     * back.
     */
    private static final String PATH = "/dynamic/dynamic/list";

    @Before
    public void logIn() {
        // Runs before each test, so every test starts logged in.
        Screens.logIn();
    }

    private static DynamicInfoOuterClass.DynamicInfo post(long id, long uid, String name, String text) {
        // Rid equals the post id and each post starts with 4 likes, so a like reply of 5 shows the
        // count changing on screen.
        return DynamicInfoOuterClass.DynamicInfo.newBuilder().setDynamicId(id).setRid(id).setDynamicType(0).setLikeNum(4)
                .setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(uid).setUserName(name))
                .setContent(DynamicContentOuterClass.DynamicContent.newBuilder().setText(text)).build();
    }

    private static DynamicCommentOuterClass.DynamicComment comment(long id, String name, String text) {
        // Each comment belongs to post 81 through its rid and reuses its own id as parent id and
        // as the commenter's uid.
        return DynamicCommentOuterClass.DynamicComment.newBuilder().setDynamicId(id).setRid(81).setPid(id)
                .setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(id).setUserName(name))
                .setContent(DynamicContentOuterClass.DynamicContent.newBuilder().setText(text)).build();
    }

    /** The alert shown last that is still showing. */
    private static AlertDialog shownAlert() {
        // Dialogs that were shown and then dismissed stay in the shown list, so only showing
        // alerts are kept; the last one wins, and null comes back when none is showing.
        AlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                shown = (AlertDialog) dialog;
            }
        }
        return shown;
    }

    /** The row of the post with text, on the laid-out page. */
    private static View row(View page, String text) {
        // The text must sit inside a row that has R.id.llLike; the loop climbs parents from the
        // text until it reaches that row.
        View view = Screens.findText(page, text);
        while (view.findViewById(R.id.llLike) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void squarePageLikesAPostAndDeletesTheOwnOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies()
                    .on("/dynamic/dynamic/square/list", DynamicSquareList.Response.newBuilder()
                            .addDynamicInfos(post(72, 1001, "Me", "my moment"))
                            .addDynamicInfos(post(81, 77, "Mira", "mira moment")).build())
                    .on("/dynamic/dynamic/click/like", DynamicClickLike.Response.newBuilder().setLiked(true).setLikeNum(5).build())
                    .on("/dynamic/dynamic/delete", null)
                    .on("/dynamic/dynamic/report", null)
                    .on("/dynamic/dynamic/detail", DynamicDetail.Response.newBuilder().setDynamicInfo(post(81, 77, "Mira", "mira moment"))
                            .addComments(comment(91, "Tono", "nice view")).addComments(comment(92, "Uli", "where is it")).build());
            // Every request to the local server is answered by path from here on, including those
            // the home activity sends while starting.
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            View page = Screens.livePage(home.get(), 13);
            // Both posts arrive asynchronously from the square list reply, so the test waits until
            // both texts are on the page.
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(page, "my moment") != null && Screens.findText(page, "mira moment") != null));
            // The square holds these two posts: its next page is empty.
            replies.on("/dynamic/dynamic/square/list", DynamicSquareList.Response.newBuilder().build());

            Taps.tap(row(page, "mira moment").findViewById(R.id.llLike));
            // The wait needs both the like request and the new count "5" from the reply, since the
            // count on screen changes only after the server answers.
            assertTrue(ApiServer.idleUntil(() -> replies.count("/dynamic/dynamic/click/like") == 1
                    && "5".contentEquals(((TextView) row(page, "mira moment").findViewById(R.id.tvLikeNum)).getText())));
            // The like request names the post by its rid, 81 for the second post.
            assertEquals(81L, DynamicClickLike.Request.parseFrom(replies.last("/dynamic/dynamic/click/like").getBody().readByteArray()).getRid());

            // A comment, with no profile stored yet: the post's details screen sends it.
            Taps.tap(row(page, "mira moment").findViewById(R.id.llComment));
            // The comment button starts the details activity, which Screens.next builds from the
            // home's next started intent.
            FeedDetailsActivity details = Screens.next(home.get(), FeedDetailsActivity.class);
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(details, "nice view") && Screens.shows(details, "where is it")));
            ((EditText) details.findViewById(R.id.etInput)).setText("great");
            Taps.tap(details.findViewById(R.id.btnSend));
            assertTrue(ApiServer.idleUntil(() -> replies.count("/dynamic/dynamic/add") == 1));
            DynamicAdd.Request comment = DynamicAdd.Request.parseFrom(replies.last("/dynamic/dynamic/add").getBody().readByteArray());
            assertEquals(81L, comment.getRid());
            // A comment is sent through the same add path as a post, told apart by dynamic type 3
            // where posts in these tests use 0.
            assertEquals(3, comment.getDynamicType());
            assertEquals("great", comment.getDynamicContent().getText());

            // Another's post: its menu offers a report, sent with the reason picked.
            Taps.tap(row(page, "mira moment").findViewById(R.id.ivMore));
            // Each menu is an alert that shows only after the main looper runs, so the looper is
            // idled before every pick.
            shadowOf(Looper.getMainLooper()).idle();
            // Item 0 of another's post menu opens the report reasons; item 1 of that list is the
            // reason that arrives as report type 1.
            shownAlert().getListView().performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            shownAlert().getListView().performItemClick(null, 1, 1);
            assertTrue(ApiServer.idleUntil(() -> replies.count("/dynamic/dynamic/report") == 1
                    && home.get().getString(R.string.report_success).equals(ShadowToast.getTextOfLatestToast())));
            DynamicReport.Request report = DynamicReport.Request.parseFrom(replies.last("/dynamic/dynamic/report").getBody().readByteArray());
            assertEquals(81L, report.getRid());
            // The report names the post's author, uid 77, as well as the post.
            assertEquals(77L, report.getAccessUid());
            assertEquals(1, report.getReportType());

            // Own post: its menu offers delete, which asks to be sure first.
            Taps.tap(row(page, "my moment").findViewById(R.id.ivMore));
            shadowOf(Looper.getMainLooper()).idle();
            // On the user's own post, item 0 of the menu is delete, and the confirmation alert's
            // positive button sends it.
            shownAlert().getListView().performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            Taps.tap(shownAlert().getButton(DialogInterface.BUTTON_POSITIVE));
            // Success is both the delete request and the row leaving the page, so the list must
            // drop the post after the reply.
            assertTrue(ApiServer.idleUntil(() -> replies.count("/dynamic/dynamic/delete") == 1 && Screens.findText(page, "my moment") == null));
            // The delete names the own post by its rid, 72.
            assertEquals(72L, DynamicDelete.Request.parseFrom(replies.last("/dynamic/dynamic/delete").getBody().readByteArray()).getRid());
            home.destroy();
        }
    }

    /** Posting: the square's publish icon offers a moment; an empty one can't be sent, a written one is. */
    @Test
    public void squarePagePublishesAMoment() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies()
                    .on("/dynamic/dynamic/square/list", DynamicSquareList.Response.newBuilder()
                            .addDynamicInfos(post(81, 77, "Mira", "mira moment")).build())
                    .on("/dynamic/dynamic/add", DynamicAdd.Response.newBuilder()
                            .setDynamic(DynamicInfoOuterClass.DynamicInfo.newBuilder().setDynamicId(90).setRid(90)).build());
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            View page = Screens.livePage(home.get(), 13);
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(page, "mira moment") != null));

            Taps.tap(page.findViewById(R.id.publishIcon));
            shadowOf(Looper.getMainLooper()).idle();
            // The publish icon's alert offers post types; item 0 leads to the text publish screen.
            shownAlert().getListView().performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            FeedPublishActivity publish = Screens.next(home.get(), FeedPublishActivity.class);
            View send = publish.findViewById(R.id.tv_right);
            // With no text the send button is not clickable, so an empty moment can't be sent.
            assertFalse(send.isClickable());

            ((EditText) publish.findViewById(R.id.editContent)).setText("hello world");
            // Idling lets the text change reach the publish screen before the button is checked
            // again.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(send.isClickable());
            Taps.tap(send);
            // After a successful add the publish screen finishes itself, which the wait also
            // requires.
            assertTrue(ApiServer.idleUntil(() -> replies.count("/dynamic/dynamic/add") == 1 && publish.isFinishing()));
            DynamicAdd.Request sent = DynamicAdd.Request.parseFrom(replies.last("/dynamic/dynamic/add").getBody().readByteArray());
            assertEquals("hello world", sent.getDynamicContent().getText());
            assertEquals(publish.getString(R.string.feed_publish_success), ShadowToast.getTextOfLatestToast());
            home.destroy();
        }
    }

    /** Taps the share button of the post with text, then the share sheet's channel named channel. */
    private static void share(View page, String text, String channel) throws Exception {
        // The share sheet opens in a window of its own, outside the page's view tree, so it is
        // looked up among all attached windows.
        Taps.tap(row(page, text).findViewById(R.id.llShare));
        View sheet = null;
        // WindowManagerGlobal's mViews holds the root view of every attached window; it is read by
        // reflection because the list is not public.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (View root : (java.util.List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
            // The last shown root that contains the channel's name is taken as the sheet.
            if (root.isShown() && Screens.findText(root, channel) != null) {
                sheet = root;
            }
        }
        View item = Screens.findText(sheet, channel);
        // The channel's label may not take taps itself, so the climb goes up to the first
        // clickable ancestor.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        Taps.tap(item);
    }

    /** From the square: a post is shared through a channel's app with the server's link. */
    @Test
    public void squarePageSharesAPostThroughTheChannelsApp() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies()
                    .on("/dynamic/dynamic/square/list", DynamicSquareList.Response.newBuilder()
                            .addDynamicInfos(post(72, 1001, "Me", "my moment"))
                            .addDynamicInfos(post(81, 77, "Mira", "mira moment")).build())
                    .on("/dynamic/dynamic/get/shareUrl", DynamicGetShareUrl.Response.newBuilder().setTitle("Mira's moment").setDesc("see this")
                            .addShareInfos(DynamicGetShareUrl.ShareInfo.newBuilder().setChannel(ShareType.ShareChannel.LINE)
                                    .setUrl("https://s.example/m/81?c=line")).build())
                    .on("/dynamic/dynamic/share", null);
            api.server.setDispatcher(replies);
            // Installing a package with the channel app's name makes that app count as present, so
            // the channel can be picked and the send intent targets it.
            PackageInfo line = new PackageInfo();
            line.packageName = "jp.naver.line.android";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            View page = Screens.livePage(home.get(), 13);
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(page, "my moment") != null && Screens.findText(page, "mira moment") != null));
            String lineName = home.get().getString(R.string.share_channel_line);
            shadowOf(home.get()).clearNextStartedActivities(); // the home's own start

            share(page, "mira moment", lineName);
            // The send intent starts only after the share URL reply has come back, so the test
            // waits for a started activity.
            assertTrue(ApiServer.idleUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null));
            assertEquals(81L, DynamicGetShareUrl.Request.parseFrom(replies.last("/dynamic/dynamic/get/shareUrl").getBody().readByteArray()).getRid());
            Intent sent = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("jp.naver.line.android", sent.getPackage());
            // The shared text must carry the URL the server gave for this channel.
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://s.example/m/81?c=line"));
            // Back from LINE: the share is reported to the server.
            shadowOf(home.get()).receiveResult(sent, android.app.Activity.RESULT_OK, null);
            // The share report to the server names the same post, rid 81.
            assertTrue(ApiServer.idleUntil(() -> replies.count("/dynamic/dynamic/share") == 1));
            assertEquals(81L, DynamicShare.Request.parseFrom(replies.last("/dynamic/dynamic/share").getBody().readByteArray()).getRid());

            // The server refuses the other post's link: nothing is handed on and the user is told.
            replies.on("/dynamic/dynamic/get/shareUrl", ResultResponse.Code.SC_SYSTEM_ERROR, null);
            // The same channel is tried for the own post while the share URL path now answers with
            // a system error.
            share(page, "my moment", lineName);
            String error = home.get().getString(R.string.live_share_error);
            assertTrue(ApiServer.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast())));
            // Nothing is started for the refused share, since the queue was emptied by the
            // successful share's getNextStartedActivity.
            assertEquals(null, shadowOf(home.get()).peekNextStartedActivity());
            home.destroy();
        }
    }

    @Test
    public void usersMomentsAreLoadedAndShown() throws Exception {
        // The tab is declared outside the try so the finally block can close it even when opening
        // or a check fails.
        OwnProfileTab tab = null;
        try (ApiServer api = new ApiServer()) {
            // A single post with lastRid 71 and total count 1 is the whole list for the user.
            PathReplies replies = new PathReplies().on(PATH, DynamicList.Response.newBuilder()
                    .addDynamicInfos(DynamicInfoOuterClass.DynamicInfo.newBuilder().setDynamicId(71).setRid(71)
                            .setDynamicType(0)
                            .setUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(1001).setUserName("Me"))
                            .setContent(DynamicContentOuterClass.DynamicContent.newBuilder().setText("first moment")))
                    .setLastRid(71).setTotalCount(1)
                    .build());
            api.server.setDispatcher(replies);
            tab = OwnProfileTab.open();
            // tab.tap returns the intent the profile row started, which is then checked and used
            // to build the moments list.
            Intent intent = tab.tap(R.id.layoutProfileFeed);
            assertEquals(FeedListActivity.class.getName(), intent.getComponent().getClassName());
            FeedListActivity activity = Robolectric.buildActivity(FeedListActivity.class, intent).setup().get();

            assertTrue(ApiServer.idleUntil(() -> replies.count(PATH) > 0 && Screens.shows(activity, "first moment")));
            DynamicList.Request sent = DynamicList.Request.parseFrom(replies.last(PATH).getBody().readByteArray());
            // The list request names the user whose posts are shown (1001, the uid of the reply's
            // post) and starts from lastRid 0, the first page.
            assertEquals(1001L, sent.getVuid());
            assertEquals(0L, sent.getLastRid());
            // Finishing the list activity lets the profile tab close cleanly in the finally block.
            activity.finish();
        } finally {
            if (tab != null) {
                tab.close();
            }
        }
    }

    /** A video's frames for the clip screen: the background shows its first, the strip runs in time order. */
    @Test
    public void clipScreenShowsTheFramesInTimeOrder() throws Exception {
        String video = "/sdcard/DCIM/walk.mp4";
        // The shadow retriever reports a 40000 ms duration for this path, so no real file is
        // needed.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "40000");
        // Frames are added every 3 seconds at times in microseconds: 0, 3, …, 39 seconds, 14
        // frames, since 42 is past 40.
        for (long second = 0; second <= 40; second += 3) {
            ShadowMediaMetadataRetriever.addFrame(video, second * 1000000L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClipActivity.class).putExtra(VideoClipFragment.VIDEO_PATH_KEY, video);
        ActivityController<VideoClipActivity> screen = Robolectric.buildActivity(VideoClipActivity.class, intent).setup();
        VideoClipActivity clip = screen.get();
        RecyclerView strip = clip.findViewById(R.id.recyclerView);
        // 14 strip items means one per frame the shadow retriever holds.
        assertTrue(ApiServer.idleUntil(() -> strip.getAdapter().getItemCount() == 14));
        // Laying out the screen creates the strip's child views, which the checks below read.
        Screens.layOut(clip);
        // A drawee's controller names the file it shows in its request.
        assertTrue(((SimpleDraweeView) clip.findViewById(R.id.background)).getController().toString().contains("/frame_0.jpg"));
        // More than one child must be laid out for the order check to prove anything.
        assertTrue(strip.getChildCount() > 1);
        for (int i = 0; i < strip.getChildCount(); i++) {
            String shown = ((SimpleDraweeView) strip.getChildAt(i).findViewById(R.id.ivCover)).getController().toString();
            // Child i showing frame_i means the strip's visible items run from the first frame in
            // time order.
            assertTrue(shown, shown.contains("/frame_" + i + ".jpg"));
        }
        screen.destroy();
    }
}
