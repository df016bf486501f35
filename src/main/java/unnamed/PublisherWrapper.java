/*
 * Adapts any Reactive Streams Publisher into an AbstractObservable by handing each subscriber
 * straight to the source.
 */
package unnamed;

import org.reactivestreams.Publisher;
import unnamed.Subscriber;

public final class PublisherWrapper<T> extends AbstractObservable<T> {
    public final Publisher<? extends T> source;

    public PublisherWrapper(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(observer);
    }
}
