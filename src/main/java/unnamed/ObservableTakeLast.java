/*
 * Wraps a source so each subscriber gets a TakeLastSubscriber that is itself the deque holding up
 * to capacity items, passing upstream errors, completion, requests and cancellation straight
 * through and emitting each item only after capacity newer ones have arrived.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.ArrayDeque;

import org.reactivestreams.Subscription;

public final class ObservableTakeLast<T> extends UpstreamObservable<T, T> {
    public final int capacity;

    public ObservableTakeLast(AbstractObservable<T> source, int n) {
        super(source);
        this.capacity = n;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        source.subscribe(new TakeLastSubscriber<T>(t, capacity));
    }

    public static final class TakeLastSubscriber<T> extends ArrayDeque<T>
            implements SubscribingObserver<T>, Subscription {

        private static final long serialVersionUID = -3807491841935125653L;
        public final Subscriber<? super T> downstream;
        public final int bufferSize;
        public Subscription upstream;

        public TakeLastSubscriber(Subscriber<? super T> actual, int bufferSize) {
            super(bufferSize);
            this.downstream = actual;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        /**
         * While the buffer fills, an item goes nowhere, so one more is requested to make up for
         * the request it used; once full, the oldest is emitted first. With bufferSize 2 and a, b,
         * c, d: a and b each request(1), c emits a, d emits b, and c and d stay buffered when
         * onComplete is forwarded.
         */
        @Override
        public void onNext(T t) {
            if (this.bufferSize == size()) {
                downstream.onNext(poll());
            } else {
                upstream.request(1);
            }
            offer(t);

        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

    }
}
