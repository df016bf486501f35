package unnamed;

/**
 * Shared by the handlers of incoming chat messages: the tag they log under.
 */
public final class ChatEventHelper {
    private static final String TAG = "ChatEventHelper";

    private ChatEventHelper() {
    }

    public static String tag() {
        return TAG;
    }
}
