package unnamed;

import android.content.Context;

import com.ixdevex.uplive.main.home.GuestLoginActivity;

/**
 * The guest login page as the live room sees it: LoginChecker's check, and whether that page is
 * the screen in front right now.
 */
public class LoginDialogs extends LoginChecker {

    /**
     * Shows the login page to a guest; true means the caller must stop.
     */
    public static boolean showIfGuest(Context context) {
        return needLogin(context);
    }

    /**
     * True while the guest login page is the screen on top, so refreshes behind it can wait.
     */
    public static boolean isShowing(Context context) {
        return ActivityStack.getTopActivity() instanceof GuestLoginActivity;
    }
}
