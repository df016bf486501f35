/*
 * Billing callback: onResult gets a non-null BillingResult; onError carries nothing.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import androidx.annotation.NonNull;

public interface StateListener {
    void onResult(@NonNull BillingResult result);

    void onError();
}
