package unnamed;

/**
 * A queue that can be filled in bulk from a supplier.
 */
public interface Relay<T> {

    /**
     * Gives the items to add.
     */
    interface Supplier<T> {

        T get();
    }

    /**
     * Tells a filling loop how to wait when it can't go on at once; returns the next idle count.
     */
    interface Stopper {

        int idle(int idleCounter);
    }

    /**
     * Tells a filling loop whether to go on.
     */
    interface Condition {

        boolean keepGoing();
    }

    /**
     * Adds up to maxItems items from source; returns how many were added.
     */
    int fill(Supplier<T> source, int maxItems);

    /**
     * Adds as many items from source as the queue takes; returns how many were added.
     */
    int fillAll(Supplier<T> source);

    /**
     * Adds items from source for as long as condition says to go on.
     */
    void drain(Supplier<T> source, Stopper stopper, Condition condition);
}
