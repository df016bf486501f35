package unnamed;

/**
 * Conference modes of the stream types. A session serves one mode; a room whose stream type maps
 * to another mode needs a new session. Each stream type is its own mode.
 */
public class ConferenceUtils {

    public static int getMode(int liveType) {
        return liveType;
    }
}
