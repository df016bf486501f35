/*
 * Drives a vertically scrolling feed list inside a host dialog view. It builds its views from a
 * FeedConfig, requests pages by sending messages to the host, and merges the results that come
 * back through public callbacks such as onFeedListResponse into the shared feedItems list that
 * FeedAdapter renders. Delete, like, share, comment, follow and publishing callbacks edit that
 * same list in place, usually followed by an adapter notification. Scrolling decides which single
 * item is marked VISIBLE for video playback and when the next page is requested. The loading flags
 * that gate paging are cleared by hideRefreshing. feedModels keeps the FeedInfoModels of itemType
 * 1 entries in page order, for video prefetching and indexInFeedModels.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.feed.common.FeedAdapter;
import com.ixdevex.uplive.feed.common.FeedGeneralHolder;
import com.ixdevex.uplive.feed.common.FeedVideoHolder;
import com.ixdevex.uplive.feed.list.FeedFilterHolder;
import com.ixdevex.uplive.feed.list.FeedRecommendAdapter;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 通用信息流列表帮助类
 */
public class FeedListView extends BaseViewHolder implements View.OnClickListener {


    private FeedAdapter feedAdapter;
    /**
     * Backing list handed to FeedAdapter in initViews5, which is the only place it is assigned.
     * Other methods clear and refill it in place, so the adapter keeps seeing the same instance.
     * Most edits here are followed by a notify call so the view catches up.
     */
    private List<FeedItem> feedItems;
    /**
     * Created lazily by handleFeedPage on the first page that has items, so it can be null until
     * then. Readers test it with AppUtil list checks before indexing into it.
     */
    private List<FeedInfoModel> feedModels;
    private RecyclerView feedRecyclerView;

    /**
     * Assigned by applyPageData, and set back to null by onFeedListResponse whenever message 25 is
     * not sent after a page with items.
     */
    private RecommendContentResult pageData;//当前请求到的数据
    public ShareConfig pendingShareChannel;//请求分享url之后，本地保存下用户点击的渠道，回调处理
    /**
     * onShareChannelSelected reuses this without a new host request only when its request rid
     * equals the rid of currentFeed.
     */
    public ShareData shareTarget;//回调后url和渠道都有了，自动开始分享，通过该标志判断回调是否是想要的

    public String doubleClickHintKey = "feed_double_click";
    public String sendHintKey = "feed_send_hint";

    private SwipeRefreshLayout refreshLayout;

    private EmptyStateView emptyStateView;
    private String logTag = "feedlistdc";
    private UpToolBar toolBar;
    private View recommendView;//推荐关注列表
    private RecyclerView recommendRecyclerView;
    private Button attentionButton;
    private List<FeedUserModel> recommendUsers;
    private LinearLayoutManager layoutManager;
    /**
     * Set only by loadNextPage and cleared only by hideRefreshing, so scrolling starts at most one
     * next-page request until a response arrives.
     */
    private boolean loadingNextPage = false;
    /**
     * Reset by refreshFeed and set once onFeedListResponse appends a footer for an empty,
     * non-first page, so repeated empty pages add the footer only once per refresh.
     */
    private boolean footerShown = false;
    /**
     * Page counter for feed type 2. loadNextPage and requestNextPageIfIdle pre-increment it before
     * sending, so from 1 the next request asks for page 2. handleFeedPage then overwrites it with
     * the page that the result reports.
     */
    private int pageIndex = 1;

    private Prefs hintHelper;
    /**
     * True while the first item of the next refreshed page should be highlighted with the
     * double-click hint. handleFeedPage sets it to false once the hint is shown.
     */
    private boolean firstHintPending = true;

    private FeedConfig config;//该界面使用者的配置

    private PublishMenu shareHelper;
    /**
     * Cursor copied from every handled result in handleFeedPage. For feed types other than 2,
     * loadNextPage passes it to requestFeedPage to ask for the following page.
     */
    private long lastRid;
    /**
     * Assigned only when a successful response has rid 0. It stops scroll paging when it is 0, and
     * for user pages below 10 it makes handleFeedPage append a footer.
     */
    private long totalFeedCount;
    /**
     * One reused item, so repeated showLocalFeed calls update the same entry; the contains check
     * keeps it from being inserted twice.
     */
    private FeedItem localFeedItem;//本地发布的item
    private SquareFilter feedFilterState;//过滤
    private FeedFilterHolder filterHolder;

    public FeedListView(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup container, FeedConfig config) {
        super(host, inflater, container);
        this.config = config;
        // hintHelper is created on a background task and handed to the main thread, so it can
        // still be null when initViews5 and handleFeedPage run. Both check for null. Until it
        // arrives, firstHintPending keeps its default of true.
        TaskExecutor.getInstance().execute(() -> createHintHelper(host));
        // initViews5 reads config and looks up child views, so config is assigned above and the
        // layout is inflated first.
        inflateView(R.layout.feedlist, inflater, container);
        initViews5();
    }

    /**
     * Notifies the adapter only when there was something to clear, and only when the adapter
     * already exists.
     */
    private void clearFeedItems() {
        if (CollectionUtils.isNotEmpty(feedItems) && feedAdapter != null) {
            feedItems.clear();
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Used wherever the list would otherwise show no real entries: the empty first page in
     * handleFeedPage, onLoadFailed, and removeFeedById.
     */
    private FeedItem createPublishPlaceholder() {
        FeedItem a = new FeedItem();
        // The placeholder type is 10 when config.getVuid() is 0 and 11 otherwise.
        a.itemType = config.getVuid() == 0 ? 10 : 11;
        return a;
    }

    /**
     * Reads the stored hint flag off the calling thread, then posts the hand-over. If no page has
     * consumed the hint yet (firstHintPending still true), the stored value is adopted. Otherwise
     * handleFeedPage already showed the hint and only skipped persisting it because hintHelper was
     * null then, so false is written now.
     */
    private void createHintHelper(BaseDialogView dialogView) {
        Prefs prefs = new Prefs(dialogView.getContext());
        boolean pending = prefs.getBoolean(doubleClickHintKey, true);
        dialogView.postDelayed(() -> {
            hintHelper = prefs;
            if (firstHintPending) {
                firstHintPending = pending;
            } else {
                prefs.putBoolean(doubleClickHintKey, false);
            }
        }, 0);
    }

    private SharePopupController sharePopupController;//分享管理类

    /**
     * Tags the feed RecyclerView for GrowingIO; for example the suffix "focus" gives the view ID
     * "Android_feed_list_focus".
     */
    private void setGrowingViewId(String s) {
        AbstractGrowingIO.setViewID(feedRecyclerView,"Android_feed_list_"+s);
    }

    /**
     * Maps adapter position i to the item's index in feedModels and prefetches its neighbours.
     * With 5 models, index 0 prefetches 1, index 4 prefetches 3, and index 2 prefetches 1 and 3.
     * An out-of-range position or index throws inside the try and is only logged.
     */
    private void prefetchAround(int i) {
        try {
            if (AppUtil.isListEmpty(feedModels)) {
                return;
            }
            int realIndex = feedModels.indexOf(feedItems.get(i).getFeedInfo());
            if (realIndex == 0) {
                if (feedModels.size() > 1) {
                    prefetchVideo(feedModels.get(1));
                }
            } else if (realIndex == feedModels.size() - 1) {
                prefetchVideo(feedModels.get(realIndex - 1));
            } else {
                prefetchVideo(feedModels.get(realIndex - 1));
                prefetchVideo(feedModels.get(realIndex + 1));
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    /**
     * Prefetches only the first resource URL of the model's content; a null model, null content or
     * empty URL list does nothing.
     */
    private void prefetchVideo(FeedInfoModel realVideo) {
        if (realVideo != null) {
            FeedContentModel content = realVideo.content;
            if (content != null && AppUtil.isListNotEmpty(content.getResourceUrls())) {
                DataCenter.videoCache.prefetch(realVideo.content.getResourceUrls().get(0));
            }
        }
    }

    /**
     * Pull-to-refresh handler. The layout shows its own spinner, and hideRefreshing stops it when
     * the response arrives.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshFeed();
        }
    };

    /**
     * Records the chosen channel for analytics, starts the share flow and then closes the popup,
     * whatever onShareChannelSelected decides.
     */
    public ShareActionListener shareChannelListener = new ShareActionListener() {
        @Override
        public void onChannelSelected(ShareConfig shareConfig) {
            AnalyticsTracker.trackEventWithParam("feed_list_share_selected", shareConfig.getText());
            onShareChannelSelected(shareConfig);
            sharePopupController.dismiss();
        }
    };

    /**
     * Asks for more when fewer than 3 items remain after the last visible one. With 20 items, a
     * last visible position of 17 leaves 3 and does nothing, while 18 leaves 2 and sends the
     * request. The flag stays set until hideRefreshing runs.
     */
    private void loadNextPage() {
        if (!loadingNextPage && feedItems.size() - layoutManager.findLastVisibleItemPosition() < 3) {
            loadingNextPage = true;
            Logger2.logDebug(logTag, "request next page lastRid " + lastRid + " uid " + config.getVuid());
            showRefreshing();
            // For config.getFeedType() == 2 paging is by page number. Otherwise it uses the lastRid cursor.
            if (config.getFeedType() == 2) {
                requestSquarePage(++pageIndex);
            } else {
                requestFeedPage(lastRid);
            }
        }
    }

    /**
     * When scrolling settles, updateVisibleVideo chooses the item to play. Downward moves of more
     * than 10 pixels per callback may trigger paging.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            //没有任何动作状态
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateVisibleVideo();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 10) {
                // 如果item总数量为0不允许刷新
                if (totalFeedCount == 0) {
                    return;
                }
                // 如果为兴趣推荐 不需要考虑拉新条数。如果不是兴趣推荐，在item 小于10时不允许刷新，意味着新用户不刷
                if (config.getFeedType() != 2 && config.getVuid() == 0 && totalFeedCount < 10) {
                    return;
                }
                loadNextPage();
            }
        }
    };
    /**
     * Separate guard for requestNextPageIfIdle. It is cleared by hideRefreshing, like
     * loadingNextPage.
     */
    private boolean requestingPage = false;

    /**
     * Always uses the page-number request, whatever the feed type, and pre-increments pageIndex.
     */
    public void requestNextPageIfIdle() {
        // 加请求频控开关，如果有请求，禁止拉分页
        if (requestingPage) {
            return;
        }
        requestingPage = true;
        requestSquarePage(++pageIndex);
    }

    /**
     * Posted by handleFeedPage 5000 ms after the hint appears. It runs playFirstVideo, which
     * clears the first item's highlight.
     */
    public Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            playFirstVideo();
        }
    };

    public void notifyAdapterChanged() {
        if (feedAdapter != null) {
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When the item is the VISIBLE one and its bound holder is a FeedVideoHolder, only that holder
     * is refreshed in place. In every other case the whole adapter is rebound.
     */
    public void refreshItemView(FeedItem item) {
        if (item.getVisibility() == View.VISIBLE && feedRecyclerView.findViewHolderForAdapterPosition(item.getPosition()) instanceof FeedVideoHolder) {
            ((FeedVideoHolder) feedRecyclerView.findViewHolderForAdapterPosition(item.getPosition())).refreshVideoView();
        } else {
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Forwards only after openPublish has created shareHelper; before that the result is dropped.
     */
    public void onShareResult(ActivityResult result) {
        if (shareHelper != null) {
            shareHelper.onActivityResult(result);
        }
    }

    /**
     * Dispatches by view id. Both publish views open the publish menu, and the toolbar title
     * scrolls to the top and reloads.
     */
    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.btnAttention://关注选择的项
                attentionRecommendedUsers();
                break;
            case R.id.publishBtn:
            case R.id.publishIcon:
                openPublish();
                break;
            case R.id.toolbar_title://广场和好友动态标题
                scrollToTopAndReload();
                break;
        }
    }

    /**
     * 更新评论数量
     */
    public void updateCommentCount(CommentResponse result) {
        // Updates only the first item whose rid matches, then rebinds the whole list.
        if (CollectionUtils.isNotEmpty(feedItems) && result != null) {
            for (FeedItem item : feedItems) {
                if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == result.getRid()) {
                    item.getFeedInfo().setCommentNum(result.getCount());
                    Logger2.logDebug(logTag, "评论 更新了数量" + result.getCount());
                    feedAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void showDeleteResult(ResultResponse.Code result) {
        if (ResultResponse.Code.SC_SUCCESS == result) {
            showToastShortRes(R.string.feed_delete_success);
        } else {
            showToastShortRes(R.string.feed_delete_fail);
        }
    }

    /**
     * 显示或隐藏推荐关注列表
     */
    public void setRecommendVisible(boolean visible) {
        if (visible) {
            recommendView.setVisibility(View.VISIBLE);
        } else {
            recommendView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when no recommended users are loaded or none is selected. Otherwise it sends
     * message 6 with the selected uids, which are computed again for the payload.
     */
    public void attentionRecommendedUsers() {
        AnalyticsTracker.trackRegionEvent(host.getContext(), "feed_recommended_users_attention_click");
        if (CollectionUtils.isEmpty(getSelectedUserIds())) {
            return;
        }
        host.sendMessage(host.obtainMessage(6, getSelectedUserIds()));
    }

    /**
     * 关注推荐用户的结果，成功则刷新列表
     */
    public void onAttentionResult(ResponseBaseModel model) {
        // The recommendation panel is hidden for any result, including null, but the feed reloads
        // only on success.
        setRecommendVisible(false);
        if (model != null && ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            showRefreshing();
            refreshFeed();
        }
    }

    /**
     * 点击发布按钮
     */
    public void openPublish() {
        // Logged-out users get nothing here. shareHelper is created once and reused, and
        // onShareResult and onPermissionResult forward to the same instance.
        if (LoginChecker.isLoggedOut(host.getContext())) {
            return;
        }
        if (shareHelper == null) {
            shareHelper = new PublishMenu(host, config, rootView);
        }
        shareHelper.onPublishClick();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        // updateVisibleVideo returns true only when the visible item did not change, after
        // resuming its video; in that case the whole list is rebound here.
        if (updateVisibleVideo()) {
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success the rid is removed in two places: feedItems through removeFeedById, which also
     * deletes the database row, and feedModels, where only the first match is removed.
     */
    public void onDeleteCallback(DynamicDeletedEvent event) {
        Logger2.logDebug(logTag, "删除回调 " + event.getRid());
        if (CollectionUtils.isNotEmpty(feedItems) && ResultResponse.Code.SC_SUCCESS == event.getCode()) {
            //2.列表中删除
            removeFeedById(event.getRid());
        }
        if (ResultResponse.Code.SC_SUCCESS == event.getCode() && AppUtil.isListNotEmpty(feedModels)) {
            for (int i = 0; i < feedModels.size(); i++) {
                if (feedModels.get(i).getRid() == event.getRid()) {
                    feedModels.remove(feedModels.get(i));
                    break;
                }
            }
        }
    }

    /**
     * 滚到顶部 按条件刷新
     *
     * @param shouldFresh 是否请求刷新
     */
    public void scrollToTopAndRefresh(boolean shouldFresh) {
        //仅兴趣推荐支持此功能
        if (config.getFeedType() == 2) {
            feedRecyclerView.scrollToPosition(0);
            if (shouldFresh) {
                showRefreshing();
                host.sendMessage(host.obtainMessage(30, 1));
            }
        }
    }

    public void showRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * The report type is the position picked in the reason dialog. The dynamic type is fixed at 3,
     * and the request is sent as message 13.
     */
    public void reportFeed(final FeedInfoModel model) {
        ReportDialog.showReportDialog(host.context, new ReportDialog.ReasonListener() {
            @Override
            public void onReasonSelected(DialogInterface dialog, int position) {
                DynamicReport.Request request = DynamicReport.Request.newBuilder()
                        .setRid(model.getRid())
                        .setDynamicId(model.getDynamicId())
                        .setDynamicType(3)
                        .setAccessUid(model.getUserInfo().getUid())
                        .setReportType(position)
                        .build();
                host.sendMessage(host.obtainMessage(13, request));
            }
        });
    }

    /**
     * A null result only appends a footer, and a zero total keeps the old items. Otherwise
     * trailing items of types 6, 7 and 8 are stripped from the end until another type is met, so
     * [A, B, 6, 7] becomes [A, B]. A new type 7 item, the page items and a footer item are then
     * appended.
     */
    public void applyPageData(RecommendContentResult data) {
        if (data == null) {
            appendFooter();
            return;
        }
        this.pageData = data;

        if (data.getTotalCount() == 0) {
            return;
        }
        //先把上次页尾，非feedItem的类型都删掉，游标不用动
        if (AppUtil.isListNotEmpty(feedItems)) {
            List<FeedItem> needDelete = new ArrayList<>();
            for (int i = feedItems.size() - 1; i >= 0; i--) {
                if (feedItems.get(i).itemType == 6 ||
                        feedItems.get(i).itemType == 7 ||
                        feedItems.get(i).itemType == 8) {
                    needDelete.add(feedItems.get(i));
                } else {
                    break;
                }
            }
            if (needDelete.size() > 0) {
                feedItems.removeAll(needDelete);
            }
        }
        FeedItem recommendFollowItem = new FeedItem();
        recommendFollowItem.itemType = 7;
        feedItems.add(recommendFollowItem);
        List<FeedItem> items = data.getFeedItems();
        feedItems.addAll(items);
        FeedItem one = FeedItem.createFooterItem();
        feedItems.add(one);
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * 发布中的状态item展示在列表头
     */
    public void applyLocalPublish(FeedItem data, PublishCallback callback) {
        if (config.getVuid() == 0 || (config.getVuid() == UserSession.getUserId() && config.isShowPublishing())
                || config.getFeedType() == 2) {

            if (AppUtil.isListEmpty(feedItems)) {
                if (data != null) {
                    feedItems.add(0, data);
                    feedAdapter.notifyDataSetChanged();
                }
            } else if (feedItems.size() > 0) {
                if (feedItems.get(0).itemType == 9) {
                    feedItems.get(0).publishingItems.clear();
                    if (data == null) {
                        feedItems.remove(0);
                        feedAdapter.notifyDataSetChanged();
                    } else {
                        feedItems.get(0).publishingItems.addAll(data.publishingItems);
                        feedAdapter.notifyItemChanged(0);
                    }
                } else {
                    if (data != null) {
                        feedItems.add(0, data);
                        feedAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 刷新列表并滚到顶部
     */
    public void scrollToTopOnShare(PublishCallback callback) {
        // Same page condition as applyLocalPublish, minus the type 2 case. A failing scroll is
        // logged rather than thrown.
        if (config.getVuid() == 0 || (config.getVuid() == UserSession.getUserId() && config.isShowPublishing())) {
            if (feedAdapter != null) {
                feedAdapter.notifyDataSetChanged();
            }
            try {
                feedRecyclerView.scrollToPosition(0);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    /**
     * 用新数据替换整个列表
     */
    public void replaceFeedItems(List<FeedItem> items) {
        // An empty list of new items leaves the current items untouched.
        if (CollectionUtils.isNotEmpty(items)) {
            feedItems.clear();
            feedItems.addAll(items);
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新关注和取消状态
     */
    public void onFollowStatusResult(FollowStatusEvent result) {
        // Only the models are changed; no adapter notification is sent here. A missing feed info
        // or user info throws inside the try and is only logged.
        try {
            if (config != null && config.getFeedType() == 2) {
                for (int i = 0; i < feedItems.size(); i++) {//找到是否有个当前主播的视频或图片
                    FeedItem item = feedItems.get(i);
                    // Only item types 0 and 1 are checked. Every item by this uid is updated.
                    if (item.getType() == 0 || item.getType() == 1) {
                        if (result.getUid() == item.getFeedInfo().getUserInfo().getUid()) {
                            item.getFeedInfo().setFollowStatus(result.isFollowed() ? 1 : 0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * 关闭首条的双击提示
     */
    public void playFirstVideo() {

        // Runs at most once per highlighted head item because the flag is cleared first. Only the
        // holder at position 0 is refreshed, and only if it is currently bound.
        if (CollectionUtils.isNotEmpty(feedItems) && feedItems.get(0).isHighlighted()) {
            //这个只做一次
            feedItems.get(0).setHighlighted(false);
            if (feedRecyclerView.getAdapter().getItemCount() > 0) {
                FeedGeneralHolder holder = (FeedGeneralHolder) feedRecyclerView.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    holder.updateDoubleClickHint();
                }
            }
        }
    }

    /**
     * Stores the feed that the share popup acts on. onShareChannelSelected needs it to be
     * non-null, and a successful share sets it back to null.
     */
    public void updateCurrentFeed(FeedInfoModel currentFeed) {
        this.currentFeed = currentFeed;
        sharePopupController.show();
    }

    public SquareFilter getFeedFilterState() {
        return feedFilterState;
    }

    /**
     * Removes only the first item of type 6 and does not notify; handleFeedPage rebinds the list
     * right after calling this.
     */
    public void removeLoadingFooter() {
        for (Iterator<FeedItem> iterator = feedItems.iterator(); iterator.hasNext(); ) {
            FeedItem next = iterator.next();
            if (next.getType() == 6) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * 处理列表刷新分页请求逻辑
     */
    private void handleFeedPage(FeedListResult result) {
        pageIndex = result.getPageIndex();
        lastRid = result.getLastRid();
        List<FeedItem> myFeedItems = result.getFeedItems();
        if (result.getRid() == 0 && pageIndex == 1) { //代表列表的刷新动作,重置游标 刷新和加载更多的rid 都是0 为了区分广场的第一页
            if (AppUtil.isListNotEmpty(myFeedItems)) {
                feedItems.clear();
                myFeedItems.get(0).setVisibility(View.VISIBLE);

                if (firstHintPending) {
                    myFeedItems.get(0).setHighlighted(true);
                    if (hintHelper != null) { hintHelper.putBoolean(doubleClickHintKey, false); }
                    firstHintPending = false;
                    host.removeCallbacks(hideHintRunnable);
                    // Any earlier pending hide is removed first, so only one is queued; 5 * 1000
                    // is 5000 ms.
                    host.postDelayed(hideHintRunnable, 5 * 1000);
                }
                //拼接footer
                if (config.getVuid() > 0 && totalFeedCount < 10) {
                    FeedItem footerItem = FeedItem.createFooterItem();
                    myFeedItems.add(footerItem);
                }
                result.pollPinnedItem();
            } else {
                // The follow page (vuid 0, not type 2) or the user's own publishing page shows a
                // pinned item, when the result has one, plus the publish placeholder instead of an
                // empty state.
                if ((config.getVuid() == 0 && config.getFeedType() != 2) || (config.getVuid() == UserSession.getUserId() && config.isShowPublishing())) {
                    //关注页或自己的feed页无数据时，加入置顶项和发布占位
                    myFeedItems = new ArrayList<>();
                    FeedItem pinnedItem = result.pollPinnedItem();
                    if (pinnedItem != null) { myFeedItems.add(pinnedItem); }
                    myFeedItems.add(createPublishPlaceholder());
                }
                //仍无数据则展示空页面
                if (AppUtil.isListEmpty(myFeedItems)) {
                    emptyStateView.showEmpty();
                }
            }
        } else { //上拉加载逻辑
            removeLoadingFooter();
        }
        // This runs after the refresh clear or after the footer removal, so the new items land
        // either in an empty list or at the tail.
        if (AppUtil.isListNotEmpty(myFeedItems)) {
            feedItems.addAll(myFeedItems);
        }
        feedAdapter.notifyDataSetChanged();
        //记录当前列表内key到全局变量
        if (AppUtil.isListNotEmpty(myFeedItems)) {
            List<FeedInfoModel> temp = new ArrayList<>();
            if (feedModels == null) {
                feedModels = new ArrayList<>();
            }
            // feedModels is reset on a refresh. For config.getFeedType() == 2 that means page 1; otherwise
            // it means rid 0.
            if ((result.getRid() == 0 && config.getFeedType() != 2) || (config.getFeedType() == 2 && pageIndex == 1)) {
                //如果是刷新 清除全局
                feedModels.clear();
            }
            // Only itemType 1 entries enter feedModels and the FeedPageEvent, which is posted only
            // when at least one such entry exists.
            for (int i = 0; i < myFeedItems.size(); i++) {
                if (myFeedItems.get(i).itemType == 1) {
                    feedModels.add(myFeedItems.get(i).getFeedInfo());
                    temp.add(myFeedItems.get(i).getFeedInfo());
                }
            }
            if (temp.size() > 0) {
                EventBusHelper.post(new FeedPageEvent(temp));
            }
        }
    }


    /**
     * Runs first in onFeedListResponse, so any response, including null or failed ones, re-enables
     * both paging guards.
     */
    public void hideRefreshing() {
        requestingPage = false;
        loadingNextPage = false;
        refreshLayout.setRefreshing(false);
    }

    /**
     * 添加加载中footer
     */
    public void appendFooter() {
        // Nothing is added when the last item already has type 6.
        if (CollectionUtils.isNotEmpty(feedItems) && feedItems.get(feedItems.size() - 1).getType() == 6) {
            return;
        }
        FeedItem one = FeedItem.createFooterItem();
        feedItems.add(one);
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * 请求用户的动态列表
     */
    public void requestFeedPage(long lastRid) {
        // A lastRid of 0 asks for a fresh first page, as refreshFeed does. The request goes to the
        // host as message 0.
        DynamicList.Request request = DynamicList.Request.newBuilder().setVuid(config.getVuid()).setLastRid(lastRid).build();
        host.sendMessage(host.obtainMessage(0, request));
    }

    /**
     * 请求广场接口
     */
    public void requestSquarePage(int page) {
        // The page number travels as the message object of message 30.
        host.sendMessage(host.obtainMessage(30, page));
    }

    /**
     * 更新点赞后为滚动加载做准备
     */
    public void onLikeResult(ClickLikeResult result) {
        // On success the liked flag and count are taken from the server. On failure only the
        // stored liked flag is inverted and the count is left as it is. Only the first matching
        // rid is changed.
        Logger2.logDebug(logTag, "点赞返回 rid" + result.getRid() + " isliked " + result.isLiked() + " num " + result.getLikeNum() + " code "+result.getCode());
        if (CollectionUtils.isNotEmpty(feedItems)) {
            for (FeedItem item : feedItems) {
                if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == result.getRid()) {
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                        item.getFeedInfo().setLiked(result.isLiked());
                        item.getFeedInfo().setLikeNum(result.getLikeNum());
                    } else {
                        item.getFeedInfo().setLiked(!item.getFeedInfo().isLiked());
                    }
                    Logger2.logDebug(logTag, "点赞列表找到位置且已更新界面");
                    refreshItemView(item);
                    break;
                }
            }
        }
    }

    /**
     * 更新分享数量
     */
    public void onShareCountResult(ShareRequestModel model) {
        // On success, the value from getShareChannel is stored as the share count of the first
        // item whose rid matches the request's rid.
        Logger2.logDebug(logTag, "分享返回 rid " + model.getRequest().getRid() + " num " + model.getShareChannel());
        if (CollectionUtils.isNotEmpty(feedItems) && ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            for (FeedItem item : feedItems) {
                if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == model.getRequest().getRid()) {
                    item.getFeedInfo().setShareNum(model.getShareChannel());
                    Logger2.logDebug(logTag, "分享 列表找到且更新了数量");
                    refreshItemView(item);
                    break;
                }
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        //稳定性处理 终止所有holder 为了处理线程未挂载 就退出
        try {
            for (int i = 0; i < feedAdapter.getItemCount(); i++) {
                RecyclerView.ViewHolder viewHolder = feedRecyclerView.findViewHolderForLayoutPosition(i);
                if (viewHolder != null && viewHolder instanceof FeedVideoHolder) {
                    Logger2.logDebug(logTag, "onDestroy.i=" + i + ",FeedVideoHolder.stop=" + viewHolder);
                    ((FeedVideoHolder) viewHolder).stopVideo();
                } else {
                    Logger2.logDebug(logTag, "onDestroy.i=" + i + ",stop=" + viewHolder);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    /**
     * Video types become itemType 1 and are marked VISIBLE; everything else becomes itemType 0.
     * The item goes after a type 9 head item if there is one, otherwise first. For example, with
     * [9, A] it becomes [9, local, A].
     */
    public void showLocalFeed(FeedInfoModel model) {
        try {
            if (localFeedItem == null) {
                localFeedItem = new FeedItem();
            }
            localFeedItem.setFeedInfo(model);
            if (DynamicTypeUtils.isVideoType(model.getDynamicType())) {
                localFeedItem.itemType = 1;
                localFeedItem.setVisibility(View.VISIBLE);
            } else {
                localFeedItem.itemType = 0;
            }
            if (!feedItems.contains(localFeedItem)) {
                int index = feedItems.size() > 0 && feedItems.get(0).getType() == 9 ? 1 : 0;
                feedItems.add(index, localFeedItem);
            }
            feedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    /**
     * filterHolder exists only for feed type 2, so other feeds ignore the codes. The list is
     * passed as a new ArrayList.
     */
    public void applyRegionCodes(DynamicSquareReginoCodeList.Response response) {
        if (response == null) {
            return;
        }
        try {
            if (filterHolder != null) {
                filterHolder.setRegionCodes(new ArrayList<>(response.getRegionCodeListList()));
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    /**
     * 列表请求失败：无数据时展示发布中和发布占位，有数据时更新发布中并提示网络错误
     */
    public void onLoadFailed(List<FeedPublishLocalModel> publishingModels) {
        if (AppUtil.isListEmpty(feedItems)) {
            if ((config.getFeedType() != 2 && config.getVuid() == 0) || (config.getVuid() == UserSession.getUserId() && config.isShowPublishing())) {
                if (AppUtil.isListNotEmpty(publishingModels)) {
                    FeedItem publishingItem = new FeedItem();
                    publishingItem.itemType = 9;
                    publishingItem.publishingItems = publishingModels;
                    feedItems.add(0, publishingItem);
                }
                feedItems.add(createPublishPlaceholder());
                feedAdapter.notifyDataSetChanged();
            } else {
                emptyStateView.showEmpty();
            }
        } else {
            if (AppUtil.isListNotEmpty(publishingModels)
                    && (config.getVuid() == 0 || (config.getVuid() == UserSession.getUserId() && config.isShowPublishing()) || config.getFeedType() == 2)
                    && feedItems.get(0).itemType == 9) {
                feedItems.get(0).publishingItems.clear();
                feedItems.get(0).publishingItems.addAll(publishingModels);
            }
            host.showToastSys(R.string.net_error);
        }
    }

    @Override
    public void initViews5() {
        AnalyticsTracker.trackRegionEvent(host.getContext(), "feed_list_show");
        //1.标题不同可能有工具条
        if (config.isShowPublishing()) {
            toolBar = new UpToolBar(rootView, host.getContext(), config.isFromPublish());
            toolBar.setTitleTextRes(config.getFeedType() == 2 ? R.string.square : R.string.friends_feed_title);
            toolBar.setTitleClickListener(this);
        } else {
            rootView.findViewById(R.id.feedToolBar).setVisibility(View.GONE);
        }
        if (config.getFeedType() == 2) {
            rootView.findViewById(R.id.publishIcon).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.publishIcon).setOnClickListener(this);
            feedFilterState = new SquareFilter();
            filterHolder = new FeedFilterHolder(host, feedFilterState);
            filterHolder.initViews(rootView);
        }

        // hintHelper is usually still null at this point because it is loaded off-thread;
        // createHintHelper applies the stored value later.
        if (hintHelper != null) {
            firstHintPending = hintHelper.getBoolean(doubleClickHintKey, true);
        }

        emptyStateView = new EmptyStateView(rootView,host);
        feedRecyclerView = rootView.findViewById(R.id.rvFeed);

        feedRecyclerView.setTag("profileScrollView");

        recommendRecyclerView = rootView.findViewById(R.id.rvRecomond);
        attentionButton = rootView.findViewById(R.id.btnAttention);
        recommendView = rootView.findViewById(R.id.recomondView);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        sharePopupController = new SharePopupController(host, rootView);
        sharePopupController.setListener(shareChannelListener);
        // 根据页面传递 进行初始化设置
        if (config.getVuid() == 0) {
            if (config.getFeedType() == 2) {
                emptyStateView.setEmptyTextRes(R.string.no_dynamic_data);
            } else {
                emptyStateView.setEmptyTextRes(R.string.feed_empty_follow);
            }
            setGrowingViewId("focus");
        } else { //自己或其他用户的动态
            if (config.getVuid() == UserSession.getUserId()) {
                emptyStateView.setEmptyTextRes(R.string.feed_empty_self);
                if (toolBar != null) {
                    toolBar.setTitleTextRes(R.string.feed_myself_title);
                }
            } else {
                emptyStateView.setEmptyTextRes(R.string.feed_empty_friends);
            }
            if (config.isShowPublishing()) {
                setGrowingViewId("own");
            } else {
                setGrowingViewId("other");
            }
        }

        //加载中颜色
        refreshLayout.setColorSchemeColors(getColor2(R.color.colorPrimary));
        // Pull-to-refresh is enabled only when the config asks for it; showRefreshing can still
        // show the spinner.
        refreshLayout.setEnabled(config.isNeedRefresh());
        refreshLayout.setOnRefreshListener(refreshListener);
        //设置数据
        feedItems = new ArrayList<>();
        feedAdapter = new FeedAdapter(feedItems, host, 0);
        layoutManager = new WrapContentLinearLayoutManager(host.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setAdapter(feedAdapter);
        feedRecyclerView.removeOnScrollListener(scrollListener);
        feedRecyclerView.addOnScrollListener(scrollListener);
        attentionButton.setOnClickListener(this);
    }

    /**
     * Ignores null, failed or empty results. Each call builds a new 3-column grid adapter over the
     * returned users and then syncs the button.
     */
    public void showRecommendedUsers(RecommendUsersResult usersResult) {
        if (usersResult != null && ResultResponse.Code.SC_SUCCESS == usersResult.getCode() && CollectionUtils.isNotEmpty(usersResult.getModelList())) {
            AnalyticsTracker.trackRegionEvent(host.getContext(), "feed_recommended_users_show");
            setRecommendVisible(true);
            recommendUsers = usersResult.getModelList();
            FeedRecommendAdapter recommendAdapter = new FeedRecommendAdapter(recommendUsers, host);
            WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(host.getContext(), 3);
            recommendRecyclerView.setLayoutManager(layoutManager);
            recommendRecyclerView.setAdapter(recommendAdapter);
            updateAttentionButton();
        }
    }

    /**
     * 更新关注按钮状态
     */
    public void updateAttentionButton() {

        if (CollectionUtils.isEmpty(getSelectedUserIds())) {
            attentionButton.setText(R.string.finish);
            attentionButton.setEnabled(false);
        } else {
            if (getSelectedUserIds().size() == recommendUsers.size()) {
                attentionButton.setText(R.string.attention_all);
            } else {
                attentionButton.setText(R.string.finish);
            }
            attentionButton.setEnabled(true);
        }
    }

    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (shareHelper != null) {
            shareHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Picks the first visible position, moving to the next one when less than half of that view is
     * on screen. With height 400 and top -250, ins is 150, below 200, so the next item is chosen;
     * with top -100, ins is 300 and it stays. A change marks only that item VISIBLE, prefetches
     * around it and returns false.
     */
    public boolean updateVisibleVideo() {
        int visibleIndex = ((LinearLayoutManager) feedRecyclerView.getLayoutManager())
                .findFirstVisibleItemPosition();
        View firstVisibleView = layoutManager.findViewByPosition(visibleIndex);

        if (firstVisibleView != null) {
            int ins = Math.abs(firstVisibleView.getMeasuredHeight() - Math.abs(firstVisibleView.getTop()));
            if (ins < firstVisibleView.getMeasuredHeight() / 2) {
                //第一个view大部分不可见 取下一个
                visibleIndex++;
            }
        } else {
            visibleIndex = -1;
        }
        Logger2.logDebug(logTag, "当前可见位置 " + getVisibleItemIndex() + " 找到的可见位置 " + visibleIndex);
        //如果有变化 滚动后都要触发，即处理选中
        if (visibleIndex != getVisibleItemIndex()) {
            //1.更新选中状态，item内用状态更新界面
            for (int i = 0; i < feedItems.size(); i++) {
                FeedItem feedItem = feedItems.get(i);
                feedItem.setPosition(i);
                if (feedItem.getPosition() == visibleIndex) {
                    feedItem.setVisibility(View.VISIBLE);
                } else {
                    feedItem.setVisibility(View.GONE);
                }
            }
            feedAdapter.notifyDataSetChanged();
            //预取要播的
            prefetchAround(visibleIndex);
            return false;
        } else {
            // Unchanged selection: the bound video holder, if any, resumes and true is returned.
            RecyclerView.ViewHolder viewHolder = feedRecyclerView.findViewHolderForAdapterPosition(visibleIndex);
            if (viewHolder != null && viewHolder instanceof FeedVideoHolder) {
                ((FeedVideoHolder) viewHolder).resumeVideo();
            }
            return true;
        }
    }

    /**
     * 获取当前选中可见项的位置
     */
    public int getVisibleItemIndex() {
        for (FeedItem feedItem : feedItems) {
            if (feedItem.getVisibility() == View.VISIBLE) {
                return feedItem.getPosition();
            }
        }
        return -1;
    }


    /**
     * Returns null when no recommended users are loaded, and an empty list when users are loaded
     * but none is selected.
     */
    public List<Long> getSelectedUserIds() {
        if (CollectionUtils.isNotEmpty(recommendUsers)) {
            List<Long> ids = new ArrayList<>();
            for (FeedUserModel userModel : recommendUsers) {
                if (userModel.isSelected()) {
                    ids.add(userModel.getUid());
                }
            }
            return ids;
        } else { return null; }
    }

    private FeedInfoModel currentFeed;//当前的feed数据，用来处理分享

    /**
     * Own posts offer only delete. Others' posts offer report, plus delete when the "delDynamic"
     * flag is on. The click is dispatched on the string resource id at the tapped index.
     */
    public void showFeedActionsMenu(final FeedItem item) {
        if (item == null || item.getFeedInfo() == null || item.getFeedInfo().getUserInfo() == null) {
            return;
        }
        Integer[] resolved =
                item.getFeedInfo().getUserInfo().getUid() == UserSession.getUserId()
                        ? new Integer[]{R.string.chat_action_delete}
                        : (PreferenceStore.isFlagEnabled("delDynamic")
                        ? new Integer[]{R.string.chat_action_delete, R.string.profile_report}
                        : new Integer[]{R.string.profile_report});
        new DialogHelper(host.getContext()).showIntArrayDialog(resolved, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (resolved[i]) {
                    case R.string.profile_report:
                        reportFeed(item.getFeedInfo());
                        break;
                    case R.string.chat_action_delete:
                        confirmDeleteFeed(item);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The database delete runs on TaskExecutor while the list is edited on the calling thread.
     * Afterwards, a lone type 6 item is removed, and a placeholder is inserted before a type 7
     * item at the head, or after a type 9 head item. An empty list then triggers a refresh.
     */
    public void removeFeedById(long rid) {
        //1.数据库中删除(异步)
        TaskExecutor.getInstance().execute(() -> {
            try {
                EntityDao<FeedInfoModel, Long> infoDao = AppDatabase.getInstance().getFeedInfoModelDao();
                FeedInfoModel exist = infoDao.load(rid);
                if (exist != null) { infoDao.delete(exist); }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        });
        for (Iterator<FeedItem> iterator = feedItems.iterator(); iterator.hasNext(); ) {
            FeedItem next = iterator.next();
            if (next.getFeedInfo() != null && next.getFeedInfo().getRid() == rid) {
                iterator.remove();
                Logger2.logDebug(logTag, "删除回调  列表找到 且已删除");
                feedAdapter.notifyDataSetChanged();
                updateVisibleVideo();
                break;
            }
        }
        //验证剩下的是否只有骨架屏
        if (CollectionUtils.isNotEmpty(feedItems)) {
            if (feedItems.size() == 1) {
                if (feedItems.get(0).getType() == 6) {
                    feedItems.remove(0);
                    feedAdapter.notifyDataSetChanged();
                }
            } else if (feedItems.get(0).getType() == 7) {
                feedItems.add(0, createPublishPlaceholder());
                feedAdapter.notifyDataSetChanged();
            } else if (feedItems.get(0).getType() == 9 && feedItems.get(1).getType() == 7) {
                feedItems.add(1, createPublishPlaceholder());
                feedAdapter.notifyDataSetChanged();
            }
        }
        if (CollectionUtils.isEmpty(feedItems)) {
            showRefreshing();
            refreshFeed();
        }
    }

    /**
     * 清除所有选中状态
     */
    public void clearSelectedStates() {
        // After this, getVisibleItemIndex returns -1, so the next updateVisibleVideo sees a change
        // and reselects an item.
        if (CollectionUtils.isNotEmpty(feedItems)) {
            for (FeedItem feedItem : feedItems) {
                feedItem.setVisibility(View.GONE);
            }
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets footerShown so the next empty later page can append a footer again; feed type 2
     * restarts at page 1, other types at rid 0.
     */
    public void refreshFeed() {
        Logger2.logDebug(logTag, "refresh");
        footerShown = false;
        if (config.getFeedType() == 2) {
            requestSquarePage(1);
        } else {
            requestFeedPage(0);
        }
    }

    /**
     * 滚到顶部并刷新
     */
    public void scrollToTopAndReload() {
        // Scrolls first so the refreshed first page is shown from the top.
        feedRecyclerView.scrollToPosition(0);
        refreshFeed();
        showRefreshing();
    }

    /**
     * 选择分享渠道后处理分享
     */
    public void onShareChannelSelected(ShareConfig shareConfig) {
        // Stops when the channel's app is missing or no feed was chosen. Share data already held
        // for the same rid is used at once. Otherwise the host is asked for share URLs with
        // message 20001, while pendingShareChannel keeps the channel for shareFeed.
        if (!LiveRoomUtils.isChannelInstalled(host, shareConfig.getChannel())) {
            return;
        }
        if (this.currentFeed == null) {
            return;
        }
        pendingShareChannel = shareConfig;
        if (shareTarget != null && shareTarget.getShareRequest().getRid() == currentFeed.getRid()) {
            shareFeed(shareTarget);
        } else {
            host.sendMessage(host.obtainMessage(20001, LiveRoomUtils.buildShareUrlRequest(host, currentFeed.getRid())));
        }
    }

    /**
     * An item with no rid and a dynamic id of 0 is only removed from the list. Anything else is
     * sent to the host as message 19 with its rid, getM1 value, type and dynamic id.
     */
    public void confirmDeleteFeed(FeedItem item) {
        host.showAlert(R.string.hint, R.string.feed_delete_hint, R.string.cancel, R.string.chat_action_delete
                , null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (item.getFeedInfo().getRid() == null && item.getFeedInfo().getDynamicId() == 0) {
                            feedItems.remove(item);
                            feedAdapter.notifyDataSetChanged();
                            return;
                        }
                        host.sendMessage(host.obtainMessage(19,
                                DynamicDelete.Request.newBuilder()
                                        .setRid(item.getFeedInfo().getRid())
                                        .setAb(item.getFeedInfo().getM1())
                                        .setDynamicType(item.getFeedInfo().getDynamicType())
                                        .setDynamicId(item.getFeedInfo().getDynamicId()).build()));
                    }
                });
    }

    /**
     * The data is stored even when no channel is pending, so a later channel pick for the same rid
     * shares without a new request. The channel-specific URL from data is used first; failing
     * that, the Facebook URL or the general URL of the feed's share model. Success sends message
     * 16 and clears currentFeed.
     */
    public void shareFeed(ShareData data) {
        this.shareTarget = data;
        if (pendingShareChannel != null && data != null) {
            //优先使用服务器返回的渠道分享链接，没有再用feed自带的
            String shareUrl = data.getShareUrlForChannel(pendingShareChannel.getChannel());
            if (TextUtils.isEmpty(shareUrl)) {
                if (pendingShareChannel.getChannel() == PP_SHARE_CHANNEL.FACEBOOK) {
                    shareUrl = currentFeed.getShareModel().getFacebookShareUrl();
                } else {shareUrl = currentFeed.getShareModel().getShareUrl();}
            }

            Logger2.logDebug(logTag, " channel " + pendingShareChannel.getChannel() + "\n title "
                    + currentFeed.getShareModel().getTitle() + "\n desc " + currentFeed.getShareModel().getDesc() + "\n facebookurl " + currentFeed.getShareModel().getFacebookShareUrl()
                    + "\n shareurl " + currentFeed.getShareModel().getShareUrl() + "\n image " + currentFeed.getShareImageUrl(pendingShareChannel.getChannel()) + "\nvideo "
                    + DynamicTypeUtils.getVideoUrl(currentFeed));
            LiveRoomUtils.shareWithTag(host, pendingShareChannel.getChannel(), data.getTitle(), data.getShareUrl(), shareUrl,
                    currentFeed.getShareImageUrl(pendingShareChannel.getChannel()), DynamicTypeUtils.getVideoUrl(currentFeed),
                    new ShareCallback() {
                        @Override
                        public void onShareSuccess(PP_SHARE_CHANNEL channel) {
                            host.showToastSys(R.string.share_success);
                            host.sendMessage(host.obtainMessage(16
                                    , DynamicShare.Request.newBuilder().setRid(currentFeed.getRid()).setAb(currentFeed.getM1()).build()));
                            currentFeed = null;
                        }

                        @Override
                        public void onShareCancel(PP_SHARE_CHANNEL channel) {
                        }

                        @Override
                        public void onShareError(PP_SHARE_CHANNEL channel, Throwable e) {
                            host.showToastSys(R.string.live_share_error);
                        }
                    }, UserSession.getShareAppKey());
        }
    }

    /**
     * 处理动态列表请求结果
     */
    public void onFeedListResponse(FeedListResult result) {
        //先隐藏刷新UI
        hideRefreshing();
        if (result == null) { return; }
        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
            emptyStateView.hideError();
            Logger2.logDebug(logTag, "rid " + result.getRid() + " totalCount " + result.getTotalCount() + " pageIndex " + result.getPageIndex());
            if (result.getRid() == 0) { //0 重置进来 赋值一次条数
                totalFeedCount = result.getTotalCount();
                if (PreferenceStore.getFollowGuideStep() == 0) {
                    EventBusHelper.post(new RecommendGuideEvent(0));
                }
            }
            if (CollectionUtils.isNotEmpty(result.getFeedInfoList())) { //变量设置游标
                Logger2.logDebug(logTag, "onlist response size " + result.getFeedInfoList().size()
                        + " lastone " + result.getFeedInfoList().get(result.getFeedInfoList().size() - 1).getRid() + " last rid " + lastRid);
                if (result.getRid() == 0) { //只在第一页的时候隐藏推荐
                    setRecommendVisible(false);
                }
                handleFeedPage(result);
                // With config.getFeedType() != 2, config.getVuid() == 0 and fewer than 10 items in total, message
                // 25 is sent. Otherwise pageData is cleared.
                if (config.getFeedType() != 2 && config.getVuid() == 0 && totalFeedCount < 10) {
                    host.sendEmptyMessage(25);
                } else {
                    pageData = null;
                }
            } else if (result.getRid() == 0 && result.getPageIndex() == 1) {//刷新时没有数据
                if (config.getVuid() == 0 || (config.getVuid() == UserSession.getUserId() && config.isShowPublishing())) { //自己的数据清空
                    clearFeedItems();
                    if (config.getVuid() == 0 && config.getFeedType() != 2) {
                        totalFeedCount = 0;
                        host.sendEmptyMessage(25);
                    }
                }
                handleFeedPage(result);
            } else {
                if (!footerShown) {//防止重复添加骨架屏
                    appendFooter();
                    footerShown = true;
                }
            }
        } else if (ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR == result.getCode()) {
            // The list is cleared first, and message 2 is sent whether or not the result carries
            // items.
            clearFeedItems();
            if (CollectionUtils.isNotEmpty(result.getFeedInfoList())) { //变量设置游标
                Logger2.logDebug(logTag, "onlist response size " + result.getFeedInfoList().size()
                        + " lastone " + result.getFeedInfoList().get(result.getFeedInfoList().size() - 1).getRid() + " last rid " + lastRid);
                if (result.getRid() == 0) { //只在第一页的时候隐藏推荐
                    setRecommendVisible(false);
                    emptyStateView.hideError();
                    if (PreferenceStore.getFollowGuideStep() == 0) {
                        EventBusHelper.post(new RecommendGuideEvent(0));
                    }
                }
                handleFeedPage(result);
            } else {
                emptyStateView.showEmpty();
            }
            host.sendMessage(host.obtainMessage(2));
        } else {
            //有数据的情况错误提示，无数据的退到根在面处理
            if (CollectionUtils.isEmpty(feedItems)) {
                handleFeedPage(result);
            } else {
                showToastShortRes(R.string.feed_list_error);
            }
        }


    }

    public void onFollowOrShareResult(PublishResponse data) {
        // For config.getFeedType() == 2 this code always returns early. Otherwise only a successful repost
        // reloads, and only on the current user's page or for an admin.
        if (config != null && config.getFeedType() == 2) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS == data.getCode())
        {
            if (DynamicTypeUtils.isRepostType(data.getFeedInfo().getDynamicType())) {
                if (config.getVuid() == UserSession.getUserId() || 1 == UserSession.getProfile().getAdmin()) { scrollToTopAndReload(); }
            }
        }
    }

    /**
     * Copies feedModels into the static FeedCache.items and returns the model's index there. 0 is
     * returned both for a match at the first position and for no match, empty input or an
     * exception, and in those other cases the cache is left cleared.
     */
    public int indexInFeedModels(FeedInfoModel model) {
        try {
            if (AppUtil.isListNotEmpty(feedModels)) {
                if (FeedCache.items == null) {
                    FeedCache.items = new ArrayList<>();
                }
                FeedCache.items.clear();
                FeedCache.items.addAll(feedModels);
                int index = FeedCache.items.indexOf(model);
                if (index > -1)
                {
                    return index;
                } else {
                    FeedCache.items.clear();
                }
            } else if (AppUtil.isListNotEmpty(FeedCache.items)) {
                FeedCache.items.clear();
            }
        } catch (Exception e) {
            if (AppUtil.isListNotEmpty(FeedCache.items)) {
                FeedCache.items.clear();
            }
            Logger2.logException(e);
        }

        return 0;
    }

}
