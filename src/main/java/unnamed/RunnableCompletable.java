/*
 * Completable that runs the action synchronously on the subscribing thread each time it is
 * subscribed. It reports completion or the thrown error unless the observer disposed first.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

public final class RunnableCompletable extends Completable {
    public final Action runnable;

    public RunnableCompletable(Action runnable) {
        this.runnable = runnable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Disposing does not interrupt the running action. It only suppresses the terminal signal
        // checked afterwards.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            runnable.run();
        } catch (Throwable e) {
            ExceptionUtils.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
