package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends bj3<Object> {
    public static final bj3<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public void C5(ij3<? super Object> observer) {
        // Only signals subscription; never calls onNext, onError or onComplete.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
