package unnamed;

/**
 * Posted when the multi-guest conference of the watched room has no guest left.
 */
public class ConferenceEmptyEvent {
}
