package unnamed;

/**
 * The app's start configuration, reached as ConfigManager.Companion.getInstance(): it is loaded
 * once AppInitializer has set the app up (ActivityStack.appReady).
 */
public final class ConfigManager {

    public static final Companion Companion = new Companion();

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public boolean isLoaded() {
        return ActivityStack.appReady;
    }

    public static final class Companion {
        private Companion() {
        }

        public ConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
