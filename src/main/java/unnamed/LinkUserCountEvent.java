package unnamed;

/**
 * The number of users linked (on mic) in the room changed.
 */
public class LinkUserCountEvent {
    private final int count;

    public LinkUserCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
