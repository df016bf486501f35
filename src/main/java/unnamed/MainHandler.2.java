package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler tied to the looper it is given. GiftRepository passes the main looper.
 */
public final class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }
}
