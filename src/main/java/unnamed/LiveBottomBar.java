package unnamed;

/**
 * The bottom bar of the live room as the room hides it together with its top bar.
 */
public class LiveBottomBar {

    private boolean topHidden;

    public void setTopHidden(boolean topHidden) {
        this.topHidden = topHidden;
    }

    public boolean isTopHidden() {
        return topHidden;
    }
}
