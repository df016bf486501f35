package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Multi-producer single-consumer queue implementation with a fixed buffer size.
 * Uses atomic counters to manage producer/consumer indices.
 */
public final class BoundedMpscQueue<E> extends BoundedQueueBase<E> implements QueueSizeProvider {
    // Cached consumer index, refreshed when the queue looks full
    private volatile long producerLimit;

    // Atomic fields using AtomicLong for proper memory ordering
    private final AtomicLong producerIndex = new AtomicLong();
    private final AtomicLong consumerIndex = new AtomicLong();

    public BoundedMpscQueue(final int capacity) {
        super(capacity);
    }

    /**
     * Atomically gets the current consumer index using volatile read semantics.
     */
    private long getConsumerIndex() {
        return consumerIndex.get();
    }

    /**
     * Atomically gets the current producer index using volatile read semantics.
     */
    private long getProducerIndex() {
        return producerIndex.get();
    }

    /**
     * Atomically compares and sets the producer index.
     */
    public final boolean casProducerIndex(long expected, long update) {
        return this.producerIndex.compareAndSet(expected, update);
    }

    /**
     * Lightweight volatile read of producer index.
     */
    @Override
    public long lvProducerIndex() {
        return getProducerIndex();
    }

    /**
     * Lightweight volatile read of consumer index.
     */
    @Override
    public long lvConsumerIndex() {
        return getConsumerIndex();
    }

    /**
     * Gets the cached consumer index used as the producer limit.
     */
    public final long getProducerLimit() {
        return producerLimit;
    }

    /**
     * Performs a lazy set of the consumer index.
     */
    public void soConsumerIndex(long newValue) {
        consumerIndex.lazySet(newValue);
    }

    /**
     * Updates the cached consumer index used as the producer limit.
     */
    public final void setProducerLimit(long newProducerLimit) {
        this.producerLimit = newProducerLimit;
    }

    /**
     * Attempts to offer an element with lower overhead.
     * Returns: 0 on success, 1 if full, -1 if contention occurred.
     */
    public final int weakOffer(E element) {
        Objects.requireNonNull(element, "Null is not a valid element");
        final int mask = this.mask;
        final long currentProducerIndex = getProducerIndex();
        long producerLimit = getProducerLimit();
        // A producer may claim index p only once the consumer has passed p minus capacity. E.g.
        // capacity 8 and producer index 10 give 2, so the queue is full while the consumer index
        // is 2 or less.
        long minFreeIndex = currentProducerIndex - (mask + 1);

        // The cached limit is checked first, so the shared consumer index is read only when the
        // queue looks full.
        if (producerLimit <= minFreeIndex) {
            final long currentConsumerIndex = getConsumerIndex();
            if (currentConsumerIndex <= minFreeIndex) {
                return 1;
            } else {
                setProducerLimit(producerLimit = currentConsumerIndex);
            }
        }

        // A lost CAS returns -1 without retrying; the caller decides whether to try again.
        if (!casProducerIndex(currentProducerIndex, producerLimit = currentProducerIndex + 1)) {
            return -1;
        } else {
            // The index is claimed before the element is stored. For a moment the slot is empty
            // while the index counts it, and peek and poll spin on that.
            soElement(elementIndex(currentProducerIndex, mask), element);
            return 0;
        }
    }

    /**
     * Checks if the queue is empty.
     */
    @Override
    public boolean isEmpty() {
        // May report non-empty while the head element is still being stored.
        return getConsumerIndex() == getProducerIndex();
    }

    /**
     * Attempts to add an element to the queue.
     * Uses a CAS loop to handle contention, then writes the element.
     */
    @Override
    public boolean offer(E element) {
        Objects.requireNonNull(element);
        
        final int mask = this.mask;
        // Cache bufferLimit to avoid recomputation during loop
        final long bufferLimit = (mask + 1);
        long producerLimit = getProducerLimit();
        long producerIndex;
        
        // Unlike weakOffer, contention is retried here until the slot is claimed or the queue is
        // full.
        do {
            producerIndex = getProducerIndex();
            final long pIndex = producerIndex;
            final long wrapPoint = pIndex - bufferLimit;
            if (producerLimit <= wrapPoint) {
                producerLimit = getConsumerIndex();
                if (producerLimit <= wrapPoint) {
                    return false; // Queue is full
                }
                setProducerLimit(producerLimit);
            }
        } while (!casProducerIndex(producerIndex, producerIndex + 1));

        soElement(elementIndex(producerIndex, mask), element);
        return true;
    }

    /**
     * Retrieves but does not remove the head of this queue.
     */
    @Override
    public E peek() {
        final AtomicReferenceArray<E> lb = buffer;
        final long consumerIndex = getConsumerIndex();
        final int offset = arrayIndex(consumerIndex);
        E e = lvElement(lb, offset);

        if (e == null) {
            // An empty slot at an index producers have not reached means the queue is empty.
            // Otherwise a producer has claimed it but not stored yet.
            if (consumerIndex == getProducerIndex()) {
                return null;
            }
            // Wait for element to be visible
            do {
                e = lvElement(lb, offset);
            } while (e == null);
        }

        return e;
    }

    /**
     * Retrieves and removes the head of this queue.
     */
    @Override
    public E poll() {
        final long consumerIndex = getConsumerIndex();
        final int offset = arrayIndex(consumerIndex);
        final AtomicReferenceArray<E> lb = buffer;

        E e = lvElement(lb, offset);
        if (e == null) {
            if (consumerIndex == getProducerIndex()) {
                return null;
            }
            // Wait for producer to write element
            do {
                e = lvElement(lb, offset);
            } while (e == null);
        }
        
        // The slot is cleared before the consumer index moves, so a producer let in by the new
        // index never finds the old element. Only one consumer thread may call poll, so the index
        // advances without CAS.
        spElement(lb, offset, null);
        soConsumerIndex(consumerIndex + 1);

        return e;
    }

    /**
     * Returns the number of elements in the queue.
     * This is a snapshot, so it may be stale under contention.
     */
    @Override
    public int size() {
        // Re-read until the consumer index is the same before and after reading the producer index
        long consumerBefore = getConsumerIndex();
        while (true) {
            final long currentPIndex = getProducerIndex();
            final long consumerAfter = getConsumerIndex();
            if (consumerBefore == consumerAfter) {
                // The difference is taken against a single consumer reading, e.g. producer 12 and
                // consumer 9 give 3.
                return (int) (currentPIndex - consumerAfter);
            }
            consumerBefore = consumerAfter;
        }
    }
}
