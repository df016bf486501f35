package unnamed;

/**
 * The viewer opened the live room's activities from the more panel.
 */
public class RoomActivityEvent {
}
