/*
 * Static calls with no fields, so nothing is shared between requests: each method builds a new
 * repository and forwards its request and callbacks as given. The repository method called does
 * not always share the method's name: likeDynamic goes to clickLike and getHotList to
 * getRegionList. Results and errors reach the caller only through the callbacks passed in.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicRecommendUsers;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareList;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The dynamic (feed) requests as static calls, for callers that hold no repository: each one goes
 * through a DynamicFeedRepository on the application context.
 */
public final class DynamicApi {

    private DynamicApi() {
    }

    /**
     * A new repository is made on every call, so none outlives the request it serves.
     */
    private static DynamicFeedRepository repository() {
        return new DynamicFeedRepository(ActivityStack.appContext);
    }

    public static void reportDynamic(DynamicReport.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> success, ApiCallback.ErrorCallback error) {
        repository().reportDynamic(request, success, error);
    }

    /**
     * Forwards to the repository's clickLike.
     */
    public static void likeDynamic(DynamicClickLike.Request request, ApiCallback.SuccessCallback<ClickLikeResult> success, ApiCallback.ErrorCallback error) {
        repository().clickLike(request, success, error);
    }

    public static void getDynamicList(DynamicList.Request request, ApiCallback.SuccessCallback<FeedListResult> success, ApiCallback.ErrorCallback error) {
        repository().getDynamicList(request, success, error);
    }

    public static void getRecommendUsers(DynamicRecommendUsers.Request request, ApiCallback.SuccessCallback<RecommendUsersResult> success, ApiCallback.ErrorCallback error) {
        repository().getRecommendUsers(request, success, error);
    }

    public static void shareDynamic(DynamicShare.Request request, ApiCallback.SuccessCallback<ShareRequestModel> success, ApiCallback.ErrorCallback error) {
        repository().shareDynamic(request, success, error);
    }

    public static void deleteDynamic(DynamicDelete.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> success, ApiCallback.ErrorCallback error) {
        repository().deleteDynamic(request, success, error);
    }

    /**
     * Only a success callback is passed along; this call offers the caller no error callback.
     */
    public static void getRegionCodeList(ApiCallback.SuccessCallback<DynamicSquareReginoCodeList.Response> success) {
        repository().getRegionCodeList(success);
    }

    public static void getSquareList(DynamicSquareList.Request request, ApiCallback.SuccessCallback<FeedListResult> success, ApiCallback.ErrorCallback error) {
        repository().getSquareList(request, success, error);
    }

    /**
     * The recommended (hot) contents.
     */
    public static void getHotList(ApiCallback.SuccessCallback<RecommendContentResult> success, ApiCallback.ErrorCallback error) {
        // Forwards to the repository's getRegionList, which delivers a RecommendContentResult.
        repository().getRegionList(success, error);
    }
}
