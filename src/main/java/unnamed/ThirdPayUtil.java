/*
 * Takes a mall order through a store purchase in steps: initContext or payWithModel calls connect,
 * which builds one billing client and starts its connection. Once the client is ready,
 * querySkuAndPay looks up the store item and opens the purchase page. The store then answers in
 * onPurchasesUpdated. The client and the connected flag are shared by every step, and release
 * clears both, so the next connect builds a new client.
 */
package unnamed;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil;

import java.util.Collections;
import java.util.List;

/**
 * Pays mall orders through Google Play. The order's store item is its bconfig, or its product id
 * when it has none; the order id travels with the purchase as its obfuscated profile id, so the
 * server can match the purchase to the order. A purchase is only reported: the server validates
 * it, and nothing here counts it as paid.
 */
public class ThirdPayUtil extends ThirdPayBaseUtil implements PurchasesUpdatedListener {
    private static final String TAG = "PPPay.ThirdPayUtil";
    private static final String PAY_TYPE = "GP";

    private BillingClient billingClient;
    /**
     * Set from each setup answer and cleared on disconnect, so connect reconnects instead of
     * running next on a dead client.
     */
    private boolean connected;

    public ThirdPayUtil(PurchaseListener purchaseListener, PayListener payListener) {
        super(purchaseListener, payListener);
    }

    @Override
    public void initContext(BaseActivity context) {
        super.initContext(context);
        // A connect with no next step only reports to the purchase listener whether payments are
        // supported; a failed setup here sends no pay result.
        connect(null);
    }

    /**
     * Connects to the store once, then runs next; the store's answer is told to the purchase
     * listener as whether payments are supported.
     */
    private void connect(final Runnable next) {
        // Without an activity the client cannot be built, so the payment ends through onError
        // before anything else happens.
        if (activity == null) {
            payListener.onError();
            return;
        }
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        // Both checks are needed: connected may still be true while the client has stopped being
        // ready.
        if (connected && billingClient.isReady()) {
            if (next != null) {
                next.run();
            }
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                purchaseListener.onSupportResult(connected);
                if (connected && next != null) {
                    next.run();
                } else if (!connected && next != null) {
                    payListener.onPayResult(PAY_TYPE, -1, null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    @Override
    public void payWithModel(BaseDialogView manager, final MallOrderModel model, final String itemType) {
        if (model == null) {
            payListener.onPayResult(PAY_TYPE, -1, null);
            return;
        }
        // If the activity was never set or was cleared by release, it is taken from the manager;
        // with no manager, connect ends the payment through onError.
        if (activity == null && manager != null) {
            activity = manager.getContext();
        }
        connect(new Runnable() {
            @Override
            public void run() {
                querySkuAndPay(model, itemType);
            }
        });
    }

    private void querySkuAndPay(final MallOrderModel model, String itemType) {
        // Example: an empty bconfig and product id 42 look up the store item "42".
        String sku = !TextUtils.isEmpty(model.getBconfig()) ? model.getBconfig() : String.valueOf(model.getProductId());
        // Any item type other than SUBS, including null, is looked up as a one-time in-app item.
        String type = BillingClient.SkuType.SUBS.equals(itemType) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(sku))
                .setType(type)
                .build();
        billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            // Called before the result is checked, so the request always ends whether or not the
            // item was found.
            purchaseListener.onRequestEnd();
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || skuDetailsList == null || skuDetailsList.isEmpty()) {
                Logger2.d(TAG, "no store item " + sku + " code " + result.getResponseCode());
                payListener.onPayResult(PAY_TYPE, -1, null);
                return;
            }
            // Only one sku was asked for, so only the first detail is used.
            SkuDetails details = skuDetailsList.get(0);
            BillingFlowParams.Builder flow = BillingFlowParams.newBuilder().setSkuDetails(details);
            if (!TextUtils.isEmpty(model.getOrderId())) {
                flow.setObfuscatedProfileId(model.getOrderId());
            }
            // An OK launch only means the page opened; the payment's outcome arrives later in
            // onPurchasesUpdated.
            BillingResult launch = billingClient.launchBillingFlow(activity, flow.build());
            if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                payListener.onPayResult(PAY_TYPE, -1, null);
            }
        });
    }

    /**
     * The store's answer to a payment: paid purchases go to the pay listener for validation, a
     * user who left the page ends the payment as cancelled, anything else as failed.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        // An OK answer with no purchases counts as a failure and falls through to the last branch.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            payListener.onPayResult(PAY_TYPE, 1, new GooglePayModel(new Purchase.PurchasesResult(result, purchases)));
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            payListener.onCancel();
        } else {
            Logger2.d(TAG, "purchase failed " + code + " " + result.getDebugMessage());
            payListener.onPayResult(PAY_TYPE, -1, null);
        }
        // Runs after every branch, so loading ends whatever the store answered.
        purchaseListener.onLoadingDone();
    }

    @Override
    public void release() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        connected = false;
        // Clearing the activity means a later payment must take it from the manager in
        // payWithModel, or it ends through onError.
        activity = null;
    }
}
