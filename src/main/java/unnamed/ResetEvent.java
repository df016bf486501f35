package unnamed;

/**
 * Asks the room's gift and multi-guest holders to reset their pack list and seats.
 */
public class ResetEvent {
}
