package unnamed;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Request accounting over io.reactivex.internal.util.BackpressureHelper; both cap at
 * Long.MAX_VALUE, which means unbounded.
 */
public final class BackpressureUtils {

    private BackpressureUtils() {
    }

    /**
     * Adds n to the requested amount and returns the amount before.
     */
    public static long addRequested(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    /**
     * Takes n emitted items off the requested amount and returns what is left.
     */
    public static long produced(AtomicLong requested, long n) {
        return BackpressureHelper.produced(requested, n);
    }
}
