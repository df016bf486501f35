package unnamed;

import android.content.SharedPreferences;

/**
 * What the login flow stores about the user in the user's settings: the account last logged in
 * with, and whether this is a new user, a first login or a first launch.
 */
public class UserPrefs {

    /**
     * Set while the account that just logged in was created by this login.
     */
    public static volatile boolean newUserFlag;

    public static SharedPreferences getPreferences(String name) {
        return UserSession.sharedPrefs(name);
    }

    public static long getUid() {
        return UserSession.getUserId();
    }

    public static String getCountryCode() {
        return UserSession.getCountryCode();
    }

    public static void setLastLoginAccount(String account) {
        UserSession.defaultPrefs().edit().putString("lastLoginAccount", account).apply();
    }

    public static void markNewUser(boolean isNewUser, long uid) {
        UserSession.setNewUser(isNewUser, uid);
    }

    public static boolean isNewUser() {
        return UserSession.isNewUser();
    }

    public static void markFirstLogin(boolean firstLogin, long uid) {
        UserSession.defaultPrefs().edit().putBoolean("isFirstLogin" + uid, firstLogin).apply();
    }

    /**
     * Marks the signed-in user's first launch as still to come (true) or done (false), as
     * UserSession.isFirstLaunch reads it.
     */
    public static void markFirstLaunch(boolean firstLaunch) {
        UserSession.defaultPrefs().edit().putInt("isFirst" + UserSession.getUserIdString(), firstLaunch ? 0 : 1).apply();
    }
}
