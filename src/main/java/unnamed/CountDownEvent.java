package unnamed;

/**
 * Asks the room's animation holder to play the live start count-down.
 */
public class CountDownEvent {
}
