package unnamed;

/**
 * Event telling the live show screen to start or stop capturing the camera.
 */
public class LiveCaptureSwitch {

    private final boolean start;

    public LiveCaptureSwitch(boolean start) {
        this.start = start;
    }

    public boolean isStart() {
        return start;
    }
}
