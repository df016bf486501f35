package unnamed;

/**
 * State of the hot-list guide: whether it is on screen and which list position carries the
 * guide item. The live-list holders report the position of the item marked for the guide.
 */
public class GuideOverlay {

    private volatile boolean showing;
    private volatile int position = -1;

    public GuideOverlay(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /** Records the guide item's position; ignored while the guide is hidden. */
    public void onItemPosition(int position) {
        if (showing) {
            this.position = position;
        }
    }
}
