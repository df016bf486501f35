package unnamed;

/**
 * The follow state of a user in the rank-cloaking list changed: the user's uid and 1 when now
 * followed, 0 when not.
 */
public class CloakingFocusEvent {
    private final long uid;
    private final int status;

    public CloakingFocusEvent(long uid, int status) {
        this.uid = uid;
        this.status = status;
    }

    public long getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }
}
