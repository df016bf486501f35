package unnamed;

/**
 * A page in one of the main screen's tabs. The tab host calls onTabResume when the page's tab is
 * shown and onTabStop when it is left. A page implements whichever of the names below it uses;
 * each default passes the call on to the next name.
 */
public interface TabPage {

    default void onTabResume() {
        onPageResume();
    }

    default void onTabStop() {
        onPageStop();
    }

    default void onPageResume() {
        onPageSelected();
    }

    default void onPageStop() {
        onPageUnselected();
    }

    default void onPageSelected() {
        onTabSelected();
    }

    default void onPageUnselected() {
    }

    default void onTabSelected() {
    }

    default void onTabReselected() {
    }

    /**
     * Called by name by a host fragment that drives a page view straight from its own tab calls
     * (onTabResume and onTabStop); a fragment page already has these from Fragment.
     */
    default void onResume() {
    }

    default void onStop() {
    }

    /**
     * Whether the page is on screen; a page that can be hidden within its tab says so itself.
     */
    default boolean isPageVisible() {
        return true;
    }
}
