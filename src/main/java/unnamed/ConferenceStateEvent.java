package unnamed;

/**
 * Posted when the viewer joins (true) or leaves (false) the multi-guest conference.
 */
public class ConferenceStateEvent {
    private final boolean inConference;

    public ConferenceStateEvent(boolean inConference) {
        this.inConference = inConference;
    }

    public boolean isInConference() {
        return inConference;
    }
}
