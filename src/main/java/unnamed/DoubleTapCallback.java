package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A click listener that tells a single tap from a double tap: a second click within the double-tap
 * time is a double tap; a click with none after it becomes a single tap once that time is over.
 * Subclasses override onSingleTap and onDoubleTap.
 */
public class DoubleTapCallback implements View.OnClickListener {
    private static final long DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    private final BaseDialogView manager;
    private long lastClickTime;
    private final Runnable singleTap = new Runnable() {
        @Override
        public void run() {
            lastClickTime = 0;
            onSingleTap();
        }
    };

    public DoubleTapCallback(BaseDialogView manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && now - lastClickTime <= DOUBLE_TAP_TIMEOUT) {
            lastClickTime = 0;
            manager.removeCallbacks(singleTap);
            onDoubleTap();
        } else {
            lastClickTime = now;
            manager.postDelayed(singleTap, DOUBLE_TAP_TIMEOUT);
        }
    }

    public void onSingleTap() {
    }

    public void onDoubleTap() {
    }
}
