package unnamed;

import android.content.Intent;

/**
 * Carries the result of the screen capture permission request to the screen recorder.
 */
public class ScreenCaptureEvent {
    private final Intent data;

    public ScreenCaptureEvent(Intent data) {
        this.data = data;
    }

    /**
     * The result data the capture is started with.
     */
    public Intent getData() {
        return data;
    }
}
