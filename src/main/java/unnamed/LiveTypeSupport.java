package unnamed;

/**
 * Which kinds of live room this build can show.
 */
public class LiveTypeSupport {

    /**
     * True: this build plays video rooms as well as voice rooms.
     */
    public static boolean isVideoLiveSupported() {
        return true;
    }
}
