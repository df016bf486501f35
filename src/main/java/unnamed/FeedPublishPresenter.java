/*
 * Connects a feed list view to a data presenter through Handler messages. The constructor builds
 * FeedListView and FeedPresenter and starts the first load. After that, handleMessage runs each
 * step: request codes call dataController, and result codes update contentView, dismiss the
 * loading spinner and show toasts. Upload callbacks and onResume rebuild the locally pending
 * publish item on the background executor, then apply it on the main executor unless the activity
 * is finishing. feedConfig's feed type 2 switches loading, navigation tags and publish handling to
 * the square variant throughout.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.main.upload.DynamicUploadThread;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import java.util.List;

public class FeedPublishPresenter extends BaseDialogView implements UploadManager.UploadListener {


    /**
     * The list UI that receives every result. getDC also installs it as mainDC, and the static
     * accessor lets anonymous callbacks reach it.
     */
    private FeedListView contentView;
    /**
     * Issues all network and database requests. Its results come back as messages handled in
     * handleMessage.
     */
    private FeedPresenter dataController;

    /**
     * handleMessage switches on the numeric literals, not on these constants, so renumbering a
     * constant without changing the matching case breaks its routing.
     */
    public static final int LOAD_DYNAMIC_LIST = 0;

    public static final int FEED_LIST_RESULT = 1;

    public static final int REFRESH_FEEDS = 2;

    public static final int SHOW_RECOMMEND_USERS = 3;

    public static final int SHOW_LOCAL_PUBLISH = 4;

    public static final int FEED_ITEMS_LOADED = 5;

    public static final int FOLLOW_USERS = 6;

    public static final int REPORT_RESULT = 7;

    public static final int REPORT_FAILED = 8;

    public static final int LIKE_DYNAMIC = 9;

    public static final int LIKE_RESULT = 10;

    /**
     * No case handles 11 or 17, so a message with either code falls through the nested defaults
     * and does nothing.
     */
    public static final int RESERVED_11 = 11;

    public static final int SHOW_FEED_ACTIONS = 12;

    public static final int REPORT_DYNAMIC = 13;

    public static final int REPORT_DYNAMIC_RESULT = 14;

    public static final int REPORT_DYNAMIC_FAILED = 15;

    public static final int SHARE_DYNAMIC = 16;

    public static final int RESERVED_17 = 17;

    public static final int UPDATE_CURRENT_FEED = 18;

    public static final int DELETE_DYNAMIC = 19;

    public static final int DELETE_RESULT = 20;

    public static final int DELETE_FAILED = 21;

    public static final int UPDATE_ATTENTION_BUTTON = 22;

    public static final int REMOVE_HIDE_HINT = 23;

    public static final int SHARE_RESULT = 24;

    public static final int LOAD_HOT_LIST = 25;

    public static final int APPLY_PAGE_DATA = 26;

    public static final int DELETE_LOCAL_PUBLISH = 27;

    public static final int OPEN_VIDEO_DETAIL = 28;

    public static final int SQUARE_ITEMS_LOADED = 29;

    public static final int LOAD_SQUARE_LIST = 30;

    public static final int SQUARE_LIST_RESULT = 31;

    public static final int FEED_ITEMS_REFRESHED = 32;

    public static final int RECOMMEND_LIST_LOADED = 33;

    public static final int FOLLOW_FROM_FEED = 34;

    public static final int REGION_CODES_LOADED = 35;

    /**
     * Set on the first actions-menu request that passes the login check and never cleared, so
     * every later request skips the login check.
     */
    private boolean hasPendingItem = false;

    /**
     * 分享代理
     */
    private ShareFeedPresenter shareHelper;
    /**
     * getFeedType() == 2 selects the square path in the constructor, onResume, case 28 and
     * onPublishSuccess. getVuid() picks whose dynamics are listed.
     */
    private FeedConfig feedConfig;

    /**
     * Static accessors like this one let anonymous inner classes, such as the login callback and
     * the posted runnables, read and write private fields.
     */
    public static FeedListView contentViewOf(FeedPublishPresenter feedPublishPresenter) {
        return feedPublishPresenter.contentView;
    }

    /**
     * Creates the view and presenter before any load, so result messages always find both.
     * showRefreshing runs before the request, and the result handlers (cases 1, 31, 5, 32) hide it
     * again.
     */
    public FeedPublishPresenter(BaseFragment baseFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, FeedConfig feedConfig, FeedPublishLocalModel feedPublishLocalModel) {
        super(baseFragment, layoutInflater, viewGroup);
        this.feedConfig = feedConfig;
        this.contentView = new FeedListView(this, layoutInflater, viewGroup, feedConfig);
        this.dataController = new FeedPresenter(this, feedConfig);
        this.dataController.loadFeedsIfNeeded();
        this.contentView.showRefreshing();
        // Square feeds load page 1 with the view's current filter and the region code list. The
        // return skips the dynamic list request used by every other feed type.
        if (feedConfig.getFeedType() == 2) {
            this.dataController.loadSquareList(1, this.contentView.getFeedFilterState());
            this.dataController.loadRegionCodes();
            return;
        }
        // lastRid 0 asks for the first page of the given vuid's dynamics. The result comes back as
        // FEED_LIST_RESULT (1).
        this.dataController.loadDynamicList(DynamicList.Request.newBuilder().setLastRid(0L).setVuid(feedConfig.getVuid()).build());
    }

    public static FeedConfig feedConfigOf(FeedPublishPresenter feedPublishPresenter) {
        return feedPublishPresenter.feedConfig;
    }

    public static ShareFeedPresenter shareHelperOf(FeedPublishPresenter feedPublishPresenter) {
        return feedPublishPresenter.shareHelper;
    }

    /**
     * Returns the helper it stored, so a caller can assign and use it in one expression.
     */
    public static ShareFeedPresenter setShareHelper(FeedPublishPresenter feedPublishPresenter, ShareFeedPresenter shareFeedPresenter) {
        feedPublishPresenter.shareHelper = shareFeedPresenter;
        return shareFeedPresenter;
    }

    public FeedListView getContentView() {
        return this.contentView;
    }

    /**
     * Each call reassigns mainDC to contentView as a side effect, besides returning it.
     */
    @Override
    public DataController getDC() {
        BaseViewHolder dataController = this.contentView;
        this.mainDC = dataController;
        return dataController;
    }

    public void onDynamicEvent(ActivityResult activityResult) {
        this.contentView.onShareResult(activityResult);
    }

    /**
     * contentView is checked for null here and in the other event forwarders before delegating.
     */
    public void onPostEvent(CommentResponse publishResult) {
        FeedListView feedListView = this.contentView;
        if (feedListView != null) {
            feedListView.updateCommentCount(publishResult);
        }
    }

    public void onCommentEvent(DynamicDeletedEvent dynamicDeletedEvent) {
        FeedListView feedListView = this.contentView;
        if (feedListView != null) {
            feedListView.onDeleteCallback(dynamicDeletedEvent);
        }
    }

    public void onFollowEvent(ClickLikeResult clickLikeResult) {
        FeedListView feedListView = this.contentView;
        if (feedListView != null) {
            feedListView.onLikeResult(clickLikeResult);
        }
    }

    /**
     * Only the not-exist-or-deleted code shows a toast. Every other non-success code passed here
     * is dropped silently.
     */
    public void onDynamicNotExist(ResultResponse.Code code) {
        if (code == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
            showToastSys(R.string.feed_not_exist);
        }
    }

    /**
     * Either a null view or a null event makes this a no-op. Otherwise the feed with the event's
     * dynamic id is removed from the list.
     */
    public void onUserInfoUpdate(DynamicNotExistEvent dynamicNotExistEvent) {
        FeedListView feedListView = this.contentView;
        if (feedListView == null || dynamicNotExistEvent == null) {
            return;
        }
        feedListView.removeFeedById(dynamicNotExistEvent.getDynamicId());
    }

    public void onPublishResponse(PublishResponse publishResponse) {
        FeedListView feedListView = this.contentView;
        if (feedListView != null) {
            feedListView.onFollowOrShareResult(publishResponse);
        }
    }

    /**
     * Posted to the handler queue so the pending item is rebuilt after the current UI work. A null
     * callback means no completion hook is passed to applyLocalPublish.
     */
    @Override
    public void onUploadStart() {
        post(new Runnable() {
            @Override
            public void run() {
                FeedPublishPresenter.this.notifyFinished(null);
            }
        });
    }

    /**
     * Runs on the main executor. It registers for upload callbacks only when a pending item
     * exists, but still passes a null item to applyLocalPublish.
     */
    private void onItemPrepared(FeedItem feedItem) {
        StringBuilder sb = new StringBuilder();
        sb.append("item != null : ");
        sb.append(feedItem != null);
        Logger2.d("FeedPublish", sb.toString());
        if (feedItem != null) {
            UploadManager.getInstance().addListener(this);
        }
        FeedListView feedListView = this.contentView;
        if (feedListView != null) {
            feedListView.applyLocalPublish(feedItem, null);
        }
    }

    /**
     * Runs on the background executor. It builds the pending item off the UI thread, then hands it
     * to the main executor only while the activity is not finishing. Any exception is logged and
     * no item is applied.
     */
    private void onItemLoadReady() {
        try {
            final FeedItem buildLocalPublishItem = this.dataController.buildLocalPublishItem();
            if (!getContext().isFinishing()) {
                TaskExecutor.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        FeedPublishPresenter.this.onItemPrepared(buildLocalPublishItem);
                    }
                });
            }
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
    }

    @Override
    public void onResume() {
        // Rebuilds the pending item for the general feed (vuid 0), for the current user's own feed
        // when showPublishing is on, and for every square feed. For example, vuid equal to the
        // user id with showPublishing false and type 1 skips the rebuild.
        if ((this.feedConfig.getVuid() == 0 || (this.feedConfig.getVuid() == UserSession.getUserId() && this.feedConfig.isShowPublishing())) || this.feedConfig.getFeedType() == 2) {
            TaskExecutor.getInstance().getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    FeedPublishPresenter.this.onItemLoadReady();
                }
            });
        }
    }

    /**
     * Does nothing when contentView is null. Otherwise it builds the item in the background and
     * passes the given callback on to applyLocalPublish on the main thread.
     */
    public void notifyFinished(PublishCallback publishCallback) {
        if (this.contentView != null) {
            final PublishCallback publishCallback2 = publishCallback;
            TaskExecutor.getInstance().getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    FeedPublishPresenter.this.submitPendingItemWith(publishCallback2);
                }
            });
        }
    }

    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        this.contentView.onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Same background-to-main handoff as onItemLoadReady, but it forwards a callback and logs
     * failures through logException instead of error.
     */
    private void submitPendingItemWith(PublishCallback publishCallback) {
        try {
            FeedItem feedItem = this.dataController.buildLocalPublishItem();
            if (!getContext().isFinishing()) {
                final PublishCallback publishCallback2 = publishCallback;
                final FeedItem feedItem2 = feedItem;
                TaskExecutor.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        FeedPublishPresenter.this.applyPendingItemWith(feedItem2, publishCallback2);
                    }
                });
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Callback-free variant used after a local publish is deleted (case 27). It rebuilds the item
     * so the list drops or replaces the deleted entry.
     */
    private void submitPendingItem() {
        try {
            final FeedItem buildLocalPublishItem = this.dataController.buildLocalPublishItem();
            if (!getContext().isFinishing()) {
                TaskExecutor.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        FeedPublishPresenter.this.applyPendingItem(buildLocalPublishItem);
                    }
                });
            }
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
    }

    private void applyPendingItem(FeedItem feedItem) {
        this.contentView.applyLocalPublish(feedItem, null);
    }

    private void applyPendingItemWith(FeedItem feedItem, PublishCallback publishCallback) {
        this.contentView.applyLocalPublish(feedItem, publishCallback);
    }

    /**
     * A null code is ignored. On success a toast shows only when successMessageId is non-zero, so 0 means no
     * message. Any other code goes to onDynamicNotExist.
     */
    public void showResultCode(ResultResponse.Code code, int successMessageId) {
        if (code != null) {
            if (ResultResponse.Code.SC_SUCCESS == code) {
                if (successMessageId != 0) {
                    showToastSys(successMessageId);
                }
                return;
            }
            onDynamicNotExist(code);
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Codes 0 to 35 match the constants above. 10000 is a network error that clears both the
        // spinner and refresh state. 10019 to 10021 handle following a user, and 20001 to 20003
        // handle fetching and using a share URL.
        switch (message.what) {
            case 0:
                this.dataController.loadDynamicList((DynamicList.Request) message.obj);
                return;
            case 1:
                // Refresh is hidden before the result is applied, so a failure inside
                // onFeedListResponse still leaves the spinner stopped.
                this.contentView.hideRefreshing();
                this.contentView.onFeedListResponse((FeedListResult) message.obj);
                return;
            case 2:
                this.dataController.loadRecommendUsers();
                return;
            case 3:
                this.contentView.showRecommendedUsers((RecommendUsersResult) message.obj);
                return;
            case 4:
                this.contentView.replaceFeedItems((List) message.obj);
                return;
            case 5:
                this.contentView.hideRefreshing();
                this.contentView.onLoadFailed((List) message.obj);
                return;
            case 6:
                // The spinner shown here is dismissed by REPORT_RESULT (7) or REPORT_FAILED (8),
                // which pass null to onAttentionResult on failure.
                showloading();
                this.dataController.followUsers((List) message.obj);
                return;
            case 7:
                dismissLoading();
                this.contentView.onAttentionResult((ResponseBaseModel) message.obj);
                return;
            case 8:
                dismissLoading();
                this.contentView.onAttentionResult(null);
                return;
            case 9:
                this.dataController.likeDynamic((FeedInfoModel) message.obj);
                return;
            case 10:
                // A null like result is ignored. A success code shows no toast because the message
                // id is 0, and a not-exist code shows the not-exist toast.
                ResponseBaseModel responseBaseModel = (ClickLikeResult) message.obj;
                if (responseBaseModel != null) {
                    showResultCode(responseBaseModel.getCode(), 0);
                    return;
                }
                return;
            case 12:
                final FeedItem feedItem = (FeedItem) message.obj;
                // The menu shows now if hasPendingItem is already set or the login check returns
                // false. Otherwise the flag stays clear, and the callback shows the menu later.
                // Only the first path sets the flag.
                if (hasPendingItem || !LoginChecker.interceptIfNeeded(this, new LoginChecker.LoginCallback() {
                    @Override
                    public void onContinue() {
                        FeedPublishPresenter.contentViewOf(FeedPublishPresenter.this).showFeedActionsMenu(feedItem);
                    }
                })) {
                    hasPendingItem = true;
                    this.contentView.showFeedActionsMenu(feedItem);
                    return;
                }
                return;
            case 13:
                // Paired with case 14 or 15, both of which dismiss the loading spinner. Only 14
                // shows a result toast.
                showloading();
                this.dataController.reportDynamic((DynamicReport.Request) message.obj);
                return;
            case 14:
                dismissLoading();
                // On success the report toast appears. A not-exist code shows the not-exist toast
                // instead, and a null code shows nothing.
                showResultCode((ResultResponse.Code) message.obj, R.string.report_success);
                return;
            case 15:
                dismissLoading();
                return;
            case 16:
                this.dataController.shareDynamic((DynamicShare.Request) message.obj);
                return;
            case 18:
                this.contentView.updateCurrentFeed((FeedInfoModel) message.obj);
                return;
            case 19:
                this.dataController.deleteDynamic((DynamicDelete.Request) message.obj);
                return;
            case 20:
                this.contentView.showDeleteResult((ResultResponse.Code) message.obj);
                return;
            case 21:
                showToastSys(R.string.feed_delete_fail);
                return;
            case 22:
                this.contentView.updateAttentionButton();
                return;
            case 23:
                // Removes the view's pending hide-hint runnable from this handler's queue, so the
                // hint stays visible.
                removeCallbacks(this.contentView.hideHintRunnable);
                return;
            case 24:
                ResponseBaseModel responseBaseModel2 = (ShareRequestModel) message.obj;
                if (responseBaseModel2 != null) {
                    showResultCode(responseBaseModel2.getCode(), 0);
                    return;
                }
                return;
            case 25:
                this.dataController.loadHotList();
                return;
            case 26:
                this.contentView.applyPageData((RecommendContentResult) message.obj);
                return;
            case 27:
                // The local record is deleted first, then the pending item is rebuilt on the
                // background executor so the list reflects the deletion.
                this.dataController.deleteLocalPublish((FeedPublishLocalModel) message.obj);
                TaskExecutor.getInstance().getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        FeedPublishPresenter.this.submitPendingItem();
                    }
                });
                return;
            case 28:
                // The position is the item's index in the view's current models. The from value is
                // 5 for square feeds and 2 otherwise, and the model is passed to
                // VideoDetailActivity under the "feedinfo" key.
                FeedInfoModel feedInfoModel = (FeedInfoModel) message.obj;
                feedInfoModel.setPosition(this.contentView.indexInFeedModels(feedInfoModel));
                if (this.feedConfig.getFeedType() == 2) {
                    feedInfoModel.setFrom(5);
                } else {
                    feedInfoModel.setFrom(2);
                }
                AppNavigator.startActivityWithParcelable(getContext(), VideoDetailActivity.class, "feedinfo", feedInfoModel);
                return;
            case 29:
            // Square and recommend loads that finish without a normal result show the spinner-free
            // failure state. These cases also dismiss the loading dialog, which case 32 does not.
            case 33:
                dismissLoading();
                this.contentView.hideRefreshing();
                this.contentView.onLoadFailed((List) message.obj);
                return;
            case 30:
                this.contentView.showRefreshing();
                // message.obj must be a non-null Integer page number, because it is unboxed. The
                // filter comes from the view at the moment of the request.
                this.dataController.loadSquareList((Integer) message.obj, this.contentView.getFeedFilterState());
                return;
            case 31:
                this.contentView.hideRefreshing();
                this.contentView.onFeedListResponse((FeedListResult) message.obj);
                return;
            case 32:
                this.contentView.hideRefreshing();
                this.contentView.onLoadFailed((List) message.obj);
                return;
            case 34:
                this.dataController.followUserFromFeed((FeedInfoModel) message.obj);
                return;
            case 35:
                this.contentView.applyRegionCodes((DynamicSquareReginoCodeList.Response) message.obj);
                return;
            case 10000:
                dismissLoading();
                this.contentView.hideRefreshing();
                showToastSys(R.string.net_error);
                return;
            default:
                // Codes outside 0 to 35 and 10000 reach these nested switches. Anything unmatched,
                // such as 11 or 17, returns without effect.
                switch (message.what) {
                    case 10019:
                        this.dataController.followUser((FeedItem) message.obj);
                        return;
                    case 10020:
                        dismissLoading();
                        // The whole adapter is refreshed after a follow succeeds, then the spinner
                        // shown by the caller is dismissed.
                        this.contentView.notifyAdapterChanged();
                        showToastSys(R.string.live_attention_success);
                        return;
                    case 10021:
                        dismissLoading();
                        showToastSys(R.string.live_attention_failure);
                        return;
                    default:
                        switch (message.what) {
                            case 20001:
                                this.dataController.getShareUrl((DynamicGetShareUrl.Request) message.obj);
                                return;
                            case 20002:
                                this.contentView.shareFeed((ShareData) message.obj);
                                return;
                            case 20003:
                                showToastSys(R.string.live_share_error);
                                return;
                            default:
                                return;
                        }
                }
        }
    }

    @Override
    public void onError(final Exception exc) {
        // Posted to the UI thread. The pending item is rebuilt first, then the toast is chosen: a
        // null exception shows the generic publish error, VideoNotExistException shows the
        // video-deleted message, and anything else shows publish failure.
        post(new Runnable() {
            @Override
            public void run() {
                FeedPublishPresenter.this.notifyFinished(null);
                if (exc == null) {
                    FeedPublishPresenter.this.showToastSys(R.string.feed_publish_error);
                } else if (exc instanceof DynamicUploadThread.VideoNotExistException) {
                    FeedPublishPresenter.this.showToastSys(R.string.video_had_delete);
                } else {
                    FeedPublishPresenter.this.showToastSys(R.string.feed_publish_failure);
                }
            }
        });
    }

    public void onShareResult(ShareRequestModel shareRequestModel) {
        FeedListView feedListView = this.contentView;
        if (feedListView != null) {
            feedListView.onShareCountResult(shareRequestModel);
        }
    }

    public void onVideoEvent(FollowStatusEvent followStatusEvent) {
        FeedListView feedListView = this.contentView;
        if (feedListView != null) {
            feedListView.onFollowStatusResult(followStatusEvent);
        }
    }

    @Override
    public void onPublishSuccess(final FeedPublishLocalModel localPublishModel) {
        post(new Runnable() {
            @Override
            public void run() {
                notifyFinished(null);
                PublishResponse publishResponse = localPublishModel.getResponse();
                if (feedConfigOf(FeedPublishPresenter.this) != null && feedConfigOf(FeedPublishPresenter.this).getFeedType() == 2) {
                    FeedInfoModel feedInfoModel = new FeedInfoModel();
                    // Review status 1 is kept as 1, and any other value becomes -1. For example, 0
                    // maps to -1 and 2 maps to -1.
                    feedInfoModel.setStatus(publishResponse.getResult().getReviewStatus() != 1 ? -1 : publishResponse.getResult().getReviewStatus());
                    feedInfoModel.setDynamicType(publishResponse.getDynamic().getDynamicType());
                    FeedContentModel feedContentModel = new FeedContentModel();
                    feedContentModel.setCoverUrl(publishResponse.getDynamic().getDynamicContent().getCoverUrl());
                    feedContentModel.setResourceUrls(publishResponse.getDynamic().getDynamicContent().getResourceUrlsList());
                    feedContentModel.setResourceDesp(publishResponse.getDynamic().getDynamicContent().getResourceDesp());
                    feedContentModel.setText(publishResponse.getDynamic().getDynamicContent().getText());
                    feedInfoModel.setContent(feedContentModel);
                    FeedUserModel feedUserModel = new FeedUserModel();
                    feedUserModel.setUid(UserSession.getUserId());
                    feedUserModel.setUserName(UserSession.getUserName());
                    feedUserModel.setAvatar(UserSession.getAvatarUrl());
                    feedUserModel.setVipLevel(UserSession.getUserVipGrade());
                    feedInfoModel.setUserInfo(feedUserModel);
                    // From 5 matches the value case 28 uses for square feeds, and the creation
                    // time is the device clock, not a server time.
                    feedInfoModel.setFrom(5);
                    feedInfoModel.setDynamicId(publishResponse.getResult().getDynamicId());
                    feedInfoModel.setRid(publishResponse.getResult().getRid());
                    feedInfoModel.setCreateTime(System.currentTimeMillis());
                    if (contentViewOf(FeedPublishPresenter.this) != null) {
                        contentViewOf(FeedPublishPresenter.this).showLocalFeed(feedInfoModel);
                    }
                }

                // Review status 0 gives the success toast, and any other status gives the
                // needs-review toast.
                if (publishResponse.getResult().getReviewStatus() == 0) {
                    showToastSys(R.string.feed_publish_success);
                } else {
                    showToastSys(R.string.feed_publish_need_audit);
                }
                // share the new feed right away when a channel was picked and no review is pending
                if (localPublishModel.getShareChannel() > 0 && localPublishModel.getShareChannel() <= 13 && publishResponse.getResult().getReviewStatus() == 0) {
                    // The share helper is created lazily on the first publish that shares, and
                    // reused after that.
                    if (shareHelperOf(FeedPublishPresenter.this) == null) {
                        setShareHelper(FeedPublishPresenter.this, new ShareFeedPresenter(FeedPublishPresenter.this));
                    }
                    String shareCover = localPublishModel.getCoverUrl();
                    // Dynamic type 1 shares with an empty resource URL, and other types use the
                    // local model's resource URL. The title argument is always empty.
                    String shareUrl = localPublishModel.getDynamicType() == 1 ? "" : localPublishModel.getResourceUrl();
                    shareHelperOf(FeedPublishPresenter.this).shareFeed(publishResponse.getResult().getRid(), localPublishModel.getShareChannel(), publishResponse.getResult().getDynamicShareInfo(), "", shareCover, shareUrl);
                }
            }
        });
    }

    @Override
    public void onPublishFailure() {
        post(new Runnable() {
            @Override
            public void run() {
                notifyFinished(null);
                showToastSys(R.string.feed_publish_failure);
                AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
            }
        });
    }
}
