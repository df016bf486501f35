package unnamed;

public class ConferenceEmptyEvent {
}
