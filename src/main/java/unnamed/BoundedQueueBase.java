package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Base of the bounded queues over an AtomicReferenceArray. The capacity is rounded up to a power
 * of two, so an index maps to its slot through mask.
 */
public abstract class BoundedQueueBase<E> extends AbstractQueue<E> {

    public final AtomicReferenceArray<E> buffer;

    public final int mask;

    public BoundedQueueBase(int capacity) {
        int actualCapacity = 1 << (32 - Integer.numberOfLeadingZeros(Math.max(capacity, 2) - 1));
        this.mask = actualCapacity - 1;
        this.buffer = new AtomicReferenceArray<E>(actualCapacity);
    }

    public static int elementIndex(long index, int mask) {
        return (int) (index & mask);
    }

    public final int arrayIndex(long index) {
        return elementIndex(index, mask);
    }

    public static <E> E lvElement(AtomicReferenceArray<E> buffer, int offset) {
        return buffer.get(offset);
    }

    public static <E> void spElement(AtomicReferenceArray<E> buffer, int offset, E value) {
        buffer.lazySet(offset, value);
    }

    public final void soElement(int offset, E value) {
        buffer.lazySet(offset, value);
    }

    @Override
    public void clear() {
        while (poll() != null) {
            // drains the queue
        }
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }
}
