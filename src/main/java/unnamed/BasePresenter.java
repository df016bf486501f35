package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.proto.MallRechargeCoinPage;
import com.ixdevex.uplive.proto.MallRechargePage;

/**
 * The recharge presenter of a dialog view: MallPayEngine's order, payment and validation flow
 * under the names the recharge screen calls, plus the recharge page (10020 with its RechargeData,
 * 10000 when it fails). Results reach the view as numbered messages.
 */
public class BasePresenter extends MallPayEngine {
    /**
     * The dialog view the results are posted to.
     */
    public BaseDialogView h;
    private boolean coinsMode;
    /**
     * Set for the recharge page opened on its own, not over another screen.
     */
    private boolean directMode;
    private final MallRepository mallApi;

    public BasePresenter(BaseDialogView baseDialogView) {
        super(baseDialogView);
        this.h = baseDialogView;
        this.mallApi = new MallRepository(baseDialogView.context);
    }

    public void postMessage(int what, Object obj) {
        h.sendMessage(h.obtainMessage(what, obj));
    }

    public void postEmptyMessage(int what) {
        h.sendEmptyMessage(what);
    }

    public void setCoinsMode(boolean coinsMode) {
        this.coinsMode = coinsMode;
        setIsCoins(coinsMode);
    }

    public void setDirectMode(boolean directMode) {
        this.directMode = directMode;
    }

    public boolean isDirectMode() {
        return directMode;
    }

    /**
     * Binds the payment channels to the screen's activity.
     */
    public void init() {
        initPayContext();
    }

    public void requestPaySettings() {
        attachPayContext();
    }

    /**
     * Loads the recharge configs (the recharge page) when none are cached.
     */
    public void loadConfig() {
        requestRechargeList();
    }

    public void refresh() {
        requestRechargeList();
    }

    /**
     * Loads the coin or diamond recharge page; 10020 carries its RechargeData, 10000 tells of a
     * failure.
     */
    public void requestRechargeList() {
        ApiCallback.SuccessCallback<RechargeData> onLoaded = new ApiCallback.SuccessCallback<RechargeData>() {
            @Override
            public void onSuccess(RechargeData data) {
                postMessage(data == null ? 10000 : 10020, data);
            }
        };
        ApiCallback.ErrorCallback onError = new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                postMessage(10000, error);
            }
        };
        if (coinsMode) {
            mallApi.getRechargeCoinPage(MallRechargeCoinPage.Request.newBuilder().build(), onLoaded, onError);
        } else {
            mallApi.getRechargePage(false, MallRechargePage.Request.newBuilder().build(), onLoaded, onError);
        }
    }

    /**
     * Orders config configId through the pay channel payType; 10024 carries the order.
     */
    public void createOrder(String payType, int configId, RechargeConfigModel config) {
        rechargeWithConfig(payType, configId, config);
    }

    public void startPay(MallOrderModel order) {
        payInApp(order);
    }

    public void startPayment(MallOrderModel order) {
        payInApp(order);
    }

    public void validateOrder(PendingOrderInfo info) {
        validateOrderInfo(info);
    }

    public void resumeOrder(PendingOrderInfo info) {
        validateOrderInfo(info);
    }

    public void validateGooglePurchase(String orderId, int configId, Purchase purchase) {
        validatePurchaseOrder(orderId, configId, purchase);
    }

    public void verifyPurchase(String orderId, int configId, Purchase purchase) {
        validatePurchaseOrder(orderId, configId, purchase);
    }

    public void checkOrder(String orderId) {
        validateOrderId(orderId);
    }

    public void queryOrder(String orderId) {
        validateOrderId(orderId);
    }

    /**
     * Validates a payment a channel reported back: its order, product, purchase data and
     * signature.
     */
    public void validatePayResult(String orderId, int productId, String purchaseData, String signature) {
        validateRawPurchase(orderId, productId, purchaseData, signature);
    }

    /**
     * Looks for payments the channel kept locally; 100044 carries any it finds.
     */
    public void queryPurchases(Context context) {
        loadLocalOrders();
    }
}
