package unnamed;

/**
 * What the gift features show to the current user.
 */
public class GiftConfig {

    /**
     * Whether the send-gift buttons are hidden: for a user whom the youth limit keeps from the paid
     * features (the same check that hides the guardian features).
     */
    public static boolean isSendGiftHidden() {
        return UserSession.isYouthLimitedFor("");
    }
}
