package unnamed;

public class LiveStartEvent {
}
