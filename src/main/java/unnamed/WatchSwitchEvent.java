package unnamed;

public class WatchSwitchEvent {
}
