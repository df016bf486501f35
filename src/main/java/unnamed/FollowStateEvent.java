package unnamed;

/**
 * Posted when the user has just followed (or unfollowed) someone from a chat; followed gives follow
 * type 1, else 0.
 */
public class FollowStateEvent extends FollowStatusEvent {

    public FollowStateEvent(long uid, boolean followed) {
        super(uid, followed ? 1 : 0);
    }
}
