package unnamed;

/**
 * Asks the feed screens to show the tab at the given index.
 */
public class FeedTabEvent {
    private final int tab;

    public FeedTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
