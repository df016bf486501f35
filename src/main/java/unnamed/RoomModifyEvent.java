package unnamed;

/**
 * Posted when the watched room has been modified.
 */
public class RoomModifyEvent {
}
