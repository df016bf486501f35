package unnamed;

/**
 * Posted after a profile load or a follow request reports the follow type of a user. source
 * names the request that reported it, for example "addfollow". It is a {@link FollowStatusEvent}.
 */
public class FollowStateChangedEvent extends FollowStatusEvent {
    private final String source;

    public FollowStateChangedEvent(long uid, int followType, String source) {
        super(uid, followType);
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
