/*
 * Adapts RxJava's eager concat-map to this library's AbstractObservable: each subscription wraps
 * the source Publisher as a Flowable and builds a fresh FlowableConcatMapEager from the stored
 * settings, which then receives the subscriber.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableConcatMapEager;
import io.reactivex.internal.util.ErrorMode;

import org.reactivestreams.Publisher;

public final class ConcatMapEager<T, R> extends AbstractObservable<R> {

    public final Publisher<T> source;

    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    /**
     * The most inner publishers RxJava's operator keeps subscribed at once; each one's output is
     * buffered until it is its turn to emit.
     */
    public final int maxConcurrency;

    /**
     * How many items the operator requests up front from each inner publisher.
     */
    public final int prefetch;

    /**
     * RxJava's choice between failing right away and delaying errors until a boundary or the end.
     */
    public final ErrorMode errorMode;

    public ConcatMapEager(Publisher<T> source,
                                Function<? super T, ? extends Publisher<? extends R>> mapper,
                                int maxConcurrency, int prefetch, ErrorMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        // Only reads the fields, so the same instance can be subscribed many times, each
        // subscription getting its own operator.
        new FlowableConcatMapEager<T, R>(Flowable.fromPublisher(source), mapper, maxConcurrency, prefetch, errorMode).subscribe(s);
    }
}
