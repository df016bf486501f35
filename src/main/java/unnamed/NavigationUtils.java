package unnamed;

import android.content.Context;

/**
 * Opens a screen by its activity class; see ActivityLauncher.
 */
public class NavigationUtils {

    public static void startActivity(Context context, Class<?> clazz) {
        ActivityLauncher.start(context, clazz);
    }

    public static void open(Context context, Class<?> clazz) {
        ActivityLauncher.start(context, clazz);
    }
}
