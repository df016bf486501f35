package unnamed;

/**
 * The data of a multi-host session changed. It travels to the room controller as a room control
 * update.
 */
public class MultiHostDataEvent extends RoomControlEvent {
}
