/*
 * Computes raw memory offsets of Object[] elements and reads or writes them through Unsafe with
 * plain, volatile or ordered semantics. Callers convert an index once with toOffset and pass that
 * offset to the accessors.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ArrayAccess {
    private ArrayAccess() {
    }

    public static int INDEX_SHIFT; // element index shift factor
    public static final long BASE_OFFSET;

    static {
        final Unsafe unsafe = UnsafeHolder.UNSAFE;
        int scale = unsafe.arrayIndexScale(Object[].class);
        // Only 4- and 8-byte reference slots are supported; any other scale fails class
        // initialization.
        if (4 == scale) {
            INDEX_SHIFT = 2;
        } else if (8 == scale) {
            INDEX_SHIFT = 3;
        } else {
            throw new IllegalStateException("Unknown pointer size");
        }

        BASE_OFFSET = unsafe.arrayBaseOffset(Object[].class);
    }

    public static long toOffset(long index) {
        // With 4-byte references the shift is 2, so index 3 gives BASE_OFFSET + 12.
        return BASE_OFFSET + (index << INDEX_SHIFT);
    }

    public static <E> E getElement(E[] buffer, long offset) {
        return (E) UnsafeHolder.UNSAFE.getObject(buffer, offset);
    }

    public static <E> E getElementVolatile(E[] buffer, long offset) {
        return (E) UnsafeHolder.UNSAFE.getObjectVolatile(buffer, offset);
    }

    public static <E> void putElementOrdered(E[] buffer, long offset, E value) {
        UnsafeHolder.UNSAFE.putOrderedObject(buffer, offset, value);
    }

    public static <E> void putElement(E[] buffer, long offset, E value) {
        UnsafeHolder.UNSAFE.putObject(buffer, offset, value);
    }
}
