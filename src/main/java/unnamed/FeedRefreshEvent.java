package unnamed;

public class FeedRefreshEvent {
}
