package unnamed;

/**
 * Switches of the signature edit screen.
 */
public class SignEditConfig {
    /**
     * True while a back press on the signature edit screen sends its edit message, and so saves
     * the signature, instead of leaving. On by default.
     */
    public static boolean enabled = true;
}
