package unnamed;

/**
 * The gift scene currently selected in the gift panel. Selecting a tab stores its scene; label
 * requests resolve their scene here, so the panel and the requests agree on one value.
 */
public final class GiftCategory {

    private static volatile int currentScene = 0;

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
}
