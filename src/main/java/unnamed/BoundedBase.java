package unnamed;

/**
 * Base of the bounded queues: holds their capacity.
 */
public abstract class BoundedBase<E> {

    public final int capacity;

    public BoundedBase(int capacity) {
        this.capacity = capacity;
    }
}
