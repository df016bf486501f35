package unnamed;

import android.view.View;

/**
 * Room-control events of a video call between the host and a viewer: it keeps whether the call's
 * views may show and the last control event, and stops the call's views when told.
 */
public class ConferenceHelper extends BaseLiveHolder {

    private final BaseDialogView host;
    private final View rootView;
    private boolean visible = true;
    private boolean running;
    private RoomControlEvent lastEvent;

    public ConferenceHelper(BaseDialogView host, View rootView) {
        super(host);
        this.host = host;
        this.rootView = rootView;
    }

    public void handleControllerEvent(RoomControlEvent event) {
        lastEvent = event;
        running = event != null;
    }

    public void setVisibleFlag(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible && running;
    }

    public RoomControlEvent getLastEvent() {
        return lastEvent;
    }

    public void stop() {
        running = false;
    }

    public void reset() {
        stop();
        lastEvent = null;
        visible = true;
    }
}
