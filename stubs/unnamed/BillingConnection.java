/*
 * Stand-in for the connection of Google Play Billing's library to the in-app billing service,
 * which cannot be had: written from its caller (PurchaseQueryCallable, which queries a
 * subscription for this package). It answers unpaid: every query reports billing as unavailable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class BillingConnection {

    /**
     * The in-app billing service.
     */
    public interface Service {

        Bundle querySubscription(int apiVersion, String packageName, String sku, String skuType, Bundle extras)
                throws RemoteException;
    }

    private final Context context;

    private final Service service = (apiVersion, packageName, sku, skuType, extras) -> {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingHelper.BILLING_UNAVAILABLE);
        return response;
    };

    public BillingConnection(Context context) {
        this.context = context;
    }

    public static Service accessService(BillingConnection connection) {
        return connection.service;
    }

    public static Context accessContext(BillingConnection connection) {
        return connection.context;
    }
}
