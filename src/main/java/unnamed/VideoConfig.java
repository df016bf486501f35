package unnamed;

/**
 * Switches of the short video recorder, kept in the user's settings; on unless turned off.
 */
public class VideoConfig {

    /**
     * Whether recorded and clipped videos carry the app's watermark.
     */
    public static boolean isWatermarkEnabled() {
        return UserSession.isEnabledPref("videoWatermark");
    }
}
