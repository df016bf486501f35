package unnamed;

/**
 * Posted when the host invites a user onto a multi-guest seat.
 */
public class UserInviteEvent {
    private final long uid;

    public UserInviteEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
