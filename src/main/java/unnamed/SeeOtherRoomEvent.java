package unnamed;

/**
 * Asks the viewer screen to offer another room.
 */
public class SeeOtherRoomEvent {
}
