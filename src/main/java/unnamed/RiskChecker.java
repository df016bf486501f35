package unnamed;

import android.content.Context;

/**
 * Blocks paid actions for an account the server restricted.
 */
public class RiskChecker {

    public static boolean isRestricted(Context context) {
        return UserSession.isBlocked();
    }
}
