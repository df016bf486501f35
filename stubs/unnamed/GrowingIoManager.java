/*
 * Stand-in for the setup of the GrowingIO analytics SDK, which cannot be had: written from its
 * callers (AppInitializer: init with the application, start after login, stop at logout). It only
 * keeps whether collection is on; the AbstractGrowingIO stand-in sends nothing either way.
 */
package unnamed;

import android.app.Application;

public final class GrowingIoManager {
    private static boolean initialized;
    private static boolean collecting;

    private GrowingIoManager() {
    }

    public static synchronized void init(Application application) {
        initialized = true;
    }

    /**
     * Collection starts for the logged-in user; nothing happens before init.
     */
    public static synchronized void start() {
        collecting = initialized;
    }

    public static synchronized void stop() {
        collecting = false;
    }
}
