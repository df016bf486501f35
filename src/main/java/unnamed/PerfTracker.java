package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the start-up steps. Each step is marked twice under the same name: the first mark starts
 * it, the second logs how long it took.
 */
public class PerfTracker {
    public static final PerfTracker INSTANCE = new PerfTracker();
    public static final PerfTracker instance = INSTANCE;

    private final Map<String, Long> started = new HashMap<>();

    public synchronized void mark(String name) {
        long now = SystemClock.elapsedRealtime();
        Long start = started.remove(name);
        if (start == null) {
            started.put(name, now);
        } else {
            Logger2.d("PerfTracker", name + " took " + (now - start) + " ms");
        }
    }
}
