package unnamed;

/**
 * Asks the room list to scroll to the next room.
 */
public class ScrollToNextEvent {
}
