package unnamed;

/**
 * A page controller whose data is loaded when its page becomes visible, rather than when it is
 * built.
 */
public interface LoadableManager {

    /**
     * Loads the page's data, unless what is shown is still fresh.
     */
    void loadData();
}
