package unnamed;

public class LiveInfoRefreshEvent {
}
