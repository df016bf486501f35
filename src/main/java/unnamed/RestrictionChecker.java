package unnamed;

import android.content.Context;

/**
 * Whether the signed-in account may not pay in the app now: in youth mode, purchases are closed.
 */
public class RestrictionChecker {

    public static boolean isRestricted(Context context) {
        return UserSession.isYouthModeOpen();
    }
}
