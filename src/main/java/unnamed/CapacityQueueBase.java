package unnamed;

/**
 * Base of the bounded array queues: holds the capacity; lvProducerIndex reads the producer index.
 */
public abstract class CapacityQueueBase<E> {

    public final int capacity;

    public CapacityQueueBase(int capacity) {
        this.capacity = capacity;
    }

    /**
     * The producer index, read with volatile semantics.
     */
    public abstract long lvProducerIndex();
}
