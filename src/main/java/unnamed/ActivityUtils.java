package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.ixdevex.uplive.main.home.MainActivity;

/**
 * Screen helpers the profile lists and the live room use: they open a profile, a screen with
 * extras or a web page, and tell whether the home screen is still open.
 */
public class ActivityUtils {

    public static void openProfile(Context context, long uid) {
        AppNavigator.openProfile(context, uid);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        AppNavigator.startActivityWithBundle(context, clazz, bundle);
    }

    public static void openWebUrl(Context context, String url) {
        AppNavigator.openWebUrl(context, url);
    }

    /**
     * True while a home screen that is not finishing is in the stack of open screens.
     */
    public static boolean isMainActivityAlive(Context context) {
        for (int i = 0; i < ActivityStack.activities.size(); i++) {
            if (ActivityStack.activities.get(i) instanceof MainActivity && !ActivityStack.activities.get(i).isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
