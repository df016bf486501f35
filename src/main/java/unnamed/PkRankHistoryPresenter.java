/*
 * Builds each history page request with a fixed page size and sends it through PkApi, copying a
 * successful reply into a PkRankResult for the host's handler. The reward claim goes through
 * ApiClient, where a mapper turns the raw Result into a RewardResult before it is posted. Neither
 * method keeps state between calls, so pages may be requested in any order.
 */
package unnamed;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkHistoryList;

/**
 * Loads the anchor's PK rank history for its screen and answers the screen's handler: a page as
 * 10701 with a PkRankResult, a failed page as 10702; taking the rewards answers 900008 with a
 * RewardResult (null when the request failed).
 */
public class PkRankHistoryPresenter {
    /**
     * Sent with every page request; the caller picks only the page number.
     */
    private static final int PAGE_SIZE = 20;

    private final BaseDialogView host;
    private final PkApi pkApi;

    public PkRankHistoryPresenter(BaseDialogView host) {
        this.host = host;
        this.pkApi = new PkApiImpl(host.getContext());
    }

    public void loadPage(int page) {
        // loadPage(3) asks for page 3 with a page size of 20.
        PkHistoryList.Request request = PkHistoryList.Request.newBuilder().setPage(page).setPageSize(PAGE_SIZE).build();
        pkApi.getPkHistory(false, request, new ApiCallback.SuccessCallback<PkHistoryResponse>() {
            @Override
            public void onSuccess(PkHistoryResponse response) {
                // A null reply or any code other than SC_SUCCESS posts the same bare 10702 as a
                // transport error, so the screen cannot tell the two apart.
                if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    host.sendEmptyMessage(10702);
                    return;
                }
                // Only the code and item list are copied, so the posted code is always SC_SUCCESS.
                PkRankResult result = new PkRankResult();
                result.setCode(response.getCode());
                result.setModelList(response.getModelList());
                host.sendMessage(host.obtainMessage(10701, result));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                host.sendEmptyMessage(10702);
            }
        });
    }

    public void requestReward() {
        // The reward request has no body; the URL alone names the call.
        ApiClient.send(host.getContext(), null, APIConfigs.getPkRewardReceiveUrl(), new ApiCallback.ResponseMapper<RewardResult>() {
            @Override
            public RewardResult map(Object raw) {
                // Any reply that is not a Result maps to null.
                if (!(raw instanceof ResultResponse.Result)) {
                    return null;
                }
                RewardResult result = new RewardResult();
                // The code is copied unchecked, so a failed Result still yields a RewardResult and
                // the screen must check its code.
                result.setCode(((ResultResponse.Result) raw).getCode());
                // What was received, as the server words it for the user.
                result.setRewards(((ResultResponse.Result) raw).getMsg());
                return result;
            }
        }, new ApiCallback.SuccessCallback<RewardResult>() {
            @Override
            public void onSuccess(RewardResult result) {
                host.sendMessage(host.obtainMessage(900008, result));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Errors post the same 900008 with no object.
                host.sendMessage(host.obtainMessage(900008, null));
            }
        });
    }
}
