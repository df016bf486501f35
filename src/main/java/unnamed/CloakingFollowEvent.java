package unnamed;

/**
 * A user was followed from the rank-cloaking search: the user's uid and 1 when now followed, 0
 * when not.
 */
public class CloakingFollowEvent {
    private final long uid;
    private final int status;

    public CloakingFollowEvent(long uid, int status) {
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
