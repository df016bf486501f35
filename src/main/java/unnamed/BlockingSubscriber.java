/*
 * Turns a Flowable into a blocking result. On subscribe it requests everything, subclasses supply
 * onNext and onError to fill value and error, and onComplete releases the one-count latch so
 * blockingGet can wake and then rethrow or return.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.CountDownLatch;

import org.reactivestreams.Subscription;

public abstract class BlockingSubscriber<T> extends CountDownLatch implements FlowableSubscriber<T> {

    public T value;
    public Throwable error;

    public Subscription upstream;
    public volatile boolean done;

    public BlockingSubscriber() {
        // With a count of one, a single countDown releases every waiting thread.
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // validate refuses a second subscription while one is already held, so only the first is
        // kept.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (!done) {
                s.request(Long.MAX_VALUE);
                // Checks done again after requesting, because request can deliver items
                // synchronously and those may set it; if set, upstream is marked cancelled and
                // then cancelled.
                if (done) {
                    upstream = SubscriptionHelper.CANCELLED;
                    s.cancel();
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    /**
     * Blocks until the source terminates, then returns the stored value or rethrows the stored error.
     * An interrupt while waiting cancels the upstream.
     *
     * @return the value stored by the subclass.
     */
    public final T blockingGet() {
        // Waiting is skipped once the latch is at zero; verifyNonBlocking may throw if blocking is
        // not allowed on the current thread.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                Subscription sActual = upstream;
                upstream = SubscriptionHelper.CANCELLED;
                if (sActual != null) {
                    sActual.cancel();
                }
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        // A stored error takes precedence over any stored value.
        Throwable throwable = this.error;
        if (throwable != null) {
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
        return this.value;
    }
}
