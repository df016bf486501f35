package unnamed;

/**
 * Asks a home tab to refresh: tabType 0 the live tab, 1 the moments tab, 2 the profile tab.
 * extra is passed on from the tab switch that caused it.
 */
public class RefreshEvent {
    private final int tabType;
    private final int extra;

    public RefreshEvent(int tabType) {
        this(tabType, 0);
    }

    public RefreshEvent(int tabType, int extra) {
        this.tabType = tabType;
        this.extra = extra;
    }

    public int getTabType() {
        return tabType;
    }

    public int getExtra() {
        return extra;
    }
}
