/*
 * Callback that receives a Play Billing result together with a product id string.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import androidx.annotation.NonNull;

public interface ResultCallback2 {
    void onResult(@NonNull BillingResult holder, @NonNull String productId);

}
