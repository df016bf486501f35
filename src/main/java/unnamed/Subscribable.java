package unnamed;

import androidx.annotation.NonNull;

/**
 * A source that observers can subscribe to.
 */
public interface Subscribable<T> {
    /**
     * Subscribes the given observer to this source.
     *
     * @param sObserver the observer to subscribe
     */
    void subscribe(@NonNull final SingleObserver<? super T> sObserver);
}
