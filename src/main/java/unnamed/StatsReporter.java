package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts operational events (type and detail) as analytics events. Events reported before the app
 * has finished starting wait until flush, which AppInitializer calls once it is ready.
 */
public class StatsReporter {
    public static final StatsReporter instance = new StatsReporter();

    private static final List<String> pending = new ArrayList<>();
    private static boolean flushed;

    public static void report(int type, String detail) {
        String event = "stats_" + type + "_" + detail;
        synchronized (pending) {
            if (!flushed) {
                pending.add(event);
                return;
            }
        }
        AnalyticsTracker.onEvent(event);
    }

    public void flush() {
        List<String> events;
        synchronized (pending) {
            flushed = true;
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (String event : events) {
            AnalyticsTracker.onEvent(event);
        }
    }
}
