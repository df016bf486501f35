package unnamed;

/**
 * An update for the other user's profile screen.
 */
public class ProfileOtherEvent {
}
