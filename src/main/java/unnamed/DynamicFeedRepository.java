/*
 * Sends each feed request through ApiClient.send with a mapper that turns the raw reply into the
 * model the caller's success callback receives. Every mapper follows the same path: it accepts the
 * reply only when it is a ResultResponse.Result, reads the code, and unpacks the Any payload into
 * the expected protobuf Response only when the code allows it and the payload type matches. The
 * shared converters near the end (toFeedInfoModel, toUserModel, toContentModel and others) turn
 * protobuf messages into local models. Several mappers also post results on EventDispatcher, put
 * entries into DataCenter.feedCache or write to AppDatabase. Each mapper catches its own
 * exceptions, logs them through Logger2 and then returns null or a fallback value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedShareModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicLikeOuterClass;
import com.ixdevex.uplive.proto.DynamicLikeUserInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendContent;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.gson.Gson;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态 相关
 */
public class DynamicFeedRepository extends ApiRepository implements DynamicApi2 {

    /**
     * Each request method passes the inherited context field to ApiClient.send, and addDynamic
     * also reads an intent extra from it when it is an Activity.
     */
    public DynamicFeedRepository(Context context) {
        super(context);
    }

    /**
     * 详情
     */
    @Override
    public void getDetail(DynamicDetail.Request request, ApiCallback.SuccessCallback<FeedListState> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The mapper returns a FeedListState whose type gives the outcome: 0 when data was
        // unpacked, 1 when the dynamic no longer exists, and -1 for any other code. A success
        // reply whose payload is not a DynamicDetail.Response, a reply that is not a Result, or an
        // exception gives null instead.
        ApiClient.send(context, request, APIConfigs.getDynamicDetailUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        // The state is created before the code check so that all three outcomes
                        // return the same kind of object.
                        FeedListState state = new FeedListState();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(DynamicDetail.Response.class)) {
                                DynamicDetail.Response response = data.unpack(DynamicDetail.Response.class);
                                state.setType(0);
                                state.setFeedInfo(toFeedInfoModel(response.getDynamicInfo()));
                                // The page slot carries the like count and the count slot carries
                                // the comment count. For example, 12 likes and 3 comments give
                                // page 12 and count 3, so readers of this state must use the same
                                // mapping.
                                state.setPage(state.getFeedInfo().getLikeNum());
                                state.setCount(state.getFeedInfo().getCommentNum());
                                // Likes go into items and comments go into tags. Both converters
                                // return an empty list, never null, when the reply has none.
                                state.setItems(toLikeModels(response.getDynamicLikesList()));
                                state.setTags(toCommentModels(response.getCommentsList()));
                                return state;
                            }
                        } else if (result.getCode() == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
                            state.setType(1);
                            // Posts a DynamicDeletedEvent with SC_SUCCESS and the requested id, in
                            // the same shape deleteDynamic uses after a delete, so subscribers see
                            // a vanished dynamic the same way as a deleted one.
                            DynamicDeletedEvent eventObject = new DynamicDeletedEvent();
                            eventObject.setCode(ResultResponse.Code.SC_SUCCESS);
                            eventObject.setDynamicId(request.getDynamicId());
                            EventDispatcher.post(eventObject);
                            return state;
                        } else {
                            state.setType(-1);
                            return state;
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including the InvalidProtocolBufferException that unpack can
                    // throw, is logged here and falls through to null.
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 广场推荐用户列表
     */
    @Override
    public void getRecommendUsers(DynamicRecommendUsers.Request request, ApiCallback.SuccessCallback<RecommendUsersResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The mapper creates the result before any checks. It therefore returns that result even
        // when the reply is null or not a Result, and in that case both code and users stay unset.
        ApiClient.send(context, request, APIConfigs.getRecommendUsersUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    RecommendUsersResult res = new RecommendUsersResult();
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        res.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(DynamicRecommendUsers.Response.class)) {
                                DynamicRecommendUsers.Response response = data.unpack(DynamicRecommendUsers.Response.class);
                                // Users are set only for a success code, a matching payload and a
                                // non-empty list. A successful reply with no users leaves the
                                // users field unset rather than empty.
                                if (CollectionHelper.isNotEmpty(response.getDynamicUserInfosList())) {
                                    List<FeedUserModel> list = new ArrayList<>();
                                    for (DynamicUserInfoOuterClass.DynamicUserInfo userInfo : response.getDynamicUserInfosList()) {
                                        list.add(toUserModel(userInfo));
                                    }
                                    res.setUsers(list);
                                }
                            }
                        }
                    }
                    return res;
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 广场区域Code列表
     */
    @Override
    public void getRegionCodeList(ApiCallback.SuccessCallback<DynamicSquareReginoCodeList.Response> successCallback) {
        // Sends no request body and gives no error callback. The mapper returns the unpacked
        // protobuf response itself, or null when any check fails or an exception is thrown.
        ApiClient.send(context, null, APIConfigs.getSquareRegionCodeListUrl(), raw -> {
            try {
                if (raw != null && raw instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) raw;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = result.getData();
                        if (data.is(DynamicSquareReginoCodeList.Response.class)) {
                            return data.unpack(DynamicSquareReginoCodeList.Response.class);
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
            return null;
        }, successCallback, null);
    }

    /**
     * 广场
     */
    @Override
    public void getSquareList(DynamicSquareList.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Parsing is done in parseSquareListResponse. The lambda captures the request so the page
        // number can be copied into the result.
        ApiClient.send(context, request, APIConfigs.getSquareListUrl(), raw -> parseSquareListResponse(request, raw), successCallback, errorCallback);
    }

    @Override
    public void getLikeList(DynamicLikeList.Request request, ApiCallback.SuccessCallback<LikeListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Returns a LikeListResult only for a success code with a DynamicLikeList.Response
        // payload, and null in every other case. A reply with no likes still gives a result with
        // an empty user list and the like count the server reported.
        ApiClient.send(context, request, APIConfigs.getLikeListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        LikeListResult res = new LikeListResult();
                        List<FeedLikeUserModel> list = new ArrayList<>();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(DynamicLikeList.Response.class)) {
                                DynamicLikeList.Response response = data.unpack(DynamicLikeList.Response.class);
                                for (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo like : response.getDynamicLikeUserInfosList()) {
                                    list.add(toLikeUserModel(like));
                                }
                                res.setLikeUsers(list);
                                // The like count comes from the response rather than from the list
                                // size, so it can exceed the number of users in this reply.
                                res.setLikeNum(response.getLikeNum());
                                return res;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 点赞
     */
    @Override
    public void clickLike(DynamicClickLike.Request request, ApiCallback.SuccessCallback<ClickLikeResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Unless an exception occurs, the mapper posts the result on EventDispatcher and also
        // returns it. When the reply is not a Result, the result goes out with no code set.
        ApiClient.send(context, request, APIConfigs.getClickLikeUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    ClickLikeResult res = new ClickLikeResult();
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        res.setCode(result.getCode());
                        // This check runs before the success branch. A not-exist code therefore
                        // posts a DynamicNotExistEvent and still yields a result that carries that
                        // code.
                        handleDynamicNotExist(result.getCode(), request.getRid());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(DynamicClickLike.Response.class)) {
                                DynamicClickLike.Response response = data.unpack(DynamicClickLike.Response.class);
                                res.setLiked(response.getLiked());
                                // The rid is taken from the request, not the response, so
                                // subscribers can match the result to the item the request was
                                // for.
                                res.setRid(request.getRid());
                                res.setLikeNum(response.getLikeNum());
                            }
                        }
                    }
                    // The post happens inside the mapper, before the success callback runs.
                    EventDispatcher.post(res);
                    return res;
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 分享
     */
    @Override
    public void shareDynamic(DynamicShare.Request request, ApiCallback.SuccessCallback<ShareRequestModel> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Unlike clickLike, this mapper posts and returns the model only when the reply is a
        // Result. Otherwise it returns null and posts nothing.
        ApiClient.send(context, request, APIConfigs.getDynamicShareUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    ShareRequestModel sModel = new ShareRequestModel();
                    // The original request is stored in the model so consumers of the posted event
                    // can tell which dynamic the share was for.
                    sModel.setRequest(request);
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        sModel.setCode(result.getCode());
                        // This runs for every code, so a deleted dynamic is reported even though
                        // the success branch below is skipped.
                        handleDynamicNotExist(result.getCode(), request.getRid());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(DynamicShare.Response.class)) {
                                DynamicShare.Response response = data.unpack(DynamicShare.Response.class);
                                sModel.setShareChannel(response.getShareNum());
                            }

                        }
                        // The model is posted for failed codes too, carrying the code set above.
                        EventDispatcher.post(sModel);
                        return sModel;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }


    /**
     * 动态列表
     */
    @Override
    public void getDynamicList(DynamicList.Request request, ApiCallback.SuccessCallback<FeedListResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Both SC_SUCCESS and SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR are parsed as data, so
        // the result holds whatever list came back and still reports which of the two codes the
        // server sent.
        ApiClient.send(context, request, APIConfigs.getDynamicListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {

                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        FeedListResult feedListResult = new FeedListResult();
                        feedListResult.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS ||
                                result.getCode() == ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR) {
                            Any data = result.getData();
                            if (data.is(DynamicList.Response.class)) {
                                DynamicList.Response response = data.unpack(DynamicList.Response.class);
                                // The response's lastRid is the cursor for the next page. A
                                // request lastRid of 0 is treated as the first page in both
                                // total-count adjustments below.
                                feedListResult.setLastRid(response.getLastRid());
                                feedListResult.setTotalCount(response.getTotalCount());
                                List<DynamicInfoOuterClass.DynamicInfo> dynamicInfos = response.getDynamicInfosList();
                                if (AppUtil.isListNotEmpty(dynamicInfos)) {
                                    //首页且 total_count 为0时，以本页条数作为总数
                                    if (request.getLastRid() == 0 && response.getTotalCount() == 0) {
                                        // For example, on the first page with total_count 0 and 7
                                        // items, the total becomes 7.
                                        feedListResult.setTotalCount(dynamicInfos.size());
                                    }
                                    List<FeedInfoModel> list = new ArrayList<>();
                                    for (DynamicInfoOuterClass.DynamicInfo info : dynamicInfos) {
                                        // Items that isDisplayable rejects are dropped entirely,
                                        // so the list can be shorter than the reply. Only items
                                        // that are both displayable and preloadable go into
                                        // DataCenter.feedCache.
                                        if (DynamicTypeUtils.isDisplayable(info.getDynamicType())) {
                                            FeedInfoModel infoModel = toFeedInfoModel(info);
                                            list.add(infoModel);
                                            if (DynamicTypeUtils.isPreloadable(info.getDynamicType())) {
                                                DataCenter.feedCache.put(DynamicTypeUtils.toDataCenterItem(infoModel));
                                            }
                                        }
                                    }
                                    feedListResult.setFeedInfos(list);
                                } else {
                                    // total_count >0++ dynamic_info 为空，重置零
                                    if (request.getLastRid() == 0 && response.getTotalCount() > 0) {
                                        // For example, if the first page reports total_count 5 but
                                        // sends no items, the total becomes 0 so that it agrees
                                        // with the empty list.
                                        feedListResult.setTotalCount(0);
                                    }
                                }
                            }
                        }
                        // These fields are filled for every Result reply, including error codes,
                        // because cacheFeedList decides whether to write based on uid and
                        // requestLastRid.
                        feedListResult.setRequestLastRid(request.getLastRid());
                        feedListResult.setUid(request.getVuid());
                        // toFeedItems returns null when there are no feed infos, so feedItems can
                        // be null on an empty or failed page.
                        feedListResult.setFeedItems(toFeedItems(feedListResult.getFeedInfos()));
                        // Caching runs inside the mapper, before the success callback. It writes
                        // to the database only for the first page with vuid 0.
                        cacheFeedList(feedListResult);
                        return feedListResult;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);

    }

    /**
     * 动态广场列表接口解析
     */
    private Object parseSquareListResponse(DynamicSquareList.Request request, Object raw) {
        // Returns a FeedListResult for any Result reply, even one with an error code. It returns
        // null only when the reply is not a Result or parsing throws.
        try {
            if (raw != null && raw instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) raw;
                FeedListResult feedListResult = new FeedListResult();
                feedListResult.setPage(request.getPage());
                feedListResult.setCode(result.getCode());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = result.getData();
                    if (data.is(DynamicSquareList.Response.class)) {
                        DynamicSquareList.Response response = data.unpack(DynamicSquareList.Response.class);
                        List<DynamicInfoOuterClass.DynamicInfo> dynamicInfos = response.getDynamicInfosList();
                        // When the server sends no items, totalCount and feedInfos are left unset
                        // rather than set to zero or empty.
                        if (AppUtil.isListNotEmpty(dynamicInfos)) {
                            List<FeedInfoModel> list = new ArrayList<>();
                            for (DynamicInfoOuterClass.DynamicInfo info : dynamicInfos) {
                                if (DynamicTypeUtils.isDisplayable(info.getDynamicType())) {
                                    FeedInfoModel infoModel = toFeedInfoModel(info);
                                    // Every square item is tagged with from = 5, a value that
                                    // toFeedInfoModel itself does not set.
                                    infoModel.setFrom(5);
                                    list.add(infoModel);
                                    if (DynamicTypeUtils.isPreloadable(info.getDynamicType())) {
                                        DataCenter.feedCache.put(DynamicTypeUtils.toDataCenterItem(infoModel));
                                    }
                                }
                            }
                            // The total is the number of kept items, not a server count. For
                            // example, 10 received items with 8 displayable gives 8.
                            feedListResult.setTotalCount(list.size());
                            feedListResult.setFeedInfos(list);
                        }
                    }
                }
                return feedListResult;
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return null;
    }

    /**
     * 发布动态
     */
    @Override
    public void addDynamic(FeedPublishLocalModel local, DynamicAdd.Request request, ApiCallback.SuccessCallback<PublishResponse> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // The mapper builds one PublishResponse that starts with status 1001 and the request. It
        // switches the status to 1000 only on SC_SUCCESS, then posts and returns the response
        // whatever happened before.
        ApiClient.send(context, request, APIConfigs.getDynamicAddUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                PublishResponse message = new PublishResponse();
                message.setStatus(1001);
                message.setRequest(request);
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        message.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // The status is set before the payload check. A success code with an
                            // unexpected payload therefore still ends with status 1000 but has no
                            // response attached.
                            message.setStatus(1000);
                            Any data = result.getData();
                            if (data.is(DynamicAdd.Response.class)) {
                                DynamicAdd.Response response = data.unpack(DynamicAdd.Response.class);
                                message.setResponse(response);
                                Logger2.debug("DynamicAdd", response.toString());
                            }
                            // The local draft is deleted only after success. This inner try keeps
                            // a database error from skipping the capture-path step and the event
                            // post below.
                            try {
                                if (local != null) {
                                    // The response is attached to the local model before the
                                    // delete call receives it.
                                    local.setResponse(message);
                                    AppDatabase.getInstance().getFeedPublishLocalModelDao().delete(local);
                                }
                            } catch (Exception e) {
                                Logger2.error(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                // Only an Activity context has an intent to read. The capture-path extra and the
                // request's cover URL are copied for both success and failure, and a failure here
                // is logged without blocking the post.
                if (context instanceof Activity) {
                    try {
                        Activity activity = (Activity) context;
                        message.setCapturePath(activity.getIntent().getStringExtra(CapturePlaybackDialog.Companion.getExtraCapturePath()));
                        message.setCoverUrl(request.getDynamicContent().getCoverUrl());
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }

                // The response is posted in every outcome, so subscribers see failed publishes
                // with status 1001 as well as successful ones with 1000.
                EventDispatcher.post(message);

                // Because every exception above is caught, this mapper never returns null.
                return message;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Posts a DynamicNotExistEvent for the given rid only when the code is
     * SC_DYNAMIC_NOT_EXIST_OR_DELETED; a null code or any other code does nothing. clickLike,
     * shareDynamic and reportDynamic call it before their success checks.
     */
    public void handleDynamicNotExist(ResultResponse.Code code, long rid) {
        if (code != null && ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED == code) {
            EventDispatcher.post(new DynamicNotExistEvent(rid));
        }
    }

    /**
     * 点赞列表
     */
    @Override
    public void getLikeUsers(DynamicLikeList.Request request, ApiCallback.SuccessCallback<List<LikeItemModel>> successCallback) {
        // Uses the same endpoint as getLikeList, but builds LikeItemModel entries by hand instead
        // of through toUserModel, so official-auth fields are not copied. The rid on each item
        // comes from the request. No error callback is passed.
        ApiClient.send(context, request, APIConfigs.getLikeListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            List<LikeItemModel> list = new ArrayList<>();
                            Any data = result.getData();
                            if (data.is(DynamicLikeList.Response.class)) {
                                DynamicLikeList.Response response = data.unpack(DynamicLikeList.Response.class);

                                for (DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo like : response.getDynamicLikeUserInfosList()) {
                                    LikeItemModel likeModel = new LikeItemModel();
                                    FeedUserModel user = new FeedUserModel();
                                    user.setAvatar(like.getAvatar());
                                    user.setCountryCode(like.getCountryCode());
                                    user.setGender(like.getGender());
                                    user.setUid(like.getUid());
                                    user.setUserName(like.getUserName());
                                    user.setVipLevel(like.getVipLevel());
                                    user.setPremiumInfo(like.getPremiumInfo());
                                    user.setFixedAvartarFramInfo(like.getFixedAvartarFramInfo());
                                    likeModel.setUser(user);
                                    likeModel.setRid(request.getRid());
                                    list.add(likeModel);
                                }
                                // A success reply with no likes returns an empty list. A reply
                                // that is not a Result, another code, an unexpected payload or an
                                // exception returns null.
                                return list;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, null);
    }

    /**
     * 动态推荐内容列表
     */
    @Override
    public void getRegionList(ApiCallback.SuccessCallback<RecommendContentResult> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Calls the recommend-content endpoint with no request body. It returns a
        // RecommendContentResult for any Result reply and null only for a reply that is not a
        // Result or an exception.
        ApiClient.send(context, null, APIConfigs.getRecommendContentUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        RecommendContentResult res = new RecommendContentResult();
                        res.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(DynamicRecommendContent.Response.class)) {
                                DynamicRecommendContent.Response response = data.unpack(DynamicRecommendContent.Response.class);
                                // The raw protobuf contents are kept alongside the FeedItem
                                // wrappers. feedItems stays unset when the list is empty.
                                res.setContents(response.getContentsList());
                                if (AppUtil.isListNotEmpty(response.getContentsList())) {
                                    List<FeedItem> list = new ArrayList<>();
                                    for (int i = 0; i < response.getContentsList().size(); i++) {
                                        FeedItem item = new FeedItem();
                                        // Each wrapper gets item type 8 and holds one content in
                                        // its recommend field, keeping the server's order.
                                        item.itemType = 8;
                                        item.recommend = response.getContentsList().get(i);
                                        list.add(item);
                                    }
                                    res.setFeedItems(list);
                                }
                            }
                        }
                        // A failed code still returns a result, carrying only that code.
                        return res;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    @Override
    public void getShareUrl(DynamicGetShareUrl.Request request, ApiCallback.SuccessCallback<ShareData> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Returns ShareData only for a success code with the expected payload, and null otherwise.
        // The request is attached first so the result can be tied back to it.
        ApiClient.send(context, request, APIConfigs.getDynamicShareLinkUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        ShareData shareData = new ShareData();
                        shareData.setShareRequest(request);
                        shareData.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(DynamicGetShareUrl.Response.class)) {
                                DynamicGetShareUrl.Response response = data.unpack(DynamicGetShareUrl.Response.class);
                                shareData.setTitle(response.getTitle());
                                // The share URL field is filled from the response's desc field.
                                shareData.setShareUrl(response.getDesc());
                                // Channel items are set only when the server sends at least one,
                                // converted one per ShareInfo in order; otherwise shareItems stays
                                // unset.
                                if (AppUtil.isListNotEmpty(response.getShareInfosList())) {
                                    List<ShareChannelItem> list = new ArrayList<>();
                                    for (DynamicGetShareUrl.ShareInfo info : response.getShareInfosList()) {
                                        list.add(toShareChannelModel(info));
                                    }
                                    shareData.setShareItems(list);
                                }
                                return shareData;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 获取评论列表
     */
    @Override
    public void getCommentList(DynamicCommentList.Request request, ApiCallback.SuccessCallback<List<CommentItem>> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Any Result reply yields a list: the converted comments on success, or an empty list for
        // other codes or an unexpected payload. Only a reply that is not a Result, or an
        // exception, gives null.
        ApiClient.send(context, request, APIConfigs.getCommentListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        List<CommentItem> data = new ArrayList<>();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any resultAny = result.getData();
                            if (resultAny.is(DynamicCommentList.Response.class)) {
                                DynamicCommentList.Response response = resultAny.unpack(DynamicCommentList.Response.class);
                                data.addAll(toCommentModels(response.getDynamicCommentsList()));
                            }
                        }
                        return data;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return null;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 删除动态
     */
    @Override
    public void deleteDynamic(DynamicDelete.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // Posts a DynamicDeletedEvent for every Result reply, carrying the server code, the
        // dynamic id and the rid, and returns the same code. A reply that is not a Result, or an
        // exception, returns UNRECOGNIZED and posts no event.
        ApiClient.send(context, request, APIConfigs.getDynamicDeleteUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        DynamicDeletedEvent eventObject = new DynamicDeletedEvent();
                        eventObject.setCode(result.getCode());
                        eventObject.setDynamicId(request.getDynamicId());
                        eventObject.setRid(request.getRid());
                        EventDispatcher.post(eventObject);
                        // The raw server code is handed to the success callback, so the caller
                        // must check it against SC_SUCCESS itself.
                        return result.getCode();
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, successCallback, errorCallback);
    }

    /**
     * 举报
     */
    @Override
    public void reportDynamic(DynamicReport.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> successCallback, ApiCallback.ErrorCallback errorCallback) {
        // For any Result reply, returns the server code after posting a DynamicNotExistEvent if
        // the dynamic is gone. Otherwise it returns UNRECOGNIZED.
        ApiClient.send(context, request, APIConfigs.getDynamicReportUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object raw) {
                try {
                    if (raw != null && raw instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) raw;
                        handleDynamicNotExist(result.getCode(), request.getRid());
                        return result.getCode();
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Always returns a new list in input order. The list is empty when AppUtil.isListNotEmpty
     * rejects the input.
     */
    public List<CommentItem> toCommentModels(List<DynamicCommentOuterClass.DynamicComment> responses) {
        List<CommentItem> list = new ArrayList<>();
        if (AppUtil.isListNotEmpty(responses)) {
            for (DynamicCommentOuterClass.DynamicComment comment : responses) {
                list.add(toCommentModel(comment));
            }
        }
        return list;
    }

    /**
     * Returns null, not an empty list, when CollectionHelper.isNotEmpty rejects the input, so
     * callers must check for null before iterating.
     */
    public List<FeedItem> toFeedItems(List<FeedInfoModel> list) {
        if (CollectionHelper.isNotEmpty(list)) {
            List<FeedItem> retList = new ArrayList<>();
            for (FeedInfoModel info : list) {
                retList.add(FeedItem.fromFeedInfo(info));
            }
            return retList;
        }
        return null;
    }

    /**
     * Builds one LikeItemModel per like, with user, rid and pid. hasContent is true only when the
     * like's content string is non-empty.
     */
    public List<LikeItemModel> toLikeModels(List<DynamicLikeOuterClass.DynamicLike> responses) {
        List<LikeItemModel> list = new ArrayList<>();
        if (AppUtil.isListNotEmpty(responses)) {
            for (DynamicLikeOuterClass.DynamicLike item : responses) {
                LikeItemModel info = new LikeItemModel();
                info.setUser(toUserModel(item.getUserInfo()));
                info.setRid(item.getRid());
                info.setPid(item.getPid());
                info.setHasContent(!item.getContent().isEmpty());
                list.add(info);
            }
        }
        return list;
    }

    /**
     * proto convert to Model
     */
    public FeedUserModel toUserModel(DynamicUserInfoOuterClass.DynamicUserInfo userInfo) {
        // A null input yields an empty FeedUserModel rather than null, so callers such as
        // toCommentModel and toFeedInfoModel always get an object back.
        FeedUserModel userModel = new FeedUserModel();
        if (userInfo != null) {
            userModel.setAvatar(userInfo.getAvatar());
            userModel.setCountryCode(userInfo.getCountryCode());
            userModel.setGender(userInfo.getGender());
            userModel.setUid(userInfo.getUid());
            userModel.setUserName(userInfo.getUserName());
            userModel.setOfficialAuth(userInfo.getOfficialAuth());
            userModel.setOfficialAuthContent(userInfo.getOfficialAuthContent());
            userModel.setVipLevel(userInfo.getVipLevel());
            userModel.setPremiumInfo(userInfo.getPremiumInfo());
            userModel.setFixedAvartarFramInfo(userInfo.getFixedAvartarFramInfo());
            // Copies the whole official-auth list from the proto into the model.
            userModel.setOfficialAuthInfos(userInfo.getOfficialAuthListList());
        }
        return userModel;
    }

    public FeedLikeUserModel toLikeUserModel(DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo userInfo) {
        // Like toUserModel, this returns an empty model for null input. It also copies the dynamic
        // id, grade and signature, and leaves out the official-auth fields.
        FeedLikeUserModel userModel = new FeedLikeUserModel();
        if (userInfo != null) {
            userModel.setAvatar(userInfo.getAvatar());
            userModel.setCountryCode(userInfo.getCountryCode());
            userModel.setGender(userInfo.getGender());
            userModel.setUid(userInfo.getUid());
            userModel.setUserName(userInfo.getUserName());
            userModel.setDynamicId(userInfo.getDynamicId());
            userModel.setGrade(userInfo.getGrade());
            userModel.setSignature(userInfo.getSignature());
            userModel.setVipLevel(userInfo.getVipLevel());
            userModel.setPremiumInfo(userInfo.getPremiumInfo());
            userModel.setFixedAvartarFramInfo(userInfo.getFixedAvartarFramInfo());
        }
        return userModel;
    }

    /**
     * Unlike the user converters, this returns null for null input, so a FeedInfoModel's share
     * model can be null.
     */
    public FeedShareModel toShareModel(DynamicShareInfoOuterClass.DynamicShareInfo shareInfo) {
        if (shareInfo != null) {
            FeedShareModel model = new FeedShareModel();
            model.setFacebookShareUrl(shareInfo.getFacebookShareUrl());
            model.setDesc(shareInfo.getDesc());
            model.setShareUrl(shareInfo.getShareUrl());
            model.setTitle(shareInfo.getTitle());
            return model;
        }
        return null;
    }

    public ShareChannelItem toShareChannelModel(DynamicGetShareUrl.ShareInfo info) {
        // Returns an empty channel item, not null, for null input.
        ShareChannelItem channelItem = new ShareChannelItem();
        if (info != null) {
            channelItem.setChannel(info.getChannel());
            channelItem.setUrl(info.getUrl());
        }
        return channelItem;
    }

    /**
     * Returns null for null content. When ignoreFilter is true the text goes through
     * SensitiveWordFilter.maskWords; when it is false the text is copied unchanged.
     */
    public FeedContentModel toContentModel(DynamicContentOuterClass.DynamicContent content, boolean ignoreFilter) {
        if (content != null) {
            FeedContentModel contentModel = new FeedContentModel();
            contentModel.setCoverUrl(content.getCoverUrl());
            contentModel.setLocation(content.getLocation());
            contentModel.setResourceUrls(content.getResourceUrlsList());
            contentModel.setText(ignoreFilter ? SensitiveWordFilter.maskWords(content.getText()) : content.getText());
            // The video-source user goes through toUserModel, so the result always has a user
            // object.
            contentModel.setUserModel(toUserModel(content.getVideoSourceUserInfo()));
            contentModel.setResourceDesp(content.getResourceDesp());
            return contentModel;
        }
        return null;
    }

    @NonNull
    public CommentItem toCommentModel(DynamicCommentOuterClass.DynamicComment comment) {
        CommentItem commentModel = new CommentItem();
        commentModel.setUserInfo(toUserModel(comment.getUserInfo()));
        commentModel.setReplyUserInfo(toUserModel(comment.getReplyUserInfo()));
        commentModel.setContent(comment.getContent() != null ? comment.getContent().getText() : "");
        commentModel.setDynamicId(comment.getDynamicId());
        commentModel.setPid(comment.getPid());
        commentModel.setRid(comment.getRid());
        // Multiplies by 1000L, so 42 becomes 42000. The long literal forces long arithmetic, so a
        // large int value cannot overflow.
        commentModel.setCreateTime(comment.getCreateTime() * 1000L);
        return commentModel;
    }

    /**
     * Copies a DynamicInfo field by field into a new FeedInfoModel. The three timestamps are
     * multiplied by 1000, and content, user and share info go through their own converters.
     */
    public FeedInfoModel toFeedInfoModel(DynamicInfoOuterClass.DynamicInfo info) {
        FeedInfoModel model = new FeedInfoModel();
        model.setCommentNum(info.getCommentNum());
        // An official value of 1 keeps the text as sent; any other value, including 0, sends it
        // through maskWords.
        model.setContent(toContentModel(info.getContent(), info.getOfficial() != 1));
        model.setCreateTime(info.getCreateTime() * 1000L);
        model.setDynamicId(info.getDynamicId());
        model.setDynamicType(info.getDynamicType());
        model.setLiked(info.getLiked());
        model.setLikeNum(info.getLikeNum());
        model.setRid(info.getRid());
        model.setShareNum(info.getShareNum());
        model.setStatus(info.getStatus());
        // The update time is scaled by 1000 in the same way as the create time.
        model.setUpdateTime(info.getUpdateTime() * 1000L);
        model.setUserInfo(toUserModel(info.getUserInfo()));
        model.setOfficial(info.getOfficial());
        model.setShareModel(toShareModel(info.getDynamicShareInfo()));
        model.setPlayNum(info.getPlayNum());
        model.setFollowStatus(info.getFollowStatus());
        model.setLiveInfo(info.getLiveInfo());
        // The topic id and name are passed together in a single setter call.
        model.setTopicInfo(info.getTopicId(), info.getTopicName());
        model.setAb(info.getAb());
        model.setSquareStatus(info.getSquareStatus());
        return model;
    }

    /**
     * Writes to the database only for results with SC_SUCCESS or
     * SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR, uid 0 and requestLastRid 0. For example, 5 items
     * clear the table and insert 5 rows, while no items clear the table and leave it empty.
     */
    public void cacheFeedList(FeedListResult result) {
        try {
            if (result != null && (ResultResponse.Code.SC_SUCCESS == result.getCode() ||
                    ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR == result.getCode())) {
                if (result.getUid() == 0 && result.getRequestLastRid() == 0) {
                    try {
                        EntityDao dao = AppDatabase.getInstance().getFeedInfoModelDao();
                        if (dao != null) {
                            // Clearing first makes the table hold exactly the latest first page,
                            // dropping rows the new reply no longer contains.
                            dao.deleteAll();
                            if (CollectionHelper.isNotEmpty(result.getFeedInfos())) {
                                // Must run before the insert so the string fields are already
                                // filled on the models handed to insertOrReplaceInTx.
                                serializeFeedFields(result.getFeedInfos());
                                dao.insertOrReplaceInTx(result.getFeedInfos());
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Serializes the share, content and user models into their string fields with one Gson
     * instance, mutating the given models in place. Under Gson's default settings, a null model
     * becomes the string "null".
     */
    public void serializeFeedFields(List<FeedInfoModel> list) {
        Gson gson = new Gson();
        if (CollectionHelper.isNotEmpty(list)) {
            for (FeedInfoModel model : list) {
                model.setShareStr(gson.toJson(model.getShareModel()));
                model.setCotentStr(gson.toJson(model.getContent()));
                model.setUserinfoStr(gson.toJson(model.getUserInfo()));
            }
        }
    }
}
