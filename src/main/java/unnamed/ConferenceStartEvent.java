package unnamed;

public class ConferenceStartEvent {
}
