package unnamed;

/**
 * Shows or hides the badge of the current home tab.
 */
public class TabBadgeEvent {
    private final boolean show;

    public TabBadgeEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
