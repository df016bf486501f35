package unnamed;

/**
 * Switches of the gift panel, kept in the user's settings; on unless turned off.
 */
public class FeatureSwitches {

    /**
     * Whether gold gifts are merged into the pack.
     */
    public static boolean isGoldGiftEnabled() {
        return UserSession.isEnabledPref("goldGiftSwitch");
    }

    /**
     * Whether a gift animation asks for the overlay permission first.
     */
    public static boolean isOverlayCheckEnabled() {
        return UserSession.isEnabledPref("overlayPermissionCheck");
    }
}
