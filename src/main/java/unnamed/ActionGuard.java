package unnamed;

import android.content.Context;

/**
 * Guard in front of the actions a guest may not take (recording the room, sending a red packet,
 * the more-menu tools): a guest gets the login page and the action stops. It is LoginChecker's
 * check under the name these callers use.
 */
public class ActionGuard extends LoginChecker {

    /**
     * True when the user has no account session; the login page is then shown and the caller
     * must stop.
     */
    public static boolean isBlocked(Context context) {
        return needLogin(context);
    }
}
