package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Factory of Disposable instances over io.reactivex.disposables.Disposables. create and b give a
 * fresh, not yet disposed instance.
 */
public final class Disposables {

    private Disposables() {
    }

    public static Disposable create() {
        return io.reactivex.disposables.Disposables.empty();
    }

    public static Disposable b() {
        return create();
    }

    /**
     * An instance that is already disposed.
     */
    public static Disposable disposed() {
        return io.reactivex.disposables.Disposables.disposed();
    }

    /**
     * Runs run once, on the first dispose call.
     */
    public static Disposable fromRunnable(Runnable run) {
        return io.reactivex.disposables.Disposables.fromRunnable(run);
    }
}
