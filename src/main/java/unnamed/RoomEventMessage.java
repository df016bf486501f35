package unnamed;

/**
 * A room event for the live view.
 */
public class RoomEventMessage {
}
