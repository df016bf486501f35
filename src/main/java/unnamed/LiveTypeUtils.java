package unnamed;

/**
 * The stream session class that serves a stream type. This build has one session class for all
 * stream types, so switching type never needs another kind of session.
 */
public class LiveTypeUtils {

    public static Class<? extends StreamController> resolveClass(int liveType) {
        return StreamController.class;
    }
}
