package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Checks on a context before UI work.
 */
public class ContextUtils {

    /**
     * True when the context is missing, or is an activity that is finishing or destroyed.
     */
    public static boolean isActivityInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
