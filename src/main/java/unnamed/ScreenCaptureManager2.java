package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Keeps the one ScreenCaptureManager of the live screen that records the screen. getInstance
 * gives the manager of the given screen, making a new one when that screen has none yet; stop
 * ends the capture, release ends it and drops the manager.
 */
public class ScreenCaptureManager2 {
    private static ScreenCaptureManager captureManager;
    private static final ScreenCaptureManager2 capture = new ScreenCaptureManager2();

    @NonNull
    public static synchronized ScreenCaptureManager getInstance(Context context) {
        Activity activity = (Activity) context;
        if (captureManager == null || !captureManager.isSameActivity(activity)) {
            if (captureManager != null) {
                captureManager.stopProjection();
            }
            captureManager = new ScreenCaptureManager(activity);
        }
        return captureManager;
    }

    /**
     * The capture of the given screen, to start with the projection grant the user gave.
     */
    public static ScreenCaptureManager2 getCapture(Activity activity) {
        getInstance(activity);
        return capture;
    }

    /**
     * Starts the capture from the screen-capture permission result.
     */
    public void startCapture(Intent data) {
        ScreenCaptureManager manager;
        synchronized (ScreenCaptureManager2.class) {
            manager = captureManager;
        }
        if (manager != null) {
            manager.startProjectionFromIntent(data);
        }
    }

    public static synchronized void stop() {
        if (captureManager != null) {
            captureManager.stopProjection();
        }
    }

    public static synchronized void release() {
        stop();
        captureManager = null;
    }
}
