package unnamed;

public class MultiRefreshEvent {
}
