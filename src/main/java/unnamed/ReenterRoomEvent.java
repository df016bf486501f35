package unnamed;

/**
 * Asks the watched room to enter the room again.
 */
public class ReenterRoomEvent {
}
