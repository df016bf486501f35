/*
 * Ends a stream at the first item that fails a predicate. subscribeActual wraps the downstream
 * observer in a TakeWhileObserver and subscribes it to the source. That observer then hands itself
 * to the downstream as the Disposable. Its done flag, shared by onNext, onComplete and onError,
 * lets at most one terminal signal reach the downstream, and it drops any signal that arrives
 * after that.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Passes items downstream while the predicate holds; completes and disposes the upstream
 * at the first item that fails it.
 */
public final class TakeWhileObservable<T> extends SourceOperator<T, T> {

    public final ThrowingPredicate<? super T> predicate;

    public TakeWhileObservable(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        source.subscribe(new TakeWhileObserver<>(observer, predicate));
    }

    public static final class TakeWhileObserver<T> implements StreamObserver<T>, Disposable {

        public final StreamObserver<? super T> downstream;

        public final ThrowingPredicate<? super T> predicate;

        public Disposable upstream;

        /**
         * This is set by the first terminal event, whether it is an upstream completion or error,
         * a failed predicate, or a predicate that throws.
         */
        public boolean done;

        public TakeWhileObserver(StreamObserver<? super T> downstream, ThrowingPredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        /**
         * Both dispose and isDisposed rely on onSubscribe having set upstream first.
         */
        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // An error that arrives after termination can no longer go downstream, so it goes to
            // RxJavaPlugins.onError.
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
            boolean passed;
            try {
                // If the predicate throws, upstream is disposed before onError so that no more
                // items arrive. The error is then sent on and done is set.
                passed = predicate.test(t);
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            // With the predicate x < 3 and the items 1, 2, 3, 4, the items 1 and 2 are forwarded.
            // The item 3 is not emitted; it completes the stream and disposes upstream, and done
            // makes the code ignore 4.
            if (!passed) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate lets only the first Disposable be stored here and passed
            // on.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

}
