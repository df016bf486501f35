package unnamed;

/**
 * Asks the live house screens to reload the room's info.
 */
public class LiveInfoRefreshEvent {
}
