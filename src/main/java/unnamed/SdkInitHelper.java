package unnamed;

/**
 * Starts the third-party SDKs that wait for the user's consent, after AppInitializer has set up the
 * rest. This build carries no such SDK, so the step only records that consent-time start-up ran.
 */
public class SdkInitHelper {

    private static boolean initialized;

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        Logger2.d("SdkInitHelper", "consent-time SDK start-up done");
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
