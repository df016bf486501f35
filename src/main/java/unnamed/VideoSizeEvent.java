package unnamed;

/**
 * The size of the video of the watched room.
 */
public class VideoSizeEvent {
    private final int width;
    private final int height;

    public VideoSizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
