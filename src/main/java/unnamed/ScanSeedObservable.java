package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

public final class ScanSeedObservable<T, R> extends kj3<R> {
    public final Publisher<T> source;
    public final Callable<R> seedSupplier;
    public final BiFunction<R, ? super T, R> accumulator;

    public ScanSeedObservable(Publisher<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(nj3<? super R> t) {
        Object seed;
        // A fresh seed is taken for each subscriber, so subscribers never share accumulator state;
        // a null seed counts as an error.
        try {
            seed = ObjectHelper.requireNonNull(this.seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable e) {
            // Fatal throwables are rethrown; others are signalled to the subscriber, and the
            // source is then never subscribed.
            ExceptionUtils.throwIfFatal(e);
            EmptyDisposable.error(e, t);
            return;
        }

        this.source.subscribe(new ReduceWithSeed.Inner<>(t, this.accumulator, seed));
    }
}
