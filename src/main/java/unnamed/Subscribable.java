package unnamed;

/**
 * A source that observers can subscribe to.
 */
public interface Subscribable<T> {
    /**
     * Subscribes the given observer to this source.
     *
     * @param sObserver the observer to subscribe
     */
    void subscribe(@Nullability final SingleObserver<? super T> sObserver);
}
