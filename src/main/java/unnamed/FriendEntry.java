package unnamed;

/**
 * One of the viewer's friends in the live room's friend list.
 */
public class FriendEntry {
}
