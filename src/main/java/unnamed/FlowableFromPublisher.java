/*
 * Turns a Reactive Streams publisher into a Completable that ignores items and passes on only the
 * terminal signal. subscribeActual wraps the observer in a FlowableSubscriber, which requests an
 * unbounded amount on subscription and forwards onError or onComplete. The subscriber is also the
 * Disposable given downstream; disposing it cancels the upstream subscription.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class FlowableFromPublisher<T> extends Completable {

    public final Publisher<T> publisher;

    public FlowableFromPublisher(Publisher<T> publisher) {
        this.publisher = publisher;
    }

    @Override
    public void subscribeActual(CompletableObserver cs) {
        publisher.subscribe(new FlowableSubscriber<T>(cs));
    }

    public static final class FlowableSubscriber<T> implements SubscribingObserver<T>, Disposable {

        public final CompletableObserver downstream;

        public Subscription upstream;

        public FlowableSubscriber(CompletableObserver cs) {
            this.downstream = cs;
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run first, since upstream is null until then.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription once upstream is set.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // The request comes after downstream's onSubscribe, so downstream can dispose
                // before any item flows. The amount is unbounded because items are discarded
                // anyway.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // ignored
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
