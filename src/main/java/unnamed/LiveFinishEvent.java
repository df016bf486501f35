package unnamed;

/**
 * Asks the live show to finish.
 */
public class LiveFinishEvent {
}
