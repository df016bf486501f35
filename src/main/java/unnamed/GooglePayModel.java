package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * A Google Play purchase query's result, handed to the pay engine.
 */
public class GooglePayModel {
    public Purchase.PurchasesResult result;

    public GooglePayModel(Purchase.PurchasesResult result) {
        this.result = result;
    }
}
