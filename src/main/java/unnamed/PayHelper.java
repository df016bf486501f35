package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Counts the outcome a payment channel reported, by the channel's result label.
 */
public class PayHelper {

    public static void onPayResult(Context context, String label) {
        AnalyticsTracker.onEvent("pay_result_" + (TextUtils.isEmpty(label) ? "unknown" : label));
    }
}
