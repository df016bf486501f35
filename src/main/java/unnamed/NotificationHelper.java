package unnamed;

import android.content.Context;

/**
 * Shows a queued notification again, through the push handler's notification path.
 */
public class NotificationHelper {

    public static void showNotification(Context context, NotificationParams params) {
        PushMessageHandler.postNotification(context, params);
    }
}
