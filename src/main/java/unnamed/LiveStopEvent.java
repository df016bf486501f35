package unnamed;

/**
 * Asks the live show to stop streaming.
 */
public class LiveStopEvent {
}
