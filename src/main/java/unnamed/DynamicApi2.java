/*
 * Declares the asynchronous feed calls for listing, detail, likes, comments, reports, shares,
 * publishing, deleting and recommendations. Each method returns nothing and hands its result to a
 * success callback. Thirteen of the fifteen methods also take an error callback. Most take a
 * protobuf request built by the caller, while getRegionList and getRegionCodeList take none.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public interface DynamicApi2 {
    /**
     * Takes no request object; the region recommendation comes back as a RecommendContentResult.
     */
    void getRegionList(ApiCallback.SuccessCallback<RecommendContentResult> success, ApiCallback.ErrorCallback error);

    void getSquareList(DynamicSquareList.Request request, ApiCallback.SuccessCallback<FeedListResult> success, ApiCallback.ErrorCallback error);

    void getDynamicList(DynamicList.Request request, ApiCallback.SuccessCallback<FeedListResult> success, ApiCallback.ErrorCallback error);

    /**
     * Unlike the two list calls above, the detail arrives as a FeedListState rather than a
     * FeedListResult.
     */
    void getDetail(DynamicDetail.Request request, ApiCallback.SuccessCallback<FeedListState> success, ApiCallback.ErrorCallback error);

    /**
     * The result is only a ResultResponse code, and deleteDynamic reports the same way.
     */
    void reportDynamic(DynamicReport.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> success, ApiCallback.ErrorCallback error);

    void clickLike(DynamicClickLike.Request request, ApiCallback.SuccessCallback<ClickLikeResult> success, ApiCallback.ErrorCallback error);

    /**
     * Takes the locally stored publish model as well as the protobuf request, and reports a
     * PublishResponse.
     */
    void addDynamic(FeedPublishLocalModel feedPublishLocalModel, DynamicAdd.Request request, ApiCallback.SuccessCallback<PublishResponse> success, ApiCallback.ErrorCallback error);

    void getLikeList(DynamicLikeList.Request request, ApiCallback.SuccessCallback<LikeListResult> success, ApiCallback.ErrorCallback error);

    /**
     * Takes only a success callback, so this method gives the caller no way to react to a failure.
     */
    void getRegionCodeList(ApiCallback.SuccessCallback<DynamicSquareReginoCodeList.Response> success);

    void shareDynamic(DynamicShare.Request request, ApiCallback.SuccessCallback<ShareRequestModel> success, ApiCallback.ErrorCallback error);

    void getShareUrl(DynamicGetShareUrl.Request request, ApiCallback.SuccessCallback<ShareData> success, ApiCallback.ErrorCallback error);

    /**
     * Uses the same request type as getLikeList but delivers a plain list of LikeItemModel, and it
     * has no error callback.
     */
    void getLikeUsers(DynamicLikeList.Request request, ApiCallback.SuccessCallback<List<LikeItemModel>> success);

    void deleteDynamic(DynamicDelete.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> success, ApiCallback.ErrorCallback error);

    /**
     * Comments arrive as a plain list rather than a result wrapper.
     */
    void getCommentList(DynamicCommentList.Request request, ApiCallback.SuccessCallback<List<CommentItem>> success, ApiCallback.ErrorCallback error);

    void getRecommendUsers(DynamicRecommendUsers.Request request, ApiCallback.SuccessCallback<RecommendUsersResult> success, ApiCallback.ErrorCallback error);
}
