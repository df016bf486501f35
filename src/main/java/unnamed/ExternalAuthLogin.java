package unnamed;

import android.content.Context;

/**
 * Signing in with the partner app's account (bind type 26): the partner app authorizes the user
 * and hands back the account, which the login form then checks. The partner's SDK is not part of
 * this build, so starting it ends as cancelled.
 */
public class ExternalAuthLogin {

    /**
     * Told how the authorization ended.
     */
    public interface Callback {
        void onCancel();

        void onAuthorized(ThirdAuthInfo content);
    }

    /**
     * The callback of the authorization in progress; each start replaces it.
     */
    public static Callback callback;

    public static void start(Context context) {
        Callback current = callback;
        if (current != null) {
            current.onCancel();
        }
    }
}
