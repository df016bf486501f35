package unnamed;

/**
 * Asks the home screen to refresh the moments feed.
 */
public class FeedRefreshEvent {
}
