package unnamed;

import android.os.Build;

/**
 * Whether a room opened from the floating window while the app is in the background must wait
 * until the system lets the app start activities again (about 5 s after it went to the
 * background). From Android 10 a start from the background in that time is dropped, not deferred.
 */
public class BackgroundLaunchHelper {
    public static final BackgroundLaunchHelper instance = new BackgroundLaunchHelper();

    private BackgroundLaunchHelper() {
    }

    public boolean shouldDelayLaunch() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
