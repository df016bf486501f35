package unnamed;

/**
 * Posted when the viewer interacts with the room.
 */
public class UserInteractEvent {
}
