package unnamed;

/**
 * Server-set switches kept in the default preference file.
 */
public class FeatureSwitch {

    /**
     * Whether starting a live asks for storage permission a minute in (the "liveStartMirror"
     * switch); off unless the server turned it on.
     */
    public static boolean isLiveStartMirror() {
        return UserSession.defaultPrefs().getBoolean("liveStartMirror", false);
    }
}
