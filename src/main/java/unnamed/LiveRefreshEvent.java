package unnamed;

public class LiveRefreshEvent {
}
