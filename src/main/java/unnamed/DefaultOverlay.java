package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * An overlay drawn over a host view by an {@link OverlayManager}. rtl tells whether the layout
 * runs right to left. The default overlay has no content of its own to draw.
 */
public class DefaultOverlay {

    private final Context context;
    private final boolean rtl;
    private View host;
    private OverlayListener manager;

    public DefaultOverlay(Context context, boolean rtl) {
        this.context = context;
        this.rtl = rtl;
    }

    public void setHost(View host) {
        this.host = host;
    }

    public void setManager(OverlayListener manager) {
        this.manager = manager;
    }

    /**
     * Redraws the host, so the overlay shows.
     */
    public void onAttached() {
        if (host != null) {
            host.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        // Nothing of its own to draw.
    }

    /**
     * Lets go of the host and the manager.
     */
    public void dispose() {
        host = null;
        manager = null;
    }
}
