package unnamed;

/**
 * Asks the rank pages to select a user.
 */
public class RankUpdateEvent {
    private final long uid;

    public RankUpdateEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
