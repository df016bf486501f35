/*
 * Presenter that asks the API for mall sub-config, diamond query and diamond check results, and
 * turns each answer into a message on the handler inherited from PayMallEngine. Each request
 * method builds a protobuf request whose type field depends on useAlternateType. It sends the call
 * with a success and an error callback. Success posts the response as the message object, while
 * errors post null, so the error detail is dropped.
 */
package unnamed;

import com.ixdevex.uplive.proto.CheckDiamonds;
import com.ixdevex.uplive.proto.MallSubConfig;

public class DiamondPresenter extends PayMallEngine {

    /**
     * Message codes; this class itself posts only the SUCCEED/FAILED, QUERY_DIAMONDS_SUCCESS/ERROR
     * and QUERY_DIAMONDS_DIFF/DIFF_ERROR codes.
     */
    public static final int FAST_MONEY = 19000;
    public static final int FAST_MONEY_SUCCEED = 19001;
    public static final int FAST_MONEY_FAILED = 19002;
    public static final int PAY_REQUEST = 19003;
    public static final int QUERY_DIAMONDS = 19004;
    public static final int QUERY_DIAMONDS_SUCCESS = 19005;
    public static final int QUERY_DIAMONDS_ERROR = 19006;
    public static final int CHECK_DIAMONDS = 19007;
    public static final int QUERY_DIAMONDS_DIFF = 19008;
    public static final int QUERY_DIAMONDS_DIFF_ERROR = 19009;

    /**
     * When true, the request type becomes 2 for the sub-config call and 1 for the query and check
     * calls; otherwise every call sends 0.
     */
    public boolean useAlternateType = false;

    public DiamondPresenter(BaseDialogView host) {
        super(host);
    }

    public void requestMallSubConfig(String channel) {

        int useType = 0;
        if (useAlternateType) {
            useType = 2;
        }

        // The reply arrives as FAST_MONEY_SUCCEED carrying the MallSubConfig.Response, or as
        // FAST_MONEY_FAILED with a null object.
        getApi().getMallSubConfig(MallSubConfig.Request.newBuilder().setChannel(channel).setType(useType).build(),
                new ApiCallback.SuccessCallback<MallSubConfig.Response>() {
                    @Override
                    public void onSuccess(MallSubConfig.Response response) {
                            handler.sendMessage(handler.obtainMessage(FAST_MONEY_SUCCEED, response));
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                            handler.sendMessage(handler.obtainMessage(FAST_MONEY_FAILED, null));

                    }
                });
    }

    public void requestConfig() {
        // Same request with an empty channel string.
        requestMallSubConfig("");
    }

    private void postQueryResult(CheckDiamonds.QueryResponse response) {
        handler.sendMessage(handler.obtainMessage(QUERY_DIAMONDS_SUCCESS, response));
    }

    private void postQueryError(Object error) {
        handler.sendMessage(handler.obtainMessage(QUERY_DIAMONDS_ERROR, null));
    }

    public void queryDiamonds() {
        int useType = 0;
        if (useAlternateType) {
            useType = 1;
        }

        // Results go through postQueryResult and postQueryError, which post QUERY_DIAMONDS_SUCCESS
        // with the response or QUERY_DIAMONDS_ERROR with null.
        getApi().queryDiamonds(CheckDiamonds.QueryRequest.newBuilder().setType(useType).build(), response -> postQueryResult(response), error -> postQueryError(error));
    }

    private void postCheckResult(CheckDiamonds.Response response) {
        handler.sendMessage(handler.obtainMessage(QUERY_DIAMONDS_DIFF, response));
    }

    private void postCheckError(Object error) {
        handler.sendMessage(handler.obtainMessage(QUERY_DIAMONDS_DIFF_ERROR, null));
    }

    public void checkDiamonds() {
        int useType = 0;
        if (useAlternateType) {
            useType = 1;
        }

        // Results are posted as QUERY_DIAMONDS_DIFF with the response, or
        // QUERY_DIAMONDS_DIFF_ERROR with null.
        getApi().checkDiamonds(CheckDiamonds.Request.newBuilder().setType(useType).build(), response -> postCheckResult(response), error -> postCheckError(error));
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }
}
