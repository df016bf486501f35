package unnamed;

/**
 * Asks the multi-guest holder to select the seat of a user.
 */
public class ModelRefreshEvent {
    private final long uid;

    public ModelRefreshEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
