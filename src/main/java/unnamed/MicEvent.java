package unnamed;

public class MicEvent {
}
