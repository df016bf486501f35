package unnamed;

/**
 * State of the hot-list guide: whether it is on screen and which list position carries the
 * guide item. The live-list holders report the position of the item marked for the guide.
 */
public class GuideOverlay {

    private volatile boolean showing;
    private volatile int position = -1;
    private PositionListener listener;

    /** Receives the list position of the guide item whenever a holder reports it. */
    public interface PositionListener {
        void onItemPosition(int position);
    }

    public GuideOverlay(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /** Position of the guide item, or -1 while none has been reported. */
    public int getPosition() {
        return position;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /** Records the guide item's position; ignored while the guide is hidden. */
    public void onItemPosition(int position) {
        if (!showing) {
            return;
        }
        this.position = position;
        PositionListener l = listener;
        if (l != null) {
            l.onItemPosition(position);
        }
    }
}
