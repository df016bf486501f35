package unnamed;

/**
 * Asks the live controller to refresh the state of the room's bottom bar.
 */
public class BottomEvent {
}
