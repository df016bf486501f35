package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Counts the frames the main thread draws, one second at a time. Counting starts with the first
 * getInstance; getFps gives the count of the last full second (0 until one has passed).
 */
public class FpsMonitor implements Choreographer.FrameCallback {

    private static volatile FpsMonitor instance;

    private long secondStartNanos;
    private int frames;
    private volatile int fps;

    private FpsMonitor() {
    }

    public static FpsMonitor getInstance() {
        if (instance == null) {
            synchronized (FpsMonitor.class) {
                if (instance == null) {
                    instance = new FpsMonitor();
                    instance.start();
                }
            }
        }
        return instance;
    }

    private void start() {
        // Choreographer belongs to a looper thread; callers may be on a timer thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Choreographer.getInstance().postFrameCallback(FpsMonitor.this);
            }
        });
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (secondStartNanos == 0L) {
            secondStartNanos = frameTimeNanos;
        }
        frames++;
        if (frameTimeNanos - secondStartNanos >= 1000000000L) {
            fps = frames;
            frames = 0;
            secondStartNanos = frameTimeNanos;
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    /**
     * The frames drawn in the last full second.
     */
    public int getFps() {
        return fps;
    }
}
