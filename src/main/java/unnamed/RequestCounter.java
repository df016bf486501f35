package unnamed;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The outstanding request count of a subscriber: add caps at Long.MAX_VALUE, produced takes
 * delivered items off unless the count is unbounded.
 */
public final class RequestCounter {

    private RequestCounter() {
    }

    public static long add(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    public static long produced(AtomicLong requested, long n) {
        return BackpressureHelper.produced(requested, n);
    }
}
