package unnamed;

import android.util.Log;

/**
 * Times the app's launch: reaching a stage is logged with the milliseconds since the app started.
 */
public class LaunchTimer {

    private static final String TAG = "LaunchTimer";
    private static final LaunchTimer INSTANCE = new LaunchTimer();

    public static LaunchTimer getInstance() {
        return INSTANCE;
    }

    /**
     * Records that stage has been reached.
     */
    public void mark(int stage) {
        Log.i(TAG, "stage " + stage + " at " + (System.currentTimeMillis() - ActivityStack.appStartTime) + " ms");
    }
}
