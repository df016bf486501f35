package unnamed;

/**
 * Told when a user row of the fans or following list is tapped.
 */
public interface FollowActionListener {

    void onUserClick(long uid);

    default void onItemClick(long uid) {
        onUserClick(uid);
    }
}
