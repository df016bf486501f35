package unnamed;

import com.ixdevex.uplive.proto.CheckDiamonds;
import com.ixdevex.uplive.proto.MallSubConfig;

/**
 * The mall's payment presenter for the diamond screens: the payment flow of MallPayEngine, with
 * the recharge configuration and diamond balance checks reached through getApi(). A subclass
 * decides through shouldRetry whether a failed purchase validation is tried again.
 */
public class PayMallEngine extends MallPayEngine {
    private MallApi api;

    public PayMallEngine(BaseDialogView host) {
        super(host);
        if (!shouldRetry()) {
            MallPayEngine.setRetryCount(this, 0);
        }
    }

    public MallApi getApi() {
        if (api == null) {
            GiftSender sender = getMDao();
            api = new MallApi(sender != null ? sender : new MallRepository(dialogView.getContext()));
        }
        return api;
    }

    /**
     * Whether a purchase whose validation failed is validated again, a few times; this base does
     * not retry.
     */
    public boolean shouldRetry() {
        return false;
    }

    /**
     * The mall requests of the diamond screens.
     */
    public static class MallApi {
        private final GiftSender sender;

        public MallApi(GiftSender sender) {
            this.sender = sender;
        }

        /**
         * The recharge configuration of a pay channel.
         */
        public void getMallSubConfig(MallSubConfig.Request request, ApiCallback.SuccessCallback<MallSubConfig.Response> okCallback,
                                     ApiCallback.ErrorCallback errCallback) {
            sender.getSubConfig(request, okCallback, errCallback);
        }

        /**
         * The diamonds waiting to be received.
         */
        public void queryDiamonds(CheckDiamonds.QueryRequest request, ApiCallback.SuccessCallback<CheckDiamonds.QueryResponse> okCallback,
                                  ApiCallback.ErrorCallback errCallback) {
            sender.getCheckDiamondsQuery(request, okCallback, errCallback);
        }

        /**
         * Receives the waiting diamonds into the balance.
         */
        public void checkDiamonds(CheckDiamonds.Request request, ApiCallback.SuccessCallback<CheckDiamonds.Response> okCallback,
                                  ApiCallback.ErrorCallback errCallback) {
            sender.getCheckDiamonds(request, okCallback, errCallback);
        }
    }
}
