package unnamed;

public class LiveTimeoutEvent {
}
