package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which live-room hints the user has already seen, kept in the "liveHint" preferences that the
 * live room also reads directly.
 */
public class HintPreferences {

    public static final String PREFS_NAME = "liveHint";

    private final SharedPreferences preferences;

    public HintPreferences(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** True once {@link #markShown(String)} has been called for the hint. */
    public boolean isShown(String hint) {
        return preferences.getBoolean(hint, false);
    }

    public void markShown(String hint) {
        preferences.edit().putBoolean(hint, true).apply();
    }

    /** How many times the hint has been shown so far. */
    public int getShowCount(String hint) {
        return preferences.getInt(hint + "_count", 0);
    }

    /** Adds one to the hint's show count and returns the new count. */
    public int incrementShowCount(String hint) {
        int count = getShowCount(hint) + 1;
        preferences.edit().putInt(hint + "_count", count).apply();
        return count;
    }

    /** True while the hint has been shown fewer than {@code limit} times. */
    public boolean shouldShow(String hint, int limit) {
        return getShowCount(hint) < limit;
    }

    public void reset(String hint) {
        preferences.edit().remove(hint).remove(hint + "_count").apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
