package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

/**
 * The Rx scheduler that runs work on the main thread, through the main looper's handler.
 */
public final class MainSchedulers {

    private static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));

    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
