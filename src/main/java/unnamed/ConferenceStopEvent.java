package unnamed;

public class ConferenceStopEvent {
}
