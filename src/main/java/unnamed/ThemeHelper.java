package unnamed;

import android.content.res.Configuration;

/**
 * The app's theme: light unless the system runs in night mode.
 */
public class ThemeHelper {

    public static boolean isLightTheme() {
        if (ActivityStack.appContext == null) {
            return true;
        }
        int night = ActivityStack.appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night != Configuration.UI_MODE_NIGHT_YES;
    }
}
