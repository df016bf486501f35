/*
 * Process-wide path-to-JSONObject map; ConcurrentHashMap rejects a null path or value with
 * NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonCache {

    private static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();

    public static JSONObject getJson(String path) {
        return cache.get(path);
    }

    public static void putJson(String path, JSONObject jsonObject) {
        cache.put(path, jsonObject);
    }
}
