package unnamed;

import android.app.ActivityManager;

/**
 * Keeps ActivityStack.isForeground, whether the app's process is in the foreground, up to date
 * when asked; screens ask as they come to the front.
 */
public class ForegroundMonitor {

    public static final ForegroundMonitor instance = new ForegroundMonitor();

    private ForegroundMonitor() {
    }

    public void refresh() {
        ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(state);
        ActivityStack.isForeground = state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
