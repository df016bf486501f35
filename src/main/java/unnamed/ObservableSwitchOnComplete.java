/*
 * Relays the source's items downstream, but if the source completes without emitting any item, it
 * subscribes the same subscriber to the fallback Publisher instead of completing. A single
 * SubscriptionArbiter is handed downstream first and then receives each upstream subscription in
 * turn, so downstream requests reach whichever source is current.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionArbiter;

import org.reactivestreams.Publisher;
import unnamed.Subscriber;
import org.reactivestreams.Subscription;

public final class ObservableSwitchOnComplete<T> extends UpstreamObservable<T, T> {
    public final Publisher<? extends T> fallback;

    public ObservableSwitchOnComplete(AbstractObservable<T> source, Publisher<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        SwitchOnCompleteSubscriber<T> parent = new SwitchOnCompleteSubscriber<>(t, this.fallback);
        // Handing the arbiter downstream before subscribing the source lets early requests be held
        // until the arbiter gets a real subscription.
        t.onSubscribe(parent.arbiter);
        this.source.subscribe(parent);
    }

    public static final class SwitchOnCompleteSubscriber<T> implements SubscribingObserver<T> {
        public final Subscriber<? super T> downstream;
        public final Publisher<? extends T> fallbackSource;
        public final SubscriptionArbiter arbiter;
        /**
         * True until the first item or the first completion; once it is false, a completion ends
         * the stream.
         */
        public boolean first;

        public SwitchOnCompleteSubscriber(Subscriber<? super T> downstream, Publisher<? extends T> fallbackSource) {
            this.downstream = downstream;
            this.fallbackSource = fallbackSource;
            this.first = true;
            this.arbiter = new SubscriptionArbiter(false);
        }

        @Override
        public void onComplete() {
            // Example: an empty source completes while first is still true, so the fallback is
            // subscribed; when the fallback completes, first is false and downstream completes.
            if (this.first) {
                this.first = false;
                this.fallbackSource.subscribe(this);
            } else {
                this.downstream.onComplete();
            }

        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (this.first) {
                this.first = false;
            }

            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            this.arbiter.setSubscription(s);
        }
    }
}
