package unnamed;

/**
 * Posted when a dynamic's comment count changed, so the lists showing it can update the count.
 */
public class CommentResponse {
    private final long rid;
    private final int count;

    public CommentResponse(long rid, int count) {
        this.rid = rid;
        this.count = count;
    }

    /**
     * The dynamic's rid.
     */
    public long getRid() {
        return rid;
    }

    /**
     * The new comment count.
     */
    public int getCount() {
        return count;
    }
}
