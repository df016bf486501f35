package unnamed;

import android.content.SharedPreferences;

/**
 * The feed's stored settings of the signed-in user: the rights the server granted (such as
 * deleting others' comments, "delComment", or moments, "delDynamic"; off until granted), the
 * moments tab last shown, and how far the follow guide has gone.
 */
public class PreferenceStore {
    private static final String KEY_DYNAMIC_TAB = "dynamicTabPosition";
    private static final String KEY_FOLLOW_GUIDE_STEP = "followGuideStep";

    private static SharedPreferences prefs() {
        return UserSession.defaultPrefs();
    }

    private static String userKey(String key) {
        return key + UserSession.getUserIdString();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(userKey(key), false);
    }

    public static boolean getFlag(String key) {
        return getBoolean(key);
    }

    public static boolean isFlagEnabled(String key) {
        return getBoolean(key);
    }

    /**
     * Remembers the moments tab now shown.
     */
    public static void setDynamicTabPosition(int tabPosition) {
        prefs().edit().putInt(userKey(KEY_DYNAMIC_TAB), tabPosition).apply();
    }

    /**
     * 0 until the follow guide has been shown.
     */
    public static int getFollowGuideStep() {
        return prefs().getInt(userKey(KEY_FOLLOW_GUIDE_STEP), 0);
    }
}
