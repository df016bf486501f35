package unnamed;

/**
 * The gift scene currently selected in the gift panel. Selecting a tab stores its scene; label
 * requests resolve their scene here, so the panel and the requests agree on one value.
 */
public final class GiftCategory {

    /** Scene used before any tab has been selected. */
    public static final int DEFAULT_SCENE = 0;

    private static volatile int currentScene = DEFAULT_SCENE;

    private GiftCategory() {
    }

    /**
     * Stores a non-negative scene as the current one and returns the current scene. A negative
     * scene leaves the stored one unchanged.
     */
    public static int resolveScene(int scene) {
        if (scene >= 0) {
            currentScene = scene;
        }
        return currentScene;
    }

    public static int getCurrentScene() {
        return currentScene;
    }

    public static void reset() {
        currentScene = DEFAULT_SCENE;
    }
}
