/*
 * Turns a completion signal into a single value. Subscribing registers a CallableObserver with the
 * ValueListener. When that observer completes, the callable is invoked, or defaultValue is used
 * when no callable was given. A null result becomes a NullPointerException error. Upstream errors
 * and the Disposable pass straight through to the downstream SingleObserver.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends AbstractSingle<T> {

    public final ValueListener source;

    public final Callable<? extends T> callable;

    public final T defaultValue;

    public SingleFromCallable(ValueListener source, Callable<? extends T> callable, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription gets its own observer.
        this.source.onValue(new CallableObserver(observer));
    }

    public final class CallableObserver implements CompletableObserver {

        private final SingleObserver<? super T> downstream;

        public CallableObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            T v;

            Callable<? extends T> c = callable;
            // The callable runs on the thread that calls onComplete, and it runs again for every
            // completion signal.
            if (c != null) {
                try {
                    v = c.call();
                } catch (Throwable e) {
                    // Errors that the helper treats as fatal are thrown from it rather than
                    // delivered. Other errors go to downstream, and no value is produced.
                    ExceptionUtils.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
            } else {
                v = SingleFromCallable.this.defaultValue;
            }

            // Applies to both paths, so a null defaultValue with no callable also ends in this
            // error.
            if (v == null) {
                downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

    }
}
