package unnamed;

import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The signed-in user's settings as the web pages read and change them: the profile, whether the
 * account still has to be bound, the beans, the versions of the cached web games, and the flag,
 * level and status the profile reports.
 */
public class UserSettings {

    public static long getUid() {
        return UserSession.getUserId();
    }

    public static ProfileModel getProfile() {
        return UserSession.getProfile();
    }

    public static void saveProfile(ProfileModel profileModel) {
        UserSession.saveProfile(profileModel);
    }

    /**
     * A guest account has to be bound to a real one before it may go on.
     */
    public static boolean needBindAccount() {
        ProfileModel profile = UserSession.getProfile();
        return profile != null && profile.isFromGuest();
    }

    public static boolean isAccountBound() {
        ProfileModel profile = UserSession.getProfile();
        return UserSession.isLoggedIn() && profile != null && !profile.isFromGuest();
    }

    /**
     * The user's bean balance, 0 when none is stored.
     */
    public static long getBeans() {
        return UserSession.defaultPrefs().getLong("beans" + UserSession.getUserIdString(), 0L);
    }

    public static void setBeans(long beans) {
        UserSession.defaultPrefs().edit().putLong("beans" + UserSession.getUserIdString(), beans).apply();
    }

    /**
     * The version of the web game cached under gameName, or "" when none was recorded.
     */
    public static String getGameVersion(String gameName) {
        return UserSession.defaultPrefs().getString("gameVersion_" + gameName, "");
    }

    public static void saveProfileFlag(int flag) {
        UserSession.defaultPrefs().edit().putInt("profileFlag" + UserSession.getUserIdString(), flag).apply();
    }

    public static void saveProfileLevel(int level) {
        UserSession.defaultPrefs().edit().putInt("profileLevel" + UserSession.getUserIdString(), level).apply();
    }

    public static void saveProfileStatus(int status) {
        UserSession.defaultPrefs().edit().putInt("profileStatus" + UserSession.getUserIdString(), status).apply();
    }
}
