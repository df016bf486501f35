package unnamed;

/**
 * Posted when the host starts a multi-guest conference.
 */
public class ConferenceStartEvent {
}
