package unnamed;

/**
 * The number of conference (multi-guest) windows in the room changed.
 */
public class ConferenceCountEvent {
}
