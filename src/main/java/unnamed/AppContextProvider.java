package unnamed;

import android.content.Context;

/**
 * Hands out the application context, also before AppInitializer has stored it in ActivityStack:
 * it is then taken from the running application itself.
 */
public class AppContextProvider {

    public static Context get() {
        if (ActivityStack.appContext != null) {
            return ActivityStack.appContext;
        }
        if (ActivityStack.context != null) {
            return ActivityStack.context;
        }
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application instanceof Context) {
                ActivityStack.appContext = (Context) application;
                return ActivityStack.appContext;
            }
        } catch (Exception e) {
            android.util.Log.w("AppContextProvider", "no application yet", e);
        }
        return null;
    }

    public static Context getContext() {
        return get();
    }
}
