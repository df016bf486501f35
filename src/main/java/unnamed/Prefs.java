/*
 * Wraps one SharedPreferences file named after the package with "_preferences", the same name the
 * platform's default preferences use, so values written here and through those defaults share one
 * file and one key space. Each getter returns its default for a missing key, and each setter opens
 * an editor, writes one value and commits it with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences: hint flags and other small values kept across launches.
 */
public class Prefs {

    private final SharedPreferences preferences;

    public Prefs(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value from memory.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
