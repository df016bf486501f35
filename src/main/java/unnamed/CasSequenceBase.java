/*
 * Keeps a volatile producer index for a capacity-bounded queue base, read with volatile semantics
 * through lvProducerIndex and advanced by compare-and-swap on the field offset that the static
 * initializer resolves once.
 */
package unnamed;

public abstract class CasSequenceBase<E> extends CapacityQueueBase<E> {

    private final static long producerIndexOffset;

    static {
        try {
            producerIndexOffset = UnsafeHolder.UNSAFE.objectFieldOffset(CasSequenceBase.class.getDeclaredField("S3"));
        } catch (NoSuchFieldException e) {
            // If the field cannot be found, class initialization fails with this wrapped
            // exception, so renaming S3 breaks every subclass when it loads.
            throw new RuntimeException(e);
        }
    }

    // Looked up by name for the offset above.
    private volatile long S3;

    public CasSequenceBase(int capacity) {
        super(capacity);
    }

    @Override
    public final long lvProducerIndex() {
        return S3;
    }

    /**
     * CAS the producer index.
     */
    public final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeHolder.UNSAFE.compareAndSwapLong(this, producerIndexOffset, expect, newValue);
    }

}
