package unnamed;

/**
 * Posted when the server reports that a moment no longer exists, with the moment's id.
 */
public class DynamicNotExistEvent {
    private final long rid;

    public DynamicNotExistEvent(long rid) {
        this.rid = rid;
    }

    /**
     * The id of the moment that no longer exists.
     */
    public long getDynamicId() {
        return rid;
    }
}
