package unnamed;

import android.os.CountDownTimer;

/**
 * A countdown of a gift (a delayed gift's wait): running from start until it finishes or is
 * released.
 */
public class GiftCountdown {

    private CountDownTimer timer;
    private boolean running;

    /**
     * Starts counting down; onFinish runs on the main thread when the time is up.
     */
    public void start(long millis, final Runnable onFinish) {
        release();
        running = true;
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                running = false;
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        };
        timer.start();
    }

    public boolean isRunning() {
        return running;
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = false;
    }
}
