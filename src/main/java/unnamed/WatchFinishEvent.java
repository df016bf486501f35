package unnamed;

/**
 * Posted when watching a room has finished.
 */
public class WatchFinishEvent {
}
