package unnamed;

public class WatchFinishEvent {
}
