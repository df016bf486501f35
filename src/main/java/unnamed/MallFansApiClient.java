/*
 * Implements FansApi by sending each request through ApiClient.send, together with the context
 * held by ApiRepository, an endpoint from APIConfigs, a parser that turns the generic
 * ResultResponse.Result into the callback's type, and both callbacks. Each method only chooses the
 * URL and parser, so a new endpoint needs a parser whose output matches its SuccessCallback type.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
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

public final class MallFansApiClient extends ApiRepository implements FansApi {
    public MallFansApiClient(Context mContext) {
        super(mContext);
    }

    @Override
    public void fetchListDiamond(long rid, final SuccessCallback<MallFansListDiamond.Response> listener, ErrorCallback errorListener) {
        // Only the room id goes into this request, and it is built here rather than supplied by
        // the caller.
        final MallFansListDiamond.Request request = MallFansListDiamond.Request.newBuilder()
                .setRid(rid)
                .build();

        ApiClient.send(
                context, request, APIConfigs.getFansDiamondListUrl(), ListDiamondParser.INSTANCE, listener, errorListener
        );
    }

    @Override
    public void cancelFollowGroup(FansApiGroupFollowCancel.Request request, SuccessCallback<ResultResponse.Code> listener, ErrorCallback errorListener) {
        // FollowCancelParser yields just the ResultResponse.Code, which matches this callback's
        // type.
        ApiClient.send(context, request, APIConfigs.getFansGroupFollowCancelUrl(), FollowCancelParser.INSTANCE, listener, errorListener);

    }

    @Override
    public void cancelDiamond(com.ixdevex.uplive.proto.MallFansCancelDiamond.Request request, SuccessCallback<com.ixdevex.uplive.proto.MallFansCancelDiamond.Response> listener, ErrorCallback errorListener) {
        // CancelDiamondParser returns the unpacked payload whatever the result code, or null if
        // unpacking fails.
        ApiClient.send(context, request, APIConfigs.getFansCancelDiamondUrl(), CancelDiamondParser.INSTANCE, listener, errorListener);

    }

    @Override
    public void fetchSubConfig(SuccessCallback<MallFansSubConfig.Response> listener, ErrorCallback errorListener) {
        // This call takes no parameters, so null is sent as the request.
        ApiClient.send(context, null, APIConfigs.getFansConfigSubUrl(), SubConfigParser.INSTANCE, listener, errorListener);

    }

    @Override
    public void buyDiamond(MallFansBuyDiamond.Request request, SuccessCallback<BuyDiamondResult> listener, ErrorCallback errorListener) {
        // Besides building the result, BuyDiamondParser updates the stored diamond balance in
        // UserSession on success.
        ApiClient.send(context, request, APIConfigs.getFansBuyDiamondUrl(), BuyDiamondParser.INSTANCE, listener, errorListener);

    }

    @Override
    public void fetchFollowList(SuccessCallback<FollowListResult> listener, ErrorCallback errorListener) {
        // Also sends null as the request; FollowListParser returns a FollowListResult even when
        // unpacking fails.
        ApiClient.send(context, null, APIConfigs.getFansGroupFollowListUrl(), FollowListParser.INSTANCE, listener, errorListener);

    }

    @Override
    public void changeGroupInfo(FansApiGroupChangeInfo.Request request, SuccessCallback<ResultResponse.Code> listener, ErrorCallback errorListener) {
        // Reuses FollowCancelParser because only the result code is reported.
        ApiClient.send(context, request, APIConfigs.getFansGroupChangeInfoUrl(), FollowCancelParser.INSTANCE, listener, errorListener);
    }

    @Override
    public void checkGroupName(FansApiGroupCheckName.Request request, SuccessCallback<ResultResponse.Code> listener, ErrorCallback errorListener) {
        // A name check also reports only the code, so the caller tells acceptance from rejection
        // by comparing it.
        ApiClient.send(context, request, APIConfigs.getGroupNameCheckUrl(), FollowCancelParser.INSTANCE, listener, errorListener);
    }
}
