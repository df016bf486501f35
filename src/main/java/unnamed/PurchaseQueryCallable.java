/*
 * Holds one subscription query for later execution: call() gets the service and package name
 * through BillingConnection's static accessors, then calls querySubscription with 8, the sku, type
 * "subs" and the extras.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class PurchaseQueryCallable implements Callable {
    public final BillingConnection billingService;

    public final String sku;

    public final Bundle extras;

    public PurchaseQueryCallable(BillingConnection billingService, String sku, Bundle extras) {
        this.billingService = billingService;
        this.sku = sku;
        this.extras = extras;
    }

    @Override
    public final Object call() throws Exception {
        return BillingConnection.accessService(billingService).querySubscription(8, BillingConnection.accessContext(billingService).getPackageName(), sku, "subs", extras);
    }
}
