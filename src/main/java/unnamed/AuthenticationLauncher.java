/*
 * Opens AuthenticationActivity through ActivityLauncher from the caller's context, passing no
 * extras or request code.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.settings.ui.AuthenticationActivity;

/**
 * Opens the real-name authentication screen.
 */
public class AuthenticationLauncher {

    public static void start(Context context) {
        ActivityLauncher.start(context, AuthenticationActivity.class);
    }
}
