package unnamed;

import android.util.Log;

/**
 * Log of the secure HTTPS helpers.
 */
public final class HttpsLog {

    private HttpsLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
