package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Trace of the steps a live broadcast goes through (screen created, streaming started, report
 * timer), written to the log so that a failed broadcast can be followed, and the check of the
 * permissions going live needs.
 */
public class Analytics2 {

    public static final Analytics2 INSTANCE = new Analytics2();
    public static final Analytics2 instance = INSTANCE;

    private static final String TAG = "LiveTrace";

    private Analytics2() {
    }

    /**
     * Records one step of the broadcast.
     */
    public void trace(Context context, String step) {
        Log.i(TAG, step);
    }

    public void track(Context context, String step) {
        trace(context, step);
    }

    public void trackEvent(Context context, String step) {
        trace(context, step);
    }

    /**
     * 0 when going live may use both the microphone and the camera, 1 when the microphone is
     * refused, 2 when the camera is.
     */
    public int checkLivePermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return 2;
        }
        return 0;
    }
}
