package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Checks on a background thread whether the probe host can be reached, writes the answer to
 * result[0] and then releases the latch.
 */
public final class ProbeTask implements Runnable {

    private final boolean[] result;
    private final CountDownLatch latch;

    public ProbeTask(boolean[] result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            result[0] = NetworkReachability.isProbeHostReachable();
        } finally {
            latch.countDown();
        }
    }
}
