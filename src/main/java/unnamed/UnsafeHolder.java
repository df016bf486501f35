/*
 * Reads the JVM's Unsafe singleton once, when the class is loaded.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The JVM's Unsafe instance, for the lock-free queues.
 */
public final class UnsafeHolder {

    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // The field is static, so get takes null for its object.
            UNSAFE = (Unsafe) field.get(null);
        } catch (Exception e) {
            // A failure here stops the class from loading.
            throw new RuntimeException(e);
        }
    }

    private UnsafeHolder() {
    }
}
