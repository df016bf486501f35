package unnamed;

/**
 * AnalyticsTracker under the name the login code uses, with its one-value event.
 */
public class EventReporter extends AnalyticsTracker {

    public static void reportEvent(String eventName, String value) {
        trackEventWithParam(eventName, value);
    }
}
