package unnamed;

/**
 * Base of the bounded array queues: holds the capacity; H reads the producer index.
 */
public abstract class bh3<E> {

    public final int capacity;

    public bh3(int capacity) {
        this.capacity = capacity;
    }

    /**
     * The producer index, read with volatile semantics.
     */
    public abstract long H();
}
