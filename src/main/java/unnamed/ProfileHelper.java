package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * What a login keeps of the account the server answered with: the avatar, fetched ahead into the
 * image cache, and the profile, stored as the signed-in user's.
 */
public final class ProfileHelper {

    private ProfileHelper() {
    }

    /**
     * Fetches the avatar (with the size suffix, when one is given) into the image disk cache.
     */
    public static void cacheAvatar(String avatarUrl, String suffix, Context context) {
        if (TextUtils.isEmpty(avatarUrl) || context == null) {
            return;
        }
        ImageLoader.preload(context, TextUtils.isEmpty(suffix) ? avatarUrl : ImageUrlUtils.appendImageSuffix(avatarUrl, suffix));
    }

    public static void saveProfile(ProfileModel model) {
        UserSession.saveProfile(model);
    }

    /**
     * Marks the app signed in and sends the new user's profile values.
     */
    public static void onLoginSuccess(ProfileModel model) {
        ActivityStack.httpLogin = true;
        Analytics.trackProfile(model);
    }
}
