package unnamed;

/**
 * Tells the home screen whether to show the game task (battle pass) badge, and from when: showTime
 * is a time in seconds, below 1 for at once.
 */
public class GameTaskEvent {
    private final boolean visible;
    private final long showTime;

    public GameTaskEvent(boolean visible, long showTime) {
        this.visible = visible;
        this.showTime = showTime;
    }

    public boolean isVisible() {
        return visible;
    }

    public long getShowTime() {
        return showTime;
    }

    /** The same as {@link #isVisible()}; Kotlin subscribers read it as {@code isShow}. */
    public boolean isShow() {
        return visible;
    }

    /** The same as {@link #getShowTime()}; Kotlin subscribers read it as {@code time}. */
    public long getTime() {
        return showTime;
    }

    @Override
    public String toString() {
        return "GameTaskEvent{visible=" + visible + ", showTime=" + showTime + "}";
    }
}
