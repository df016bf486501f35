/*
 * Drives the feed screen. It reads unfinished local publishes and cached feed rows from the local
 * database on a background executor, and calls the dynamic and user APIs for lists, likes, shares,
 * deletes, reports, follows, region codes, square lists and hot lists. Each outcome goes to the
 * bound view as a numbered message through sendMessage or sendEmptyMessage. The only state of its
 * own is the FeedConfig given at construction, which decides whether the cache is loaded and
 * whether local publishes join a first page. Cached rows hold content, user and share as JSON
 * strings, so parseFeedJson must run before toFeedItems reads them.
 */
package unnamed;

import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.gd.FeedInfoModelDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FeedPresenter extends BasePresenter3 {


    /**
     * Set once in the constructor and may be null. It is read by loadFeedsIfNeeded and, through
     * getFeedConfig, by the loadDynamicList callback.
     */
    private FeedConfig feedConfig;



    public FeedPresenter(BaseDialogView bindView, FeedConfig feedConfig) {
        super(bindView);
        this.feedConfig = feedConfig;
    }

    /**
     * Reads every FeedPublishLocalModel row synchronously. It returns null when the DAO is
     * unavailable or the read throws, so the list callbacks can pass null on to the view.
     */
    private List<FeedPublishLocalModel> loadLocalPublishes() {
        try {
            EntityDao<FeedPublishLocalModel, Long> feedPublishLocalModelDao = AppDatabase.getInstance().getFeedPublishLocalModelDao();
            if (feedPublishLocalModelDao != null) {
                List<FeedPublishLocalModel> feedPublishLocalModels = feedPublishLocalModelDao.loadAll();
                return feedPublishLocalModels;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }


    /**
     * Starts the cache load only for a missing config, or for vuid 0 together with feed type 2;
     * any other config does nothing. The work runs on the TaskExecutor, so the database reads stay
     * off the caller's thread.
     */
    public void loadFeedsIfNeeded() {
        if (feedConfig == null || (feedConfig.getVuid() == 0 && feedConfig.getFeedType() == 2)) {
            TaskExecutor.getInstance().execute(() -> {
                loadFeedsInBackground();
            });
        }

    }

    /**
     * Builds one list with an optional drafts item first and the cached feeds after it, newest
     * CreateTime first, then posts it as message 4.
     */
    private void loadFeedsInBackground() {
        List<FeedItem> feedItems = new ArrayList<>();
        try {
            //添加本地未发布完成的草稿Item
            EntityDao<FeedPublishLocalModel, Long> feedPublishLocalModelDao = AppDatabase.getInstance().getFeedPublishLocalModelDao();
            if (feedPublishLocalModelDao != null) {
                List<FeedPublishLocalModel> feedPublishLocalModels = feedPublishLocalModelDao.loadAll();
                if (AppUtil.isListNotEmpty(feedPublishLocalModels)) {
                    FeedItem localPublishItem = new FeedItem();
                    localPublishItem.itemType = 9;
                    localPublishItem.subtype = 8;
                    localPublishItem.publishingItems = feedPublishLocalModels;
                    feedItems.add(localPublishItem);
                }
            }

            //添加本地Feed缓存item
            EntityDao<FeedInfoModel, Long> feedInfoModelDao = AppDatabase.getInstance().getFeedInfoModelDao();
            if (feedInfoModelDao != null) {
                List<FeedInfoModel> feedInfoModelList = feedInfoModelDao.queryBuilder().orderDesc(FeedInfoModelDao.Properties.CreateTime).list();
                if (CollectionUtils.isNotEmpty(feedInfoModelList)) {
                    // The JSON string columns must become objects before FeedItem.fromModel reads
                    // them.
                    parseFeedJson(feedInfoModelList);
                    List<FeedItem> feedItemsCache = toFeedItems(feedInfoModelList);
                    if (AppUtil.isListNotEmpty(feedItemsCache)) {
                        feedItems.addAll(feedItemsCache);
                    }
                    // Message 4 goes out only when the cache has rows and the view's context is
                    // not finishing. With an empty cache nothing is posted, even if a drafts item
                    // was built. The cast needs baseView to be a BaseDialogView; otherwise the
                    // exception is logged by the catch below.
                    if (baseView != null && !((BaseDialogView) baseView).getContext().isFinishing()) {
                        sendMessage(4, feedItems);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Fills each model's content, user and share objects from its string columns using one Gson
     * instance. A null column leaves the matching object null. A malformed string makes Gson
     * throw, which loadFeedsInBackground catches and logs.
     */
    public void parseFeedJson(List<FeedInfoModel> feedInfoModelList) {
        Gson gson = new Gson();
        if (CollectionUtils.isNotEmpty(feedInfoModelList)) {
            for (FeedInfoModel feedInfoModel : feedInfoModelList) {
                feedInfoModel.setContent(gson.fromJson(feedInfoModel.getCotentStr(), FeedContentModel.class));
                feedInfoModel.setUserInfo(gson.fromJson(feedInfoModel.getUserinfoStr(), FeedUserModel.class));
                feedInfoModel.setShareModel(gson.fromJson(feedInfoModel.getShareStr(), FeedShareModel.class));
            }
        }
    }

    /**
     * Wraps all local publishes in one item of type 9, subtype 8, the same shape
     * loadFeedsInBackground puts first. Returns null when there are none, when the DAO is
     * unavailable, or when the read fails.
     */
    public FeedItem buildLocalPublishItem() {
        try {
            EntityDao<FeedPublishLocalModel, Long> feedPublishLocalModelDao = AppDatabase.getInstance().getFeedPublishLocalModelDao();
            if (feedPublishLocalModelDao != null) {
                List<FeedPublishLocalModel> feedPublishLocalModels = feedPublishLocalModelDao.loadAll();
                if (AppUtil.isListNotEmpty(feedPublishLocalModels)) {
                    FeedItem localPublishItem = new FeedItem();
                    localPublishItem.itemType = 9;
                    localPublishItem.subtype = 8;
                    localPublishItem.publishingItems = feedPublishLocalModels;
                    return localPublishItem;
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }

    /**
     * Converts the models in order with FeedItem.fromModel. An empty or null list yields null
     * rather than an empty list, and handleSquareResult stores that null as is.
     */
    public List<FeedItem> toFeedItems(List<FeedInfoModel> feedInfoModelList) {
        if (CollectionUtils.isNotEmpty(feedInfoModelList)) {
            List<FeedItem> feedItems = new ArrayList<>();
            for (FeedInfoModel feedInfoModel : feedInfoModelList) {
                FeedItem feedItem = FeedItem.fromModel(feedInfoModel);
                feedItems.add(feedItem);
            }
            return feedItems;
        }
        return null;
    }

    /**
     * Deletes on the executor and returns at once. Failures are only logged, and no message is
     * posted either way.
     */
    public void deleteLocalPublish(final FeedPublishLocalModel feedPublishLocalModel) {
        TaskExecutor.getInstance().execute(() -> {
            try {
                EntityDao<FeedPublishLocalModel, Long> feedPublishLocalModelDao = AppDatabase.getInstance().getFeedPublishLocalModelDao();
                if (feedPublishLocalModelDao != null) {
                    feedPublishLocalModelDao.delete(feedPublishLocalModel);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        });
    }

    public void reportDynamic(DynamicReport.Request request) {
        DynamicApi.reportDynamic(request, new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code result) {
                // Any non-null code, success or not, is posted as 14; only a null code posts 15.
                if (result != null) {
                    sendMessage(14, result);
                } else {
                    sendEmptyMessage(15);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(10000);
            }
        });

    }

    /**
     * Does nothing for a null model. An empty string replaces a null or empty M1, because protobuf
     * setters reject null.
     */
    public void likeDynamic(FeedInfoModel info) {
        if (info != null) {
            DynamicClickLike.Request request = DynamicClickLike.Request.newBuilder()
                    .setRid(info.getRid())
                    .setAb(TextUtils.isEmpty(info.getM1()) ? "" : info.getM1())
                    .build();
            DynamicApi.likeDynamic(request, new ApiCallback.SuccessCallback<ClickLikeResult>() {
                @Override
                public void onSuccess(ClickLikeResult result) {
                    sendMessage(10, result);
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public void onError(Object apiModel) {
                    sendEmptyMessage(10000);
                }
            });
        }
    }

    public void loadDynamicList(DynamicList.Request request) {
        DynamicApi.getDynamicList(request, new ApiCallback.SuccessCallback<FeedListResult>() {
            @Override
            public void onSuccess(FeedListResult result) {
                // A null or non-SC_SUCCESS result posts 5 with the local publishes, and a
                // transport error posts 29 with them. In both cases that list may be null.
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                    // Local publishes join only the first page (lastRid 0), and only when a config
                    // exists and one of these holds: vuid is 0, vuid is the signed-in user with
                    // showPublishing on, or feed type is 2. Example: the user's own feed with
                    // showPublishing off and feed type 1 gets no local publishes.
                    if (request.getLastRid() == 0
                            && getFeedConfig(FeedPresenter.this) != null
                            && (getFeedConfig(FeedPresenter.this).getVuid() == 0 || (getFeedConfig(FeedPresenter.this).getVuid() == UserSession.getUserId() && getFeedConfig(FeedPresenter.this).isShowPublishing()) || getFeedConfig(FeedPresenter.this).getFeedType() == 2)) {
                        result.addLocalPublishes(getLocalPublishes(FeedPresenter.this));
                    }
                    sendMessage(1, result);
                } else {
                    //暂停或者失败也把待发布和发布失败item刷新出来
                    sendMessage(5, getLocalPublishes(FeedPresenter.this));
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                //暂停或者失败也把待发布和发布失败item刷新出来
                sendMessage(29, getLocalPublishes(FeedPresenter.this));
            }
        });
    }

    public void loadRecommendUsers() {
        DynamicApi.getRecommendUsers(DynamicRecommendUsers.Request.newBuilder().build(), new ApiCallback.SuccessCallback<RecommendUsersResult>() {
            @Override
            public void onSuccess(RecommendUsersResult result) {
                // A null result posts nothing, so the view gets no reply in that case.
                if (result != null) {
                    sendMessage(3, result);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void shareDynamic(DynamicShare.Request request) {
        DynamicApi.shareDynamic(request, new ApiCallback.SuccessCallback<ShareRequestModel>() {
            @Override
            public void onSuccess(ShareRequestModel response) {
                // The response is posted as 24 with no null or code check.
                sendMessage(24, response);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(10000);
            }
        });
    }


    public void deleteDynamic(DynamicDelete.Request request) {
        DynamicApi.deleteDynamic(request, new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(ResultResponse.Code result) {
                // Non-null codes of any value post 20; null posts 21.
                if (result != null) {
                    sendMessage(20, result);
                } else {
                    sendEmptyMessage(21);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(10000);
            }
        });
    }

    public void loadRegionCodes() {
        DynamicApi.getRegionCodeList(new ApiCallback.SuccessCallback<DynamicSquareReginoCodeList.Response>() {
            @Override
            public void onSuccess(DynamicSquareReginoCodeList.Response result) {
                // Posts 35 only when there are at least two region codes. Zero or one code, a null
                // result, or a failed call posts nothing, since no error callback is passed.
                if (result != null && result.getRegionCodeListCount() > 1) {
                    sendMessage(35, result);
                }
            }
        });
    }

    /**
     * feedItem.feedInfo and its user info must be non-null, because the uid is read while the
     * request is built. On success followStatus is set to 1 before 10020 is posted, so the view
     * reads the new state.
     */
    public void followUser(final FeedItem feedItem) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setAddFriend(false)
                .setFuid(feedItem.feedInfo.getUserInfo().getUid()).build();
        UserApi.followUser(request, new ApiCallback.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel result) {
                if (result == null) {
                    sendEmptyMessage(10021);
                } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    AnalyticsTracker.onAdjustFocusEvent();
                    feedItem.followStatus = 1;
                    sendEmptyMessage(10020);
                } else {
                    onFollowError(FeedPresenter.this, result);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(10000);
            }
        });

    }

    /**
     * Static bridge for the anonymous callback. It passes the result to the inherited
     * handleFollowFailure.
     */
    public static void onFollowError(FeedPresenter presenter, FollowUserModel result) {
        presenter.handleFollowFailure(result);
    }

    /**
     * Same flow as followUser, except that it updates the FeedInfoModel and handles
     * SC_FOLLOW_ADD_LIMIT itself by dismissing loading and showing a toast. Any exception there,
     * such as baseView being null or not a BaseDialogView, is swallowed.
     */
    public void followUserFromFeed(final FeedInfoModel feedInfoModel) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setAddFriend(false)
                .setFuid(feedInfoModel.getUserInfo().getUid()).build();
        UserApi.followUser(request, new ApiCallback.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(FollowUserModel result) {
                if (result == null) {
                    sendEmptyMessage(10021);
                } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    AnalyticsTracker.onAdjustFocusEvent();
                    feedInfoModel.setFollowStatus(1);
                    sendEmptyMessage(10020);
                } else if (result.getCode() == ResultResponse.Code.SC_FOLLOW_ADD_LIMIT) {
                    try {
                        ((BaseDialogView) baseView).dismissLoading();
                        ((BaseDialogView) baseView).showToastShort(R.string.can_not_see_action);
                    } catch (Exception e) {
                    }
                } else {
                    onFollowErrorRetry(FeedPresenter.this, result);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(10000);
            }
        });
    }

    public static void onFollowErrorRetry(FeedPresenter presenter, FollowUserModel result) {
        presenter.handleFollowFailure(result);
    }

    /**
     * Follows every uid in one request. A null result posts 8, any non-null result posts 7
     * whatever its code, and a transport error posts 10000.
     */
    public void followUsers(List<Long> fuids) {
        FollowUserMultiAdd.Request request = FollowUserMultiAdd.Request.newBuilder().addAllFuids(fuids).build();
        UserApi.followUsers(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
                if (result != null) {
                    sendMessage(7, result);
                } else {
                    sendEmptyMessage(8);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(10000);
            }
        });


    }

    /**
     * Static access to the config for the callbacks in loadDynamicList; the value may be null.
     */
    public static FeedConfig getFeedConfig(FeedPresenter presenter) {
        return presenter.feedConfig;
    }

    /**
     * Without a filter only the page is set, so gender, the hot flag and the region code keep
     * their protobuf defaults. The page is captured so that handleSquareResult can post it back
     * with the result.
     */
    public void loadSquareList(final int page, SquareFilter filter) {
        DynamicSquareList.Request.Builder builder = DynamicSquareList.Request.newBuilder();
        builder.setPage(page);
        if (filter != null) {
            builder.setGender(filter.getGender())
                    .setIsHot(filter.isHot())
                    .setRegionCode(filter.getRegionCode());
        }
        DynamicApi.getSquareList(builder.build(), result -> {
            handleSquareResult(page, result);
        }, error -> {
            handleSquareError(error);
        });

    }

    /**
     * The error object is ignored; the view only receives 33.
     */
    private void handleSquareError(Object error) {
        sendMessage(33, null);
    }

    /**
     * On success the raw list is converted and stored on the result as its items, which is null
     * for an empty list. A null or non-success result posts 32 with null.
     */
    private void handleSquareResult(final int page, FeedListResult result) {
        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            result.setItems(toFeedItems(result.getList()));
            sendMessageWithArg(31, result, page);
        } else {
            sendMessage(32, null);
        }
    }

    /**
     * Answers 20002 with the share data, or 20003 when there is none or the request failed.
     */
    public void getShareUrl(DynamicGetShareUrl.Request request) {
        repository.getShareUrl(request, new ApiCallback.SuccessCallback<ShareData>() {
            @Override
            public void onSuccess(ShareData result) {
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(20002, result);
                } else {
                    sendEmptyMessage(20003);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendEmptyMessage(20003);
            }
        });
    }

    /**
     * Static bridge for the anonymous callbacks. It returns a raw List that may be null.
     */
    public static List getLocalPublishes(FeedPresenter presenter) {
        return presenter.loadLocalPublishes();
    }

    /**
     * Always answers with 26: the result when it succeeded with at least one item, otherwise null,
     * transport errors included.
     */
    public void loadHotList() {
        DynamicApi.getHotList(new ApiCallback.SuccessCallback<RecommendContentResult>() {
            @Override
            public void onSuccess(RecommendContentResult result) {
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS && AppUtil.isListNotEmpty(result.getItems())) {
                    sendMessage(26, result);
                } else {
                    sendMessage(26, null);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object apiModel) {
                sendMessage(26, null);
            }
        });
    }

}
