package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Reads JSON text into the app's models with Gson.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * The json as an object of clazz; null when json is empty or cannot be read as one.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }
}
