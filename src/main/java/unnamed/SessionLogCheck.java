package unnamed;

import org.apache.log4j.MDC;

/**
 * Puts a marker key into the MDC while looking it up, to see whether the lookup finds it.
 */
public class SessionLogCheck {
    private final static String LOG_TAG = "gr2";
    public final static boolean hasActiveSession(){
        final String KEY_NAME = LOG_TAG;
        // The key is always removed in finally, even when find throws.
        MDC.put(KEY_NAME,"");
        try {
            Object test = MDC.get(KEY_NAME);
            return test!=null;
        } finally {
            MDC.remove(KEY_NAME);
        }
    }
}
