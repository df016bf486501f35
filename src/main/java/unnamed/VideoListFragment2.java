/*
 * Drives a two-column staggered video feed. Pages of items arrive through onPageLoaded or
 * onVideoListLoaded, which change feedList in place and notify the adapter. Scrolling records the
 * first and last visible positions, asks the host for the next page with message 103 at the
 * bottom, and reports the visible videos when scrolling stops. Pull-to-refresh and refreshFromTop
 * reset loadedPage and send message 102. filteredList and pendingList, kept beside feedList,
 * decide what updatePosition copies into the shared FeedCache list.
 */
package unnamed;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.video.videolist.VideoListActivity;
import com.ixdevex.uplive.video.videolist.VideoListAdapter;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.widget.ScrollHelperUtils;
import com.ixdevex.uplive.widget.WrapContentStaggeredGridLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment2 extends BaseFragment2 {

    /**
     * True when the configured video type's value is 3, 4 or 5; it switches updatePosition and
     * onPageLoaded to their filtered-list handling.
     */
    private boolean isTopicList;
    private int pageIndex = 0;
    private PublishMenu feedDialog;
    private VideoListAdapter adapter;
    private VideoListConfig config;
    private RecyclerView recyclerView;
    private boolean refreshing;
    /**
     * The instance the adapter is built with; every update clears, adds to or removes from it in
     * place and then calls notifyDataSetChanged.
     */
    private List<FeedInfoModel> feedList;
    /**
     * Holds each result's filtered items, plus, for topic lists, feed items of view type 4 with a
     * video dynamic type, plus the type-5 item from appendLoadingItem.
     */
    private List<FeedInfoModel> filteredList;
    private EmptyStateView emptyHelper;
    private int serverPage = 0;
    /**
     * Taken from the cursor of the last page that carried feed items, whereas cursor follows every
     * page.
     */
    private long serverTimestamp = 0;
    private long cursor = 0;
    /**
     * Stays at -1 until getLoadedPage sets it to 1. After that, the refresh paths reset it to 1
     * and each non-empty page adds one, so 1 becomes 2 after the first page.
     */
    private int loadedPage = -1;
    private int lastVisible, firstVisible;
    private SwipeRefreshLayout refreshLayout;
    private View ivVideoView;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Collects each result's pending items and is cleared on refresh; updatePosition leaves these
     * items out of the cached list for non-topic feeds.
     */
    private List<FeedInfoModel> pendingList;

    private boolean pendingFlag;

    public VideoListFragment2(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup container, VideoListConfig config) {
        super(host, inflater, container);
        this.config = config;
        inflateView(R.layout.video_list, inflater, container);
    }

    @Override
    public void initViews() {

        // The toolbar is shown only when the host's context is a VideoListActivity.
        if (host.getContext() instanceof VideoListActivity) {
            View appToolbar = rootView.findViewById(R.id.toolbarLayout);
            appToolbar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(appToolbar, View.VISIBLE);
            new UpToolBar(rootView, host.getContext()).setTitleTextRes(R.string.short_video);
        }


        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        setRefreshListener(102);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerCommon);

        emptyHelper = new EmptyStateView(rootView, host).setEmptyTextRes(R.string.video_empty_message);
        emptyHelper.showEmpty();

        ivVideoView = rootView.findViewById(R.id.ivVideo);
        // Only the recommend feed shows this button; its clicks reach onViewClicked, which opens
        // showFeedDialog.
        if (config != null && config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {

            ivVideoView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ivVideoView, View.VISIBLE);

            ivVideoView.setOnClickListener(this);
        }
        // Creates the three lists and the adapter that every data callback dereferences.
        initRecyclerView();
        if (config != null) {
            if (config.getVideoType() != null && config.getVideoType().getValue() >= 3 && config.getVideoType().getValue() <= 5) {
                isTopicList = true;
            }
            // Joins the video type, the tag wrapped in underscores when present, and the topic id
            // after another underscore; for example, tag "a" and topic id 7 add "_a__7" after the
            // type.
            AbstractGrowingIO.setViewID(recyclerView, "Android_dynamic_" + String.valueOf(config.getVideoType()) + (TextUtils.isEmpty(config.getTag()) ? "" : "_" + config.getTag() + "_") + (config.getTopic() != null ? "_" + config.getTopic().getTopicId() : ""));
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void forwardEvent(ActivityResult event) {
        if (feedDialog != null) {
            feedDialog.onActivityResult(event);
        }
    }

    public void removeDynamic(DynamicDeletedEvent event) {
        // Skips empty lists and unsuccessful deletions. Otherwise it removes only the first item
        // with a matching id and stops, so the loop never continues over shifted indices. The
        // adapter is notified even when nothing matched.
        if (!CollectionHelper.isNotEmpty(feedList) || ResultResponse.Code.SC_SUCCESS != event.getCode())
            return;
        for (int i = 0; i < feedList.size(); i++) {
            if (event.getDynamicId() == feedList.get(i).getDynamicId()) {
                feedList.remove(feedList.get(i));
                break;
            }
        }
        adapter.notifyDataSetChanged();

    }

    public void onFeedRemoved(FeedRemovedEvent event) {
        // Applies only to the recommend feed or an unconfigured fragment. Removal relies on the
        // model's equals, and the adapter is notified only if an item was actually removed.
        if ((config == null || config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) && CollectionHelper.isNotEmpty(feedList)) {
            if (feedList.remove(event.getFeed())) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);

        switch (view.getId()) {

            case R.id.ivVideo:
                showFeedDialog();
                break;
            default:
                break;

        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (feedDialog != null) {
            feedDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigChanged(Configuration config) {
        // Inside this method the parameter config hides the VideoListConfig field of the same
        // name.
        super.onConfigChanged(config);
        if (adapter != null) {
            adapter.onConfigurationChanged(config);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        if (adapter != null) {
            adapter.onPrepare();
        }
    }

    public void showFeedDialog() {
        // Stops when a login is required. Otherwise the dialog is built once and reused, and
        // forwardEvent and onRequestPermissionsResult reach it only after this first call.
        if (LoginChecker.needLogin(host.getContext())) {
            return;
        }
        if (feedDialog == null) {
            FeedConfig config = new FeedConfig(0L, true).setType(1);
            feedDialog = new PublishMenu(host, config, rootView);
        }

        feedDialog.show();

    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume2() {
        super.onResume2();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    public void onVideoListLoaded(VideoListSyncEvent event) {
        try {
            // Ignores an event for another video type, but only when both the event and this
            // fragment have a config.
            if (event.getConfig() != null && config != null && event.getConfig().getVideoType() != config.getVideoType()) {
                return;
            }
            // An empty event list keeps the current items, page and cursor, though the scroll
            // below still runs.
            if (AppUtil.isListNotEmpty(event.getList())) {
                pageIndex = event.getPage();
                cursor = event.getCursor();
                feedList.clear();
                feedList.addAll(event.getList());
                adapter.notifyDataSetChanged();
            }
            FeedInfoModel info = event.getCurrent();
            if (info != null) {
                // indexOf uses equals, so -1 means the current item is absent and no scroll
                // happens.
                int position = feedList.indexOf(info);
                if (position > -1 && (firstVisible <= position || lastVisible >= position)) {
                    recyclerView.scrollToPosition(position);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void refreshFromTop(boolean user) {
        // Always jumps to the top. Only a user refresh resets an already initialised loadedPage
        // and asks the host to reload with message 102.
        recyclerView.scrollToPosition(0);


        if (user) {
            if (loadedPage >= 0) {
                loadedPage = 1;
            }
            host.sendEmptyMessage(102);
        }

    }

    public Long getCursor() {
        return cursor;
    }

    public int getServerPage() {
        return serverPage;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public int getLoadedPage() {
        // Lazily starts paging at 1; this is the only place shown that moves loadedPage off -1,
        // which enables the counting in onPageLoaded and the direct load-more branch in
        // onScrolled.
        if (loadedPage < 0) {
            loadedPage = 1;
        }
        return loadedPage;
    }

    @Override
    public void onPause2() {
        super.onPause2();
        if (adapter != null) {
            adapter.onPause();
        }
    }

    /**
     * 更新缓存列表并设置position
     */
    public void updatePosition(FeedInfoModel feedInfoModel) {
        try {
            // FeedCache.cachedList is static and shared; it is created on first use and emptied
            // before each refill.
            if (FeedCache.cachedList == null) {
                FeedCache.cachedList = new ArrayList<>();
            }
            FeedCache.cachedList.clear();
            // Topic lists cache only filteredList and take the position within it. With an empty
            // filteredList the cache stays empty and the position is left unchanged.
            if (isTopicList) {
                if (AppUtil.isListNotEmpty(filteredList)) {
                    FeedCache.cachedList.addAll(filteredList);
                    feedInfoModel.setPosition(filteredList.indexOf(feedInfoModel));
                }
            } else {
                // Other feeds cache feedList minus the filtered and pending items. For example,
                // [A, B, C, D] with filtered [B] and pending [C] caches [A, D], giving D position
                // 1; an item removed this way gets -1.
                FeedCache.cachedList.addAll(feedList);

                if (AppUtil.isListNotEmpty(filteredList)) {
                    FeedCache.cachedList.removeAll(filteredList);
                }
                FeedCache.cachedList.removeAll(pendingList);
                feedInfoModel.setPosition(FeedCache.cachedList.indexOf(feedInfoModel));
            }
        } catch (Exception e) {
            Logger2.error(e);
            if (FeedCache.cachedList != null) {
                FeedCache.cachedList.clear();
            }
        }
    }

    public void onPageLoaded(FeedListResult result, boolean refresh) {
        // Page and cursor follow every result, even an empty one, while serverPage and
        // serverTimestamp move only when feed items arrive.
        pageIndex = result.getPage();
        cursor = result.getCursor();
        emptyHelper.hideError();
        if (refresh) {
            pendingList.clear();
        }
        if (result.getPendingList() != null) {
            pendingList.addAll(result.getPendingList());
        }

        // Filtered items are touched only when the result brings some, so an empty result keeps
        // the old filtered list, apart from the topic-list clears below.
        if (AppUtil.isListNotEmpty(result.getFilteredList())) {
            if (refresh) {
                filteredList.clear();
            }
            filteredList.addAll(result.getFilteredList());
        }

        // With no feed items, a load-more ends in appendLoadingItem. A refresh shows the empty
        // state if nothing is left and clears the topic filter.
        if (AppUtil.isListEmpty(result.getFeedList())) {
            if (!refresh) {
                appendLoadingItem();
            } else {
                if (AppUtil.isListEmpty(feedList)) {
                    emptyHelper.showEmpty();
                }
                if (isTopicList) {
                    filteredList.clear();
                }
            }
        } else {
            serverPage = result.getPage();
            serverTimestamp = result.getCursor();

            if (refresh) {
                // Reports the visible videos after 200 ms, using firstVisible and lastVisible as
                // they stand then.
                host.postDelayed(() -> reportVisible(), 200);
                feedList.clear();
                // For topic lists this also drops the filtered items just added from the result,
                // so the filter is rebuilt only from the view-type-4 scan at the end.
                if (isTopicList) {
                    filteredList.clear();
                }

                if (config != null && config.getVideoType() == VideoListConfig.VideoType.TOPIC_HOT) {
                    EventHelper.post(new HotVideoEvent(result.getFeedList().get(0)));
                }
            } else {
                EventHelper.post(new VideoListAppendEvent());
            }

            // Counts the page only once getLoadedPage has initialised the counter.
            if (loadedPage > 0) {
                loadedPage += 1;
            }
            feedList.addAll(result.getFeedList());
            adapter.notifyDataSetChanged();
            if (isTopicList) {
                for (FeedInfoModel model : result.getFeedList()) {
                    if (model.getViewTypeForVideo() == 4 && DynamicTypeUtils.isVideoType(model.getDynamicType())) {
                        filteredList.add(model);
                    }
                }
            }
        }
    }

    public void setRefreshing5(boolean isRefreshing) {
        // The flag changes at once, so onScrolled skips load-more immediately, while the spinner
        // change is posted to the refresh layout.
        refreshing = isRefreshing;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getRefreshLayout(VideoListFragment2.this).setRefreshing(isRefreshing);
            }
        });
    }

    public void setRefreshEnabled(boolean enabled) {
        // Only the new and hot topic feeds may toggle pull-to-refresh; other types and a null
        // config leave it unchanged.
        if (config == null || !(config.getVideoType() == VideoListConfig.VideoType.TOPIC_NEW || config.getVideoType() == VideoListConfig.VideoType.TOPIC_HOT))
            return;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    public void setRefreshListener(int what) {
        ScrollHelperUtils.setRefreshListener(refreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the layout reports a refresh in progress. It then marks
                // refreshing, resets an initialised loadedPage to 1, and sends what to the host.
                if (getRefreshLayout(VideoListFragment2.this).isRefreshing()) {
                    setRefreshing5(true);

                    if (loadedPage >= 0) {
                        loadedPage = 1;
                    }
                    getReloadHandler(VideoListFragment2.this).sendEmptyMessage(what);
                }
            }
        }, recyclerView);

    }

    private void initRecyclerView() {
        feedList = new ArrayList<>();
        filteredList = new ArrayList<>();
        pendingList = new ArrayList<>();
        adapter = new VideoListAdapter(feedList, host, config);
        // Two vertical spans; the position helpers below size their arrays to this span count.
        recyclerView.setLayoutManager(layoutManager = new WrapContentStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        int margin = getDimensionPixelSize2(R.dimen.live_list_divider);
        // Applies half the divider size on each side, so a 12 px divider gives 6 px left and
        // right, and odd sizes round down.
        recyclerView.setPadding(margin / 2, 0, margin / 2, 0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        if (config != null && config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {
            recyclerView.setTag(R.id.tag_nest_scroll, true);
        }

        ScrollHelperUtils.addScrollListener(recyclerView, scrollListener);


    }

    public void postVideoRequest(boolean loadMore) {
        // A null config and the recommend feed both post with second argument 2, the nearby feed
        // posts with 1, and other types post nothing.
        if (config == null) {
            EventHelper.post(new LoadMoreEvent(loadMore, 2));
            return;
        }
        if (config.getVideoType() == VideoListConfig.VideoType.RECOMMEND) {
            EventHelper.post(new LoadMoreEvent(loadMore, 2));
        } else if (config.getVideoType() == VideoListConfig.VideoType.NEARBY) {

            EventHelper.post(new LoadMoreEvent(loadMore, 1));
        }
    }

    public void appendLoadingItem() {
        // With no items, the empty state is shown instead. Otherwise a type-5 item goes into both
        // feedList and filteredList unless the last item already has type 5, so repeated empty
        // pages add only one.
        if (AppUtil.isListEmpty(feedList)) {
            emptyHelper.showEmpty();
        } else {
            if (feedList.get(feedList.size() - 1).getViewTypeForVideo() != 5) {
                VideoInfoModel infoModel = new VideoInfoModel();
                infoModel.setViewType(5);
                feedList.add(infoModel);
                filteredList.add(infoModel);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void showNetError() {
        if (AppUtil.isListEmpty(feedList)) {
            emptyHelper.showNetError();
        } else {
            showToastShortRes(R.string.net_error);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling settles with the first item visible, the whole adapter is redrawn;
            // the visible-video report is posted through the host rather than run inline.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                if (getFirstVisible(VideoListFragment2.this) == 0 && getAdapter(VideoListFragment2.this) != null) {
                    getAdapter(VideoListFragment2.this).notifyDataSetChanged();
                }
                getPostHandler(VideoListFragment2.this).post(() -> triggerReportLater());
            }
        }

        private void triggerReportLater() {
            triggerReport(VideoListFragment2.this);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            setLastVisible(VideoListFragment2.this,computeLastVisible(VideoListFragment2.this));
            setFirstVisible(VideoListFragment2.this,computeFirstVisible(VideoListFragment2.this));
            // Load-more fires when the last completely visible position is the final item and the
            // scroll moved down by more than 10 px, for example with 20 items and lastVisible 19.
            if (getLastVisible(VideoListFragment2.this) + 1 == getAdapter(VideoListFragment2.this).getItemCount() && dy > 10) {
                if (isRefreshing4(VideoListFragment2.this)) {
                    return;
                }
                // Once loadedPage is counting, message 103 goes straight to the host. Before that,
                // a request is stopped when cursor and serverPage are both below zero, or when
                // cursor is 0.
                if (getLoadedPageOf(VideoListFragment2.this) > 0) {
                    getDelayHandler(VideoListFragment2.this).sendEmptyMessage(103);
                } else {
                    if (cursorOf(VideoListFragment2.this) < 0 && serverPageOf(VideoListFragment2.this) < 0) {
                        return;
                    }
                    if (cursorOf(VideoListFragment2.this) == 0) {
                        return;
                    }
                    getMessageHandler(VideoListFragment2.this).sendMessage(getRefreshHandler(VideoListFragment2.this).obtainMessage(103));
                }
            }
        }
    };

    /**
     * Each static accessor reads or writes one field of the given fragment; the refresh, message,
     * reload, post and delay variants all return the same host.
     */
    public static BaseDialogView getRefreshHandler(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.host;
    }

    public static BaseDialogView getMessageHandler(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.host;
    }

    public static void triggerReport(VideoListFragment2 synVideoListFragment2) {
        synVideoListFragment2.reportVisibleVideos();
    }

    public static BaseDialogView getReloadHandler(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.host;
    }

    public static int getFirstVisible(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.firstVisible;
    }

    public static int setFirstVisible(VideoListFragment2 synVideoListFragment2, int n) {
        synVideoListFragment2.firstVisible = n;
        return n;
    }

    public static VideoListAdapter getAdapter(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.adapter;
    }

    public static BaseDialogView getPostHandler(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.host;
    }

    public static int getLastVisible(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.lastVisible;
    }

    public static int setLastVisible(VideoListFragment2 synVideoListFragment2, int n) {
        synVideoListFragment2.lastVisible = n;
        return n;
    }

    public static int computeLastVisible(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.findLastVisiblePosition();
    }

    public static int computeFirstVisible(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.findFirstVisiblePosition();
    }

    public static boolean isRefreshing4(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.refreshing;
    }

    private int findFirstVisiblePosition() {
        // The array needs one slot per span. With spans at [4, 5], the first visible position is
        // 4.
        int[] p = new int[2];
        layoutManager.findFirstVisibleItemPositions(p);
        return Math.min(p[0], p[1]);

    }

    private int findLastVisiblePosition() {
        // Uses completely visible items and the larger span value, so [10, 11] gives 11 and
        // load-more waits until the last item is fully on screen.
        int[] p = new int[2];
        layoutManager.findLastCompletelyVisibleItemPositions(p);
        return Math.max(p[0], p[1]);
    }

    private void reportVisible() {
        reportVisibleVideos();
    }

    /**
     * 上报可视部分的视频信息
     */
    private void reportVisibleVideos() {

        try {
            // Resets the tracker, then walks from lastVisible down to firstVisible, such as 5, 4,
            // 3, 2. The loop ends at the first index outside feedList, so a lastVisible past the
            // end tracks nothing.
            DataCenter.videoTracker.reset();
            for (int i = lastVisible; i >= firstVisible && i >= 0 && i < feedList.size(); i--) {
                FeedInfoModel feedInfoModel = feedList.get(i);
                // Only the first resource URL of an item that has content is tracked.
                if (feedInfoModel.content != null && AppUtil.isListNotEmpty(feedInfoModel.content.resourceUrls)) {
                    DataCenter.videoTracker.track(feedInfoModel.content.resourceUrls.get(0));
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public static SwipeRefreshLayout getRefreshLayout(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.refreshLayout;
    }

    public static int getLoadedPageOf(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.loadedPage;
    }

    public static BaseDialogView getDelayHandler(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.host;
    }

    public static int setLoadedPage(VideoListFragment2 synVideoListFragment2, int n) {
        synVideoListFragment2.loadedPage = n;
        return n;
    }

    public static long cursorOf(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.cursor;
    }

    public static int serverPageOf(VideoListFragment2 synVideoListFragment2) {
        return synVideoListFragment2.serverPage;
    }
}
