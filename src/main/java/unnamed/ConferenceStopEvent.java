package unnamed;

/**
 * Posted when the host ends the multi-guest conference.
 */
public class ConferenceStopEvent {
}
