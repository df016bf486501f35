/*
 * Wraps one call on the helper's service as a Callable so an executor can run it. call() passes 3,
 * the app package name, the SKU from skuDetails and skuType to zzc, and returns its result.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class BillingQueryTask implements Callable {
    public final SkuDetails skuDetails;
    public final String skuType;
    public final BillingHelper helper;

    public BillingQueryTask(BillingHelper helper, SkuDetails skuDetails, String skuType) {
        this.helper = helper;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
    }

    @Override
    public final Object call() throws Exception {
        return BillingHelper.getService(this.helper).zzc(3, BillingHelper.getContext(this.helper).getPackageName(), this.skuDetails.getSku(), this.skuType, null);
    }
}
