package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object read from a text reply (the upload server's {"code":..,"data":{..}} body) or a push
 * payload. Lookups never throw: a missing or mistyped key gives null for objects, "" for strings,
 * 0 for numbers and false for booleans. Text that is null or not a JSON object gives an empty
 * object.
 */
public class ApiResponse {
    private final JSONObject json;

    public ApiResponse(String text) {
        this(parse(text));
    }

    private ApiResponse(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    private static JSONObject parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Logger2.logError(e);
            return null;
        }
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public boolean hasKey(String key) {
        return has(key);
    }

    public boolean hasField(String key) {
        return has(key);
    }

    /**
     * The nested object under key, or null when there is none. A string holding a JSON object is
     * read as that object.
     */
    public ApiResponse getObject(String key) {
        Object value = json.opt(key);
        if (value instanceof JSONObject) {
            return new ApiResponse((JSONObject) value);
        }
        if (value instanceof String) {
            JSONObject parsed = parse((String) value);
            return parsed == null ? null : new ApiResponse(parsed);
        }
        return null;
    }

    public ApiResponse getJsonObject(String key) {
        return getObject(key);
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public long getLong(String key) {
        return json.optLong(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    public ApiResponse put(String key, Object value) {
        try {
            json.put(key, value instanceof ApiResponse ? ((ApiResponse) value).json : value);
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        return this;
    }

    public String toJsonString() {
        return json.toString();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
