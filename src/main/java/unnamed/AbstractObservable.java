package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Notification;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * Base of the backpressured sources: subscribe hands each Subscriber to subscribeActual, which
 * subclasses override.
 */
public abstract class AbstractObservable<T> implements Publisher<T> {

    /**
     * Wraps a Publisher that is not an AbstractObservable.
     */
    @SuppressWarnings("unchecked")
    public static <T> AbstractObservable<T> fromPublisher(Publisher<? extends T> source) {
        if (source instanceof AbstractObservable) {
            return (AbstractObservable<T>) source;
        }
        return new PublisherWrapper<T>(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void subscribe(org.reactivestreams.Subscriber<? super T> subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("subscriber is null");
        }
        if (subscriber instanceof Subscriber) {
            subscribeActual((Subscriber<? super T>) subscriber);
        } else {
            subscribeActual(new SubscriberAdapter<T>(subscriber));
        }
    }

    /**
     * Subscribes without the null check and adaptation of subscribe.
     */
    public final void subscribeDirect(Subscriber<? super T> subscriber) {
        subscribeActual(subscriber);
    }

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    /**
     * Turns each signal of this source into a Notification item, ending with the terminal one.
     */
    public final AbstractObservable<Notification<T>> materialize() {
        return fromPublisher(Flowable.fromPublisher(this).materialize());
    }

    private static final class SubscriberAdapter<T> implements Subscriber<T> {

        private final org.reactivestreams.Subscriber<? super T> actual;

        SubscriberAdapter(org.reactivestreams.Subscriber<? super T> actual) {
            this.actual = actual;
        }

        @Override
        public void onSubscribe(Subscription s) {
            actual.onSubscribe(s);
        }

        @Override
        public void onNext(T t) {
            actual.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            actual.onError(t);
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }
    }
}
