package unnamed;

import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The signed-in user's profile as stored on the device, as a post's author info is built from
 * it.
 */
public class UserProfileStore {

    public static ProfileModel getProfile() {
        return UserSession.getProfile();
    }

    public static String getUserName() {
        return UserSession.getUserName();
    }

    public static long getUid() {
        return UserSession.getUserId();
    }

    public static int getGender() {
        return UserSession.getUserGender();
    }

    public static String getCountryCode() {
        return UserSession.getCountryCode();
    }

    public static String getAvatar() {
        ProfileModel profile = UserSession.getProfile();
        return profile != null && profile.getAvatar() != null ? profile.getAvatar() : "";
    }

    /**
     * The user's VIP grade, 0 when none was ever stored.
     */
    public static int getVipLevel() {
        return Math.max(UserSession.getUserVipGrade(), 0);
    }
}
