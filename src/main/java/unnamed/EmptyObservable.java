/*
 * A single shared Observable that, on subscription, only hands the observer a disposable; it never
 * emits an item, completes or fails.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends Observable<Object> {
    public static final Observable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
