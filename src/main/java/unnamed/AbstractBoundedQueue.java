package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;

/**
 * Base of the bounded array queues: a power-of-two buffer addressed through mask. pad2 gives the
 * producer index.
 */
public abstract class AbstractBoundedQueue<E> extends AbstractQueue<E> {

    public final E[] buffer;

    public final long mask;

    @SuppressWarnings("unchecked")
    public AbstractBoundedQueue(int capacity) {
        int actualCapacity = 1 << (32 - Integer.numberOfLeadingZeros(Math.max(capacity, 2) - 1));
        this.mask = actualCapacity - 1;
        this.buffer = (E[]) new Object[actualCapacity];
    }

    public abstract long pad2();

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }
}
