/*
 * Builds an RxJava Completable that can turn errors into completion. Each subscriber is wrapped in
 * an observer that passes subscribe and complete signals straight through. On error, the wrapper
 * asks the predicate whether to complete instead of failing.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class CompletableOnErrorComplete extends Completable {

    public final ValueListener source;
    public final ThrowingPredicate<? super Throwable> predicate;

    public CompletableOnErrorComplete(ValueListener source, ThrowingPredicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // The wrapping observer is handed to the source instead of the caller's observer, so every
        // error reaches the predicate before it reaches the downstream observer.
        source.onValue(new OnErrorCompleteObserver(observer));
    }


    public final class OnErrorCompleteObserver implements CompletableObserver{

        private final CompletableObserver downstream;

        public OnErrorCompleteObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                // If the predicate itself throws, ExceptionUtils.throwIfFatal runs first. The
                // original error and the predicate's own failure then go downstream together in
                // one CompositeException.
                b = predicate.test(e);
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            // A true result swallows the error and signals completion instead, while false passes
            // the original error on unchanged.
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }
    }
}
