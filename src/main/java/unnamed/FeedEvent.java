package unnamed;

public class FeedEvent {
}
