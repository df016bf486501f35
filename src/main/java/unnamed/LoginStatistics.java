package unnamed;

import android.content.Context;

/**
 * Counts the logins by how they were made (the type the login screen passes, such as 7, 12 or 17)
 * in the app's event tracking, and keeps it as the login platform, which the login screen offers
 * first next time (LoginFlowHelper.getOptionByRegion, LoginOption.isLastUsed).
 */
public final class LoginStatistics {

    private LoginStatistics() {
    }

    public static void reportLoginType(Context context, int type) {
        AnalyticsTracker.trackEventWithParam("e_login_type", String.valueOf(type));
        LiveRoomUtils.saveLoginPlatform(context, type);
    }
}
