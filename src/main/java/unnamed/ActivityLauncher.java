package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen by its activity class, with no extras. AppNavigator builds on it for the screens
 * that take extras.
 */
public class ActivityLauncher {

    /**
     * A null context or class makes this a no-op. A context that is not an activity (the
     * application, say) starts the screen in a new task, which Android requires there.
     */
    public static void start(Context context, Class<?> clazz) {
        if (context == null || clazz == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, Class<?> clazz) {
        start(context, clazz);
    }

    public static void startActivity(Context context, Class<?> clazz) {
        start(context, clazz);
    }

    public static void launchActivity(Context context, Class<?> clazz) {
        start(context, clazz);
    }
}
