/*
 * Carries one camera frame as a fixed set of values read back through getters; nothing here checks
 * that the byte count matches width and height.
 */
package unnamed;

/**
 * One raw camera frame of the live stream: its bytes, size, time, rotation and whether it is
 * mirrored.
 */
public class RawFrameEvent {
    /**
     * The array is stored as given, not copied, so getData returns that same array and writes to
     * it by either side are seen by the other.
     */
    private final byte[] data;
    private final int width;
    private final int height;
    private final long timestamp;
    private final int rotation;
    private final boolean mirror;

    public RawFrameEvent(byte[] data, int width, int height, long timestamp, int rotation, boolean mirror) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.mirror = mirror;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isMirror() {
        return mirror;
    }
}
