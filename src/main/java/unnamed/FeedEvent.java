package unnamed;

/**
 * Posted when the moments feed changes, for the home screen.
 */
public class FeedEvent {
}
