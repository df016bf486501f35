/*
 * Folds all items of a Publisher into one value that a Single emits, starting from a seed fetched
 * for each subscriber, and leaves the folding to RxJava's FlowableReduceSeedSingle.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableReduceSeedSingle;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

public final class ScanSeedObservable<T, R> extends Single<R> {
    public final Publisher<T> source;
    public final Callable<R> seedSupplier;
    public final BiFunction<R, ? super T, R> accumulator;

    public ScanSeedObservable(Publisher<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(SingleObserver<? super R> t) {
        Object seed;
        try {
            // The supplier is called on every subscription, so each subscriber starts from its own
            // seed; a null seed is treated as a failure.
            seed = ObjectHelper.requireNonNull(this.seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable e) {
            // An error that throwIfFatal does not rethrow reaches the observer through
            // EmptyDisposable.error, which calls onSubscribe and then onError, and the source is
            // never subscribed.
            ExceptionUtils.throwIfFatal(e);
            EmptyDisposable.error(e, t);
            return;
        }

        // The cast only restores the type R that the supplier already declared.
        new FlowableReduceSeedSingle<T, R>(this.source, (R) seed, this.accumulator).subscribe(t);
    }
}
