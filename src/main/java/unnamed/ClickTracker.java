package unnamed;

/**
 * Counts clicks on entries the product tracks, as analytics events.
 */
public class ClickTracker {
    public static final ClickTracker INSTANCE = new ClickTracker();

    public void track(String event) {
        AnalyticsTracker.onEvent(event);
    }
}
