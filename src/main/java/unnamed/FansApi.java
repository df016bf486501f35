package unnamed;

import com.ixdevex.uplive.proto.MallFansBuyDiamond;
import com.ixdevex.uplive.proto.MallFansCancelDiamond;
import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.MallFansSubConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowCancel;

import unnamed.ApiCallback.ErrorCallback;
import unnamed.ApiCallback.SuccessCallback;

/**
 * The fans-group requests: a host's diamond plans, the subscription plans, buying and cancelling
 * a plan, the groups the user follows, and the host's renaming of the group and changing of its
 * announcement. MallFansApiClient implements it.
 */
public interface FansApi {

    void fetchListDiamond(long rid, SuccessCallback<MallFansListDiamond.Response> listener, ErrorCallback errorListener);

    void cancelFollowGroup(FansApiGroupFollowCancel.Request request, SuccessCallback<ResultResponse.Code> listener, ErrorCallback errorListener);

    void cancelDiamond(MallFansCancelDiamond.Request request, SuccessCallback<MallFansCancelDiamond.Response> listener, ErrorCallback errorListener);

    void fetchSubConfig(SuccessCallback<MallFansSubConfig.Response> listener, ErrorCallback errorListener);

    void buyDiamond(MallFansBuyDiamond.Request request, SuccessCallback<BuyDiamondResult> listener, ErrorCallback errorListener);

    void fetchFollowList(SuccessCallback<FollowListResult> listener, ErrorCallback errorListener);

    void changeGroupInfo(FansApiGroupChangeInfo.Request request, SuccessCallback<ResultResponse.Code> listener, ErrorCallback errorListener);

    /**
     * Whether the name may be given to the user's group: SC_SUCCESS when it may.
     */
    void checkGroupName(FansApiGroupCheckName.Request request, SuccessCallback<ResultResponse.Code> listener, ErrorCallback errorListener);
}
