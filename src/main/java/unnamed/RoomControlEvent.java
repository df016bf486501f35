package unnamed;

/**
 * A room control update for the room controller.
 */
public class RoomControlEvent {
}
