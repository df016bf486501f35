package unnamed;

/**
 * The switch for the features of the mainland-China edition: the terms page for the China
 * company, the sensitive-word screening and word list copy, the convention row and the order of
 * deep-link handling. It follows ActivityStack.chinaMode, which is off in this global build.
 */
public class FeatureGate {

    public static boolean isEnabled() {
        return ActivityStack.chinaMode;
    }

    public static boolean isChinaFeature() {
        return isEnabled();
    }

    public static boolean isDomestic() {
        return isEnabled();
    }

    public static boolean isFeatureEnabled() {
        return isEnabled();
    }
}
