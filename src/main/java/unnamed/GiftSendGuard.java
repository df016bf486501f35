package unnamed;

import android.content.Context;

/**
 * Guard in front of sending a gift from a chat: ActionGuard's check (a guest gets the login page
 * and the send stops) under the name the chat panel calls.
 */
public class GiftSendGuard extends ActionGuard {

    public static boolean isSendBlocked(Context context) {
        return isBlocked(context);
    }
}
