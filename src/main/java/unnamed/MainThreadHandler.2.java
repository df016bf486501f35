package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Adds nothing to Handler. Posted work runs on whichever looper is passed in.
 */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
