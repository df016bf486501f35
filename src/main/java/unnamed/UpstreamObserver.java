/*
 * Holds the subscription passed to onSubscribe in an atomic reference, so the observer can be
 * disposed from any thread. setOnce accepts only the first disposable, and onStart runs once,
 * right after it is stored.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class UpstreamObserver<T> implements StreamObserver<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        // Disposal replaces the reference with the DISPOSED marker, so before any subscription
        // this reports false.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
        // A second subscription is refused: setOnce disposes the newcomer, reports a double
        // subscription naming this class, and onStart is not run again.
        if (EndConsumerHelper.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    public void onStart() {
    }
}
