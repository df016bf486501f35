package unnamed;

/**
 * Live room state shared across screens.
 */
public class LiveConstants {
    /**
     * True while the user is streaming a live.
     */
    public static boolean liveStarted;
    /**
     * Set when the gift pack changed while its panel was not shown, so the panel reloads it.
     */
    public static boolean needRefreshPack;

    /**
     * Whether a streamer's own room offers dress-up gifts. It always does; a watched room follows
     * its room flag instead.
     */
    public static boolean isDressingEnabled() {
        return true;
    }
}
