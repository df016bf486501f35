/*
 * Passes on at most count items from the source, then cancels the source and completes the
 * downstream. TakeSubscriber keeps two counters. remaining is decremented on the signal thread for
 * each delivered item, and the inherited atomic value is the request budget that caps the demand
 * forwarded upstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscription;

public final class FlowableTake<T> extends UpstreamObservable<T, T> {

    public final long count;

    public FlowableTake(AbstractObservable<T> source, long count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new TakeSubscriber<T>(s, count));
    }

    public static final class TakeSubscriber<T> extends AtomicLong implements SubscribingObserver<T>, Subscription {

        private static final long serialVersionUID = 2288246011222124525L;

        public final Subscriber<? super T> downstream;

        public long remaining;

        public Subscription upstream;

        public TakeSubscriber(Subscriber<? super T> actual, long limit) {
            this.downstream = actual;
            this.remaining = limit;
            lazySet(limit);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                // With a limit of zero nothing is requested: the source is cancelled and the
                // downstream completes at once.
                if (remaining == 0L) {
                    s.cancel();
                    EmptySubscription.complete(downstream);
                } else {
                    this.upstream = s;
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            if (remaining > 0) {
                long r = --remaining;
                downstream.onNext(t);
                if (r == 0) {
                    upstream.cancel();
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Once the limit is reached the downstream has already completed, so a late error goes
            // to RxJavaPlugins instead.
            if (remaining > 0) {
                remaining = 0;
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (remaining > 0) {
                remaining = 0;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                long r;
                // Clamps each request to what is left of the budget, using a compare-and-set loop.
                // Example: with count 5, request(3) moves 5 to 2 and requests 3. A later
                // request(10) sees 2, clamps n to 2, moves to 0 and requests 2, and any further
                // requests return at once.
                do {
                    r = get();
                    if (r == 0L) {
                        return;
                    } else if (r <= n) {
                        n = r;
                    }
                } while (!compareAndSet(r, r - n));
                upstream.request(n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
