package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Server data kept in memory by key for the current environment; switching the environment
 * (AppInitializer.changeEnvironment) drops it.
 */
public class CacheManager {

    public static final ConcurrentHashMap<String, Object> memoryCache = new ConcurrentHashMap<>();
}
