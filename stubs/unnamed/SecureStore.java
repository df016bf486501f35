/*
 * Stand-in for the secure-storage helper of Huawei's secure kit ("SecureStore", which
 * LegacySecureStore forwards to), which no registry here serves. Entries live in private
 * SharedPreferences files: saveEncryptedPair and clearEncryptedEntry work on the file of the given
 * name, the load methods on the file "secure_store". The kit's device-bound keys can't be had, so
 * values are kept Base64-encoded, not encrypted.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class SecureStore {

    /**
     * The file the load methods read.
     */
    static final String DEFAULT_STORE = "secure_store";

    private SecureStore() {
    }

    private static SharedPreferences store(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Keeps value under key in the file name; false when it could not be written.
     */
    public static boolean saveEncryptedPair(Context context, String name, String key, String value) {
        String stored = Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return store(context, name).edit().putString(key, stored).commit();
    }

    /**
     * Removes the entry under key from the file name; false when it could not be written.
     */
    public static boolean clearEncryptedEntry(Context context, String name, String key) {
        return store(context, name).edit().remove(key).commit();
    }

    /**
     * The value saved under key, decoded; null when there is none or it is not a saved value.
     */
    public static byte[] loadEncryptedBytes(Context context, String key) {
        String stored = loadRawString(context, key);
        if (stored == null) {
            return null;
        }
        try {
            return Base64.decode(stored, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String loadEncryptedString(Context context, String key) {
        byte[] value = loadEncryptedBytes(context, key);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /**
     * The entry under key as it is stored, not decoded; null when there is none.
     */
    public static byte[] loadRawBytes(Context context, String key) {
        String stored = loadRawString(context, key);
        return stored == null ? null : stored.getBytes(StandardCharsets.UTF_8);
    }

    public static String loadRawString(Context context, String key) {
        return store(context, DEFAULT_STORE).getString(key, null);
    }
}
