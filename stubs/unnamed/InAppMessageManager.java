/*
 * Stand-in for the in-app messaging of the market builds, a store SDK service that cannot be had:
 * written from its caller (MainActivity: Companion.init with the app context, register on resume
 * with the screen as MessageListener). It keeps the screen that listens; with no messaging
 * service behind it, no message ever arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class InAppMessageManager {

    public static final Companion Companion = new Companion();

    private static Context appContext;
    private static WeakReference<Activity> activity;
    private static MessageListener listener;

    /**
     * Gets the in-app messages while its screen is shown.
     */
    public interface MessageListener {
        void onMessage(String type, String msg, int vibrateMode);
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context) {
            synchronized (InAppMessageManager.class) {
                appContext = context;
            }
        }
    }

    /**
     * The screen now shown takes the messages; it replaces the screen registered before.
     */
    public static synchronized void register(Activity screen, MessageListener messageListener) {
        activity = new WeakReference<>(screen);
        listener = messageListener;
    }
}
