package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Sets the upstream of an end consumer once; a second upstream is disposed and reported.
 */
public final class UpstreamHelper {

    private UpstreamHelper() {
    }

    public static boolean setOnce(AtomicReference<Disposable> upstream, Disposable next, Class<?> observer) {
        return EndConsumerHelper.setOnce(upstream, next, observer);
    }
}
