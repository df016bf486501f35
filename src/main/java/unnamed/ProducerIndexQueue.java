/*
 * Adds a volatile producer index to PaddedCounters, read through pad2 and changed atomically with
 * Unsafe compare-and-swap at a field offset found once at class load.
 */
package unnamed;

public abstract class ProducerIndexQueue<E> extends PaddedCounters<E> {
    // field name is looked up reflectively to get its memory offset
    private volatile long B3;

    /**
     * If the field lookup fails, the RuntimeException makes class initialization fail.
     */
    private final static long PRODUCER_INDEX_OFFSET;
    static {
        try {
            PRODUCER_INDEX_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(
                    ProducerIndexQueue.class.getDeclaredField("B3"));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public ProducerIndexQueue(int size) {
        super(size);
    }

    @Override
    public final long pad2() {
        return B3;
    }

    /**
     * Returns true only when B3 held expect and was replaced by newValue.
     */
    public final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeHolder.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, expect, newValue);
    }
}
