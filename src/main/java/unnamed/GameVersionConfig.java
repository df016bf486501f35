package unnamed;

/**
 * The game package version this build ships with.
 */
public final class GameVersionConfig {

    public static final GameVersionConfig INSTANCE = new GameVersionConfig();

    /**
     * Versions above this one are downloaded; this one comes with the app.
     */
    public static final int VERSION_CURRENT_GAME = 1100018;

    private GameVersionConfig() {
    }

    public int getVersionCurrentGame() {
        return VERSION_CURRENT_GAME;
    }
}
