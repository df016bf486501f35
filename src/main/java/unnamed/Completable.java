package unnamed;

import io.reactivex.CompletableObserver;

/**
 * Base of the completables written here: subscribe (from io.reactivex.Completable) hands each
 * observer to subscribeActual, which subclasses override (F0 is its short name; a subclass
 * overrides one of the two).
 */
public abstract class Completable extends io.reactivex.Completable {

    @Override
    public void subscribeActual(CompletableObserver observer) {
        F0(observer);
    }

    public void F0(CompletableObserver observer) {
        throw new UnsupportedOperationException(getClass().getName() + " does not implement subscribeActual");
    }
}
