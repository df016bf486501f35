package unnamed;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;

/**
 * The outcome of a store payment as the pay engine reports it: the store's purchase, or the raw
 * result text of a payment made outside the store. The order id is the one the purchase carries.
 */
public class PayOrderResult extends PurchaseResult {
    private Purchase purchase;
    private String rawResult;

    public PayOrderResult() {
        super(null, null);
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setRawResult(String rawResult) {
        this.rawResult = rawResult;
    }

    @Override
    public String getOrderId() {
        if (purchase != null) {
            AccountIdentifiers ids = purchase.getAccountIdentifiers();
            if (ids != null) {
                return ids.getObfuscatedProfileId();
            }
        }
        return null;
    }

    @Override
    public Object getPurchase() {
        return purchase != null ? purchase : rawResult;
    }

    @Override
    public Object getData() {
        return getPurchase();
    }
}
