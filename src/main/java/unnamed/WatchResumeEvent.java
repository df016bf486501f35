package unnamed;

/**
 * Asks the watched room to resume playing.
 */
public class WatchResumeEvent {
}
