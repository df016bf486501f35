package unnamed;

public class LiveStopEvent {
}
