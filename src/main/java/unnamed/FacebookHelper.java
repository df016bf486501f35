package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.WeakHashMap;

/**
 * Passes an activity's results to the Facebook SDK callbacks registered for it, one callback
 * manager per activity, dropped when the activity is destroyed.
 */
public class FacebookHelper {

    private static final FacebookHelper INSTANCE = new FacebookHelper();
    private final WeakHashMap<Activity, CallbackManager> managers = new WeakHashMap<>();

    public static FacebookHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The callback manager of activity, made on first use; SDK calls started from the activity
     * register their callbacks with it.
     */
    public CallbackManager getCallbackManager(Activity activity) {
        CallbackManager manager = managers.get(activity);
        if (manager == null) {
            manager = CallbackManager.Factory.create();
            managers.put(activity, manager);
        }
        return manager;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        CallbackManager manager = managers.get(activity);
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy(Activity activity) {
        managers.remove(activity);
    }
}
