package unnamed;

import android.content.Context;

/**
 * The analytics of AnalyticsTracker under the name the live and game screens use.
 */
public class EventTracker extends AnalyticsTracker {
    public static final EventTracker instance = new EventTracker();

    /**
     * An event counted per country of the user.
     */
    public static void track(Context context, String event) {
        trackRegionEvent(context, event);
    }

    public void track(String event) {
        onEvent(event);
    }
}
