/*
 * Keeps an ordered list of DefaultOverlay objects for one host view and draws them in insertion
 * order. attachOverlay gives each overlay the current host and a back-reference to this manager,
 * which then receives removeOverlay calls as an OverlayListener. Both removal paths dispose
 * overlays before dropping them. setHostView should precede attaching, because an overlay gets
 * whatever host is set at that moment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class OverlayManager implements OverlayListener {

    private List<DefaultOverlay> overlays = new ArrayList<>();
    private View hostView;
    private Context context;
    public boolean arabicLocale;

    public OverlayManager(Context context) {
        this.context = context;
        // The locale check runs once, at construction, and the result is passed to every overlay
        // created by addDefaultOverlay.
        arabicLocale = ActivityStack.currentLocale.equals("ar-EG");
    }

    @Override
    public void removeOverlay(DefaultOverlay overlay) {
        overlay.dispose();
        overlays.remove(overlay);
    }

    public void addDefaultOverlay() {
        attachOverlay(new DefaultOverlay(context, arabicLocale));
    }

    public void clearOverlays() {
        for (DefaultOverlay overlay : overlays){
            overlay.dispose();
        }
        overlays.clear();
        // Invalidating the host makes it redraw without the cleared overlays; with no host set,
        // nothing is redrawn.
        if (null != hostView) {
            hostView.invalidate();
        }
    }

    public void drawOverlays(@NonNull Canvas canvas) {
        for (DefaultOverlay overlay : overlays) {
            overlay.draw(canvas);
        }
    }

    public List<DefaultOverlay> getOverlays() {
        return overlays;
    }

    public DefaultOverlay attachOverlay(DefaultOverlay overlay) {
        // onAttached runs after the host is set but before the manager is assigned and the overlay
        // joins the list.
        overlay.setHost(hostView);
        overlay.onAttached();
        overlay.setManager(this);
        overlays.add(overlay);
        return overlay;
    }

    public void setHostView(View hostView) {
        this.hostView = hostView;
    }
}
