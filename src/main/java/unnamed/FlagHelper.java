package unnamed;

/**
 * Feature values of the home lists and the profile.
 */
public class FlagHelper {

    /**
     * Most hot rooms the home list shows before the other rooms.
     */
    public static final int HOT_LIMIT = 6;

    private static boolean walletEnabled;

    public static int getHotLimit() {
        return HOT_LIMIT;
    }

    public static boolean isWalletEnabled() {
        return walletEnabled;
    }

    /**
     * Whether the profile shows the wallet entry, as the user's wallet mode says.
     */
    public static void setWalletEnabled(boolean enabled) {
        walletEnabled = enabled;
    }
}
