package unnamed;

import android.util.Log;

/**
 * The log of the app's start: each step with the milliseconds since the app started.
 */
public class StartupLog {

    public static final StartupLog INSTANCE = new StartupLog();

    private static final String TAG = "StartupLog";

    private StartupLog() {
    }

    public void log(String step) {
        Log.i(TAG, (System.currentTimeMillis() - ActivityStack.appStartTime) + " ms " + step);
    }
}
