package unnamed;

/**
 * A guest raised a hand in the room; the room reloads the hand list of the current user.
 */
public class HandDataEvent {
}
