package unnamed;

/**
 * Asks the main screen to show the tab at the given index.
 */
public class SwitchMainTabEvent {
    private final int tab;

    public SwitchMainTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
