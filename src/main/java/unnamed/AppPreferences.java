package unnamed;

import android.content.SharedPreferences;

import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The app's preference files and the signed-in profile, as the location and audience screens read
 * them. The files are UserSession's.
 */
public class AppPreferences {

    /**
     * Name of the default preference file.
     */
    public static final String defaultName = "prefs";

    public static SharedPreferences getSharedPreferences() {
        return UserSession.defaultPrefs();
    }

    public static SharedPreferences getPreferences(String name) {
        return UserSession.sharedPrefs(name);
    }

    /**
     * The signed-in user's profile, or null when none is stored.
     */
    public static ProfileModel getUserProfile() {
        return UserSession.getProfile();
    }

    /**
     * Keeps the API host the app switched to, under "apiHost" in the default file.
     */
    public static void saveApiHost(String host) {
        getSharedPreferences().edit().putString("apiHost", host).apply();
    }
}
