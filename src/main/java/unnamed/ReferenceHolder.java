/*
 * Wraps one non-null value so that dispose clears it and hands it to onRelease at most once;
 * isDisposed reports whether it has been cleared.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that holds a value until disposed; disposing releases the value once, through
 * onRelease.
 */
public abstract class ReferenceHolder<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceHolder(T value) {
        super(ObjectChecks.requireNonNull(value, "value is null"));
    }

    public abstract void onRelease(T value);

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            // getAndSet lets only one of several racing callers take the value, so onRelease runs
            // once; the plain get before it skips that write once disposed.
            value = getAndSet(null);
            if (value != null) {
                onRelease(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
