package unnamed;

/**
 * How a pack list shows its items: grayed (the expired items) or not, and the time the expiry of
 * each item is counted from.
 */
public class ShowParams {
    private final boolean gray;
    private final Long startTime;

    public ShowParams(boolean gray, Long startTime) {
        this.gray = gray;
        this.startTime = startTime;
    }

    /**
     * Whether the expiry texts are drawn gray.
     */
    public boolean isGray() {
        return gray;
    }

    /**
     * The time, in milliseconds, an item's remaining time is counted from; null when not given.
     */
    public Long getStartTime() {
        return startTime;
    }
}
