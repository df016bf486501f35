/*
 * Shows a post's video, and any cached list it belongs to, as full-screen pages in a ViewPager
 * that share one ExoPlayer. The player is attached to the TextureView of whichever page is
 * selected. The activity builds a VideoController. The controller owns the presenters and a
 * VideoView that holds the feeds, the live pages and the player. Page buttons call back into the
 * controller, and presenter replies come back through handleMessage, which updates the feed models
 * and rebinds the pages on screen. The activity's pause, resume and destroy callbacks are passed
 * on to the player.
 */
package com.ixdevex.uplive.video.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.utils.PPThirdUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.ClickLikeResult;
import unnamed.CommentItem;
import unnamed.DataController;
import unnamed.FeedCache;
import unnamed.FeedDynamicPresenter;
import unnamed.FeedPresenter;
import unnamed.FeedListState;
import unnamed.LiveRoomUtils;
import unnamed.LoginChecker;
import unnamed.ShareActionListener;
import unnamed.ShareCallback;
import unnamed.ShareConfig;
import unnamed.ShareData;
import unnamed.SharePopupController;
import unnamed.UserSession;

/**
 * Plays short videos full screen (video_detail), one page each in a vertical pager: the video in
 * "feedinfo", and, when it comes from the moments list (FeedCache.items), the list's other
 * videos before and after it. A tap pauses or resumes; the like button likes the post, the
 * comment box sends a comment on it, the follow button follows its owner and share offers the
 * share channels, as the moments list does; the post's details are loaded when only its id is known.
 */
public class VideoDetailActivity extends BaseUpActivity {

    /**
     * Stays null when the intent has no "feedinfo", which is why every lifecycle method checks it
     * before use.
     */
    private VideoController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a feed there is nothing to play, so the activity closes before any controller or
        // player is made.
        FeedInfoModel feed = getIntent().getParcelableExtra("feedinfo");
        if (feed == null) {
            finish();
            return;
        }
        controller = new VideoController(this, feed);
        // The content view comes from the controller's data controller, the VideoView, and
        // update() is called only after it has been set as the content view.
        setContentView(controller.getDC().getContentView());
        controller.getDC().update();
    }

    @Override
    public void onPause() {
        if (controller != null) {
            // The player is paused before super.onPause so playback stops as soon as the screen
            // leaves the foreground.
            controller.view.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            // VideoView.resume restarts playback only if the user had not paused it with a tap.
            controller.view.resume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A share's return goes back to the share's callback.
        PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            // The player is released before the controller is destroyed; release() also nulls the
            // player, so any later play, pause or resume call does nothing.
            controller.view.release();
            controller.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Loads a post's details (113) when only its id is known.
     */
    public static class VideoController extends BaseDialogView {
        /**
         * The view holder holds the feeds, pages and player; the controller passes presenter
         * replies on to it.
         */
        private final VideoView view;
        private final FeedDynamicPresenter presenter;
        private final FeedPresenter follower;
        private SharePopupController shareSheet;
        /**
         * Holds the post whose share sheet was opened last; the sheet's listener, made once, reads
         * this field, so it always shares the latest post.
         */
        private FeedInfoModel sharing;
        /**
         * The channel picked in the sheet, kept until the server's share link (20002) arrives and
         * share(ShareData) uses it.
         */
        private ShareConfig channel;

        public VideoController(@NonNull BaseActivity context, FeedInfoModel feed) {
            super(context);
            presenter = new FeedDynamicPresenter(this);
            follower = new FeedPresenter(this, null);
            view = new VideoView(this, context.getLayoutInflater(), feed);
            setMainDC(view);
        }

        @Override
        public DataController getDC() {
            return view;
        }

        private static long rid(FeedInfoModel feed) {
            // Uses rid when it is set and positive, otherwise the dynamic id; for example, a rid
            // of null or 0 with a dynamic id of 7 gives 7, and a rid of 42 gives 42.
            return feed.getRid() != null && feed.getRid() > 0 ? feed.getRid() : feed.getDynamicId();
        }

        void loadDetail(FeedInfoModel feed) {
            presenter.loadDetail(rid(feed));
        }

        void like(FeedInfoModel feed) {
            // The like is sent only when LoginChecker.checkLogin returns false; the presenter's
            // answer comes back as 1118 and is handled by showLike.
            if (!LoginChecker.checkLogin(getContext())) {
                presenter.clickLike(feed);
            }
        }

        void follow(FeedInfoModel feed) {
            // Needs user info as well, since the follow acts on the post's owner; success is 10020
            // and failure is 10021.
            if (!LoginChecker.checkLogin(getContext()) && feed.getUserInfo() != null) {
                follower.followUserFromFeed(feed);
            }
        }

        /**
         * The share sheet; a chosen channel asks for the post's share link (20002 or 20003).
         */
        void share(FeedInfoModel feed) {
            // Set on every call, even when the sheet already exists, so a sheet reused from an
            // earlier page shares this post.
            sharing = feed;
            if (shareSheet == null) {
                shareSheet = new SharePopupController(this, view.getContentView());
                shareSheet.setListener(new ShareActionListener() {
                    @Override
                    public void onChannelSelected(ShareConfig config) {
                        shareSheet.dismiss();
                        // Nothing happens unless a post is pending and the chosen channel's app is
                        // installed.
                        if (sharing != null && LiveRoomUtils.isChannelInstalled(VideoController.this, config.getChannel())) {
                            channel = config;
                            // Asks for the link of the pending post's rid; the reply is 20002 with
                            // ShareData or 20003 on failure.
                            follower.getShareUrl(LiveRoomUtils.buildShareUrlRequest(VideoController.this, rid(sharing)));
                        }
                    }
                });
            }
            shareSheet.show();
        }

        /**
         * Shares the link the server gave for the channel, else the post's own link.
         */
        private void share(ShareData data) {
            final FeedInfoModel feed = sharing;
            // A reply is dropped unless its request rid matches the post pending now. For example,
            // if a link asked for post 5 arrives after the sheet was opened for post 9, it is
            // ignored.
            if (channel == null || feed == null || data.getShareRequest() == null || data.getShareRequest().getRid() != rid(feed)) {
                return;
            }
            // The server's link for this channel comes first. If it is empty, the post's own share
            // model is used, with its Facebook link for FACEBOOK and its general link for any
            // other channel.
            String url = data.getShareUrlForChannel(channel.getChannel());
            if (TextUtils.isEmpty(url) && feed.getShareModel() != null) {
                url = channel.getChannel() == PP_SHARE_CHANNEL.FACEBOOK
                        ? feed.getShareModel().getFacebookShareUrl() : feed.getShareModel().getShareUrl();
            }
            // Passes the server's title and general link, the channel link chosen above, the
            // channel image and the first video URL of the post.
            LiveRoomUtils.shareWithTag(this, channel.getChannel(), data.getTitle(), data.getShareUrl(), url,
                    feed.getShareImageUrl(channel.getChannel()), VideoView.videoUrl(feed), new ShareCallback() {
                        @Override
                        public void onShareSuccess(PP_SHARE_CHANNEL done) {
                            showToastSys(R.string.share_success);
                            // After a share succeeds, the server is told which post was shared, by
                            // its rid and M1.
                            presenter.shareFeed(DynamicShare.Request.newBuilder().setRid(rid(feed)).setAb(feed.getM1()).build());
                        }

                        @Override
                        public void onShareError(PP_SHARE_CHANNEL done, Throwable e) {
                            showToastSys(R.string.live_share_error);
                        }
                    }, UserSession.getShareAppKey());
        }

        void comment(FeedInfoModel feed, String text) {
            if (!LoginChecker.checkLogin(getContext())) {
                // The reply 1117 carries the new comment, and addComment raises the count on the
                // post's page.
                presenter.sendReply2(text, rid(feed), 0, feed.getM1(), null);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Each reply code maps to one view update or toast; codes not listed here are left to
            // the base class only.
            super.handleMessage(msg);
            if (msg.what == 113) {
                FeedListState state = (FeedListState) msg.obj;
                if (state.getFeedInfo() != null) {
                    // 113 is the detail asked for by loadDetail, and it replaces the post at the
                    // start page.
                    view.replaceFirst(state.getFeedInfo());
                }
            } else if (msg.what == 1118) {
                view.showLike((ClickLikeResult) msg.obj);
            } else if (msg.what == 1117) {
                view.addComment((CommentItem) msg.obj);
            } else if (msg.what == 10020) {
                // The followed post is marked by the presenter; its page hides the button.
                showToastSys(R.string.live_attention_success);
                // The presenter has already changed the follow status, so rebinding the live pages
                // hides the follow button where it is now 1.
                view.rebind();
            } else if (msg.what == 10021) {
                showToastSys(R.string.live_attention_failure);
            } else if (msg.what == 20002) {
                share((ShareData) msg.obj);
            } else if (msg.what == 20003) {
                showToastSys(R.string.live_share_error);
            } else if (msg.what == 10000) {
                showToastSys(R.string.net_error);
            }
        }
    }

    /**
     * The pager and the one player, moved to the page on screen.
     */
    public static class VideoView extends BaseViewHolder {
        /**
         * The pager's items in page order; the start feed's slot is replaced when its details
         * arrive.
         */
        private final List<FeedInfoModel> feeds = new ArrayList<>();
        /**
         * Holds only the pages currently made by the adapter, keyed by position; play, showLike
         * and the others skip positions that are not in it.
         */
        private final SparseArray<View> pages = new SparseArray<>();
        /**
         * The position of the feed the screen was opened with in feeds; it stays 0 when feeds
         * holds only that one feed.
         */
        private int startIndex;
        private ViewPager pager;
        private ExoPlayer player;
        /**
         * The position the player is attached to, or -1 when none; play uses it to skip the page
         * already playing.
         */
        private int playing = -1;

        public VideoView(@NonNull VideoController host, @NonNull LayoutInflater inflater, FeedInfoModel feed) {
            super(host, inflater, null);
            inflateView(R.layout.video_detail, inflater, null);
            // The whole cache becomes the page list only if it holds the opened post. For example,
            // with 5 cached posts and a match at index 3, there are 5 pages and the screen starts
            // on page 3; with no match there is one page.
            List<FeedInfoModel> cached = FeedCache.items;
            if (AppUtil.isListNotEmpty(cached)) {
                for (int i = 0; i < cached.size(); i++) {
                    if (sameFeed(cached.get(i), feed)) {
                        feeds.addAll(cached);
                        startIndex = i;
                        break;
                    }
                }
            }
            if (feeds.isEmpty()) {
                feeds.add(feed);
            }
        }

        private static boolean sameFeed(FeedInfoModel a, FeedInfoModel b) {
            // A null rid on a never matches, and b's rid may be null, in which case equals gives
            // false.
            return a != null && a.getRid() != null && a.getRid().equals(b.getRid());
        }

        @Override
        public void initViews() {
            // One player serves every page; a single repeat mode loops the current video until the
            // page changes.
            player = new ExoPlayer.Builder(context).build();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            pager = rootView.findViewById(R.id.videoListPager);
            pager.setAdapter(new VideoPagerAdapter());
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    play(position);
                }
            });
            // Pages may not exist yet when this runs, and play returns early for a missing page;
            // the posted call below runs later on the main thread and tries again.
            pager.setCurrentItem(startIndex);
            // A start feed without a video URL has its details loaded; the 113 reply swaps it in
            // through replaceFirst, which then plays it.
            if (TextUtils.isEmpty(videoUrl(feeds.get(startIndex)))) {
                ((VideoController) host).loadDetail(feeds.get(startIndex));
            }
            pager.post(new Runnable() {
                @Override
                public void run() {
                    play(pager.getCurrentItem());
                }
            });
        }

        static String videoUrl(FeedInfoModel feed) {
            // The first resource URL is the video; null means there is nothing to play.
            FeedContentModel content = feed.getContent();
            if (content == null || !AppUtil.isListNotEmpty(content.getResourceUrls())) {
                return null;
            }
            return content.getResourceUrls().get(0);
        }

        void replaceFirst(FeedInfoModel feed) {
            // The cached list and FeedCache.items are separate lists, so this replaces the post
            // only on this screen.
            feeds.set(startIndex, feed);
            View page = pages.get(startIndex);
            if (page != null) {
                bindPage(page, feed);
            }
            if (pager.getCurrentItem() == startIndex) {
                // Resetting playing makes play skip its "already playing" check, so the new URL is
                // loaded even when the same position was marked as playing.
                playing = -1;
                play(startIndex);
            }
        }

        private void play(int position) {
            View page = pages.get(position);
            String url = videoUrl(feeds.get(position));
            // Nothing happens after release, before the page exists, for the page already playing,
            // or for a feed without a URL; playing is left unchanged in every one of these cases.
            if (player == null || page == null || position == playing || TextUtils.isEmpty(url)) {
                return;
            }
            playing = position;
            // This is the TextureView that instantiateItem stored in the page's tag.
            player.setVideoTextureView((TextureView) page.getTag(R.id.videoListPager));
            // A page being started again must not keep a pause mark from an earlier tap.
            page.findViewById(R.id.ivVideoPauseFlag).setVisibility(View.GONE);
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.play();
        }

        void pause() {
            if (player != null) {
                player.pause();
            }
        }

        void resume() {
            View page = playing >= 0 ? pages.get(playing) : null;
            // A visible pause mark means the user paused with a tap, so coming back to the screen
            // keeps the video paused.
            if (player != null && page != null && page.findViewById(R.id.ivVideoPauseFlag).getVisibility() != View.VISIBLE) {
                player.play();
            }
        }

        void release() {
            if (player != null) {
                player.release();
                // Set to null so every later call sees that the player is gone.
                player = null;
            }
        }

        /**
         * The server's answer to a like: the post's count and state, on its page if shown.
         */
        void showLike(ClickLikeResult result) {
            for (int i = 0; i < feeds.size(); i++) {
                FeedInfoModel feed = feeds.get(i);
                // Every feed with the answer's rid is updated, so a post that appears twice in the
                // list shows the same count on both pages.
                if (feed.getRid() != null && feed.getRid() == result.getRid()) {
                    feed.setLiked(result.isLiked() ? 1 : 0);
                    feed.setLikeNum(result.getLikeNum());
                    if (pages.get(i) != null) {
                        bindPage(pages.get(i), feed);
                    }
                }
            }
        }

        /**
         * A comment was sent: its post counts one more.
         */
        void addComment(CommentItem comment) {
            for (int i = 0; i < feeds.size(); i++) {
                FeedInfoModel feed = feeds.get(i);
                if (feed.getRid() != null && feed.getRid() == comment.getRid()) {
                    // The count is raised here on the screen rather than reloaded, one per sent
                    // comment.
                    feed.setCommentNum(feed.getCommentNum() + 1);
                    if (pages.get(i) != null) {
                        bindPage(pages.get(i), feed);
                    }
                }
            }
        }

        void rebind() {
            for (int i = 0; i < pages.size(); i++) {
                // keyAt gives the page's position, which indexes feeds; pages that are not made
                // are bound when the adapter creates them.
                bindPage(pages.valueAt(i), feeds.get(pages.keyAt(i)));
            }
        }

        private void bindPage(View page, FeedInfoModel feed) {
            TextView name = page.findViewById(R.id.txtUserName);
            name.setText(feed.getUserInfo() == null ? "" : feed.getUserInfo().getUserName());
            ((TextView) page.findViewById(R.id.txtLiked)).setText(String.valueOf(feed.getLikeNum()));
            ((TextView) page.findViewById(R.id.txtComment)).setText(String.valueOf(feed.getCommentNum()));
            // Only a follow status of 1 hides the follow button; any other value shows it.
            page.findViewById(R.id.btnAttentionTop).setVisibility(feed.getFollowStatus() == 1 ? View.GONE : View.VISIBLE);
        }

        private class VideoPagerAdapter extends PagerAdapter {
            @Override
            public int getCount() {
                return feeds.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // Each page is inflated fresh; its buttons take the position given here and read
                // feeds.get(position) on each click, so they see any replaced model.
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_video_detail, container, false);
                TextureView texture = new TextureView(container.getContext());
                ((ViewGroup) page).addView(texture, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The tag key is the pager id, used here only as a key; play reads the texture
                // back with the same key.
                page.setTag(R.id.videoListPager, texture);
                final View pauseFlag = page.findViewById(R.id.ivVideoPauseFlag);
                texture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on a page the player is not attached to are ignored, so they cannot
                        // pause another page's video.
                        if (player == null || playing != position) {
                            return;
                        }
                        if (player.isPlaying()) {
                            player.pause();
                            pauseFlag.setVisibility(View.VISIBLE);
                        } else {
                            player.play();
                            pauseFlag.setVisibility(View.GONE);
                        }
                    }
                });
                page.findViewById(R.id.ivLike).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VideoController) host).like(feeds.get(position));
                    }
                });
                page.findViewById(R.id.btnAttentionTop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VideoController) host).follow(feeds.get(position));
                    }
                });
                page.findViewById(R.id.txtShare).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VideoController) host).share(feeds.get(position));
                    }
                });
                final TextView comment = page.findViewById(R.id.editComment);
                page.findViewById(R.id.btnSendComment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is trimmed, blank text is not sent, and the box is cleared as
                        // soon as the comment is sent, without waiting for the server.
                        String text = comment.getText().toString().trim();
                        if (!TextUtils.isEmpty(text)) {
                            ((VideoController) host).comment(feeds.get(position), text);
                            comment.setText("");
                        }
                    }
                });
                page.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        host.getContext().finish();
                    }
                });
                // Bound before it is stored and added, so the first frame shows the counts;
                // storing it lets play and the like or comment updates find it.
                bindPage(page, feeds.get(position));
                pages.put(position, page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // If the destroyed page was playing, the player stops and playing resets to -1, so
                // swiping back to it starts the video again.
                pages.remove(position);
                if (playing == position) {
                    playing = -1;
                    if (player != null) {
                        player.stop();
                    }
                }
                container.removeView((View) object);
            }
        }
    }
}
