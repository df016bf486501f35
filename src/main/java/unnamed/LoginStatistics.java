package unnamed;

import android.content.Context;

/**
 * Counts the logins by how they were made (the type the login screen passes, such as 7, 12 or 17)
 * in the app's event tracking.
 */
public final class LoginStatistics {

    private LoginStatistics() {
    }

    public static void reportLoginType(Context context, int type) {
        AnalyticsTracker.trackEventWithParam("e_login_type", String.valueOf(type));
    }
}
