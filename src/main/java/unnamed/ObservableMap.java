/*
 * Builds a mapped stream lazily: nothing happens at construction, and each subscribeActual call
 * subscribes a new MapOperator.MapSubscriber, built from the downstream child and mapper, to
 * source.
 */
package unnamed;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public final class ObservableMap<T, U> extends AbstractObservable<U> {
    public final Publisher<T> source;

    public final Function<? super T, ? extends U> mapper;

    public ObservableMap(Publisher<T> source, Function<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> child) {
        source.subscribe(new MapOperator.MapSubscriber<>(child, this.mapper));
    }
}
