/*
 * Operator that passes items downstream only while the downstream has unfilled requests. It asks
 * upstream for everything and counts downstream demand itself. When an item arrives with no
 * demand, it cancels upstream and ends the stream with MissingBackpressureException.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import unnamed.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class OnBackpressureDropOperator<T> extends UpstreamObservable<T, T> {
    public OnBackpressureDropOperator(AbstractObservable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(new DropSubscriber<T>(observer));
    }

    /**
     * The AtomicLong value is the outstanding downstream demand: request adds to it, capped at
     * Long.MAX_VALUE, and each delivered item subtracts one.
     */
    public static final class DropSubscriber<T> extends AtomicLong implements SubscribingObserver<T>, Subscription {

        private static final long serialVersionUID = -3176480756392482682L;

        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        public boolean done;

        public DropSubscriber(Subscriber<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onComplete() {
            // The done flag allows only one terminal signal. Errors arriving after that go to
            // RxJavaPlugins.onError instead of downstream.
            if (done) {
                return;
            }
            done = true;

            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;

            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // With a demand of 2, two items pass and bring it to 0; a third item cancels upstream
            // and triggers the error.
            if (get() != 0L) {
                downstream.onNext(t);
                BackpressureHelper.produced(this, 1L);
            } else {
                // no outstanding request: fail instead of buffering
                upstream.cancel();
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            // A second subscription is rejected. Downstream gets this object as its Subscription
            // before upstream is asked for Long.MAX_VALUE, so demand is enforced here and not
            // upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            // validate rejects a non-positive n, which then leaves the demand unchanged.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this, n);
            }
        }
    }
}
