package unnamed;

/**
 * A change of the follow relation with a user, as chat screens read it: the user and the new
 * follow type (1 following, 3 following each other, 4 blocked). FollowStatusEvent is one.
 */
public interface FollowChangeEvent {
    long targetUid();

    int followType();
}
