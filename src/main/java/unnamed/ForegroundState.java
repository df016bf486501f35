package unnamed;

/**
 * Whether the app is in the foreground, as kept in {@link ActivityStack#isForeground}.
 */
public class ForegroundState {

    public static boolean isForeground() {
        return ActivityStack.isForeground;
    }
}
