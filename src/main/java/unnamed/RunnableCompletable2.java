/*
 * Runs a Runnable synchronously on each subscribe as a Completable, signalling completion or its
 * error unless the observer disposed meanwhile.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

public final class RunnableCompletable2 extends Completable {
    public final Runnable runnable;

    public RunnableCompletable2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable disposable = Disposables.empty();
        // The observer gets the disposable before the run, so disposing during the run suppresses
        // the terminal signal.
        observer.onSubscribe(disposable);

        try {
            runnable.run();
        } catch (Throwable throwable) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being delivered to
            // onError.
            Exceptions.throwIfFatal(throwable);
            if (!disposable.isDisposed()) {
                observer.onError(throwable);
            }
            return;
        }

        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
