package unnamed;

/**
 * A screen recording of the live room has been saved: its file and its length in milliseconds.
 */
public class CaptureEvent {
    private final String path;
    private final long duration;

    public CaptureEvent(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
