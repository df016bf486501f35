package unnamed;

/**
 * Asks the home screen to switch to a tab. type picks a page inside the tab, and extra is passed
 * on to that page (for example the publish type of the moments page).
 */
public class MainTabEvent {
    private final int tabId;
    private final int type;
    private final int extra;

    public MainTabEvent(int tabId) {
        this(tabId, 0, 0);
    }

    public MainTabEvent(int tabId, int type) {
        this(tabId, type, 0);
    }

    public MainTabEvent(int tabId, int type, int extra) {
        this.tabId = tabId;
        this.type = type;
        this.extra = extra;
    }

    public int getTabId() {
        return tabId;
    }

    public int getType() {
        return type;
    }

    public int getExtra() {
        return extra;
    }
}
