package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values the screens share while the main screen lives, by key; they are dropped when the main
 * screen goes away.
 */
public class GlobalStore {

    public static final Companion Companion = new Companion();

    private static final GlobalStore INSTANCE = new GlobalStore();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    /**
     * Access to the one store.
     */
    public static final class Companion {
        private Companion() {
        }

        public GlobalStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Drops every value.
     */
    public void clear() {
        values.clear();
    }
}
