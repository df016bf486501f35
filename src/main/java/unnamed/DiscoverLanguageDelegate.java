package unnamed;

/**
 * The list part of the discover-by-language screen, as the screen's fragment reaches it: the
 * screen's data controller implements this to reload its language labels when they change.
 */
public interface DiscoverLanguageDelegate {

    /**
     * Loads the language labels again and redraws the list.
     */
    void refreshLabels();
}
