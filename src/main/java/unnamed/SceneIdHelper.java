package unnamed;

/**
 * The cache id of a gift-list scene: the scene number itself.
 */
public class SceneIdHelper {

    public static long toId(int scene) {
        return scene;
    }
}
