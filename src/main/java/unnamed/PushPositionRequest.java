package unnamed;

/**
 * Posted on the event bus with the screen rectangle of the user's own co-host seat, so the stream
 * pushes its camera picture to that place. The mode is 1 in a voice room, 0 otherwise.
 */
public class PushPositionRequest {
    private final int mode;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public PushPositionRequest(int mode, int x, int y, int width, int height) {
        this.mode = mode;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getMode() {
        return mode;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
