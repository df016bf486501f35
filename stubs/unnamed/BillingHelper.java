/*
 * Stand-in for the client side of Google Play Billing's in-app billing service (the binder the
 * billing library talks to), which cannot be had: written from its caller (BillingQueryTask, which
 * asks the service about a sku for this package). It answers unpaid: every query reports billing
 * as unavailable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class BillingHelper {

    /**
     * The in-app billing service.
     */
    public interface Service {

        Bundle zzc(int apiVersion, String packageName, String sku, String skuType, Bundle extras)
                throws RemoteException;
    }

    /**
     * Response code of the billing service: billing is unavailable.
     */
    static final int BILLING_UNAVAILABLE = 3;

    private final Context context;

    private final Service service = (apiVersion, packageName, sku, skuType, extras) -> {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        return response;
    };

    public BillingHelper(Context context) {
        this.context = context;
    }

    public static Service getService(BillingHelper helper) {
        return helper.service;
    }

    public static Context getContext(BillingHelper helper) {
        return helper.context;
    }
}
