/*
 * Shared zero-length arrays of common element types, kept as constants so callers can return or
 * pass an empty array without allocating a new one each time. The class holds only static final
 * fields, and its private constructor stops it from being instantiated.
 */
package unnamed;

import io.netty.util.AsciiString;

import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public final class EmptyArrays {


    private EmptyArrays() {
    }







    /**
     * A zero-length array has no elements to change, so one instance can be shared by all callers.
     */
    public static final int[]                       EMPTY_INTS               = new int[0];
    public static final byte[]                      EMPTY_BYTES               = new byte[0];
    public static final char[]                      EMPTY_CHARS               = new char[0];
    public static final Object[]                   EMPTY_OBJECTS              = new Object[0];
    public static final Class<?>[]                  EMPTY_CLASSES              = new Class[0];
    public static final String[]                    EMPTY_STRINGS              = new String[0];



















    public static final AsciiString[]                   EMPTY_ASCII_TEXTS               = new AsciiString[0];
    public static final StackTraceElement[]                  EMPTY_STACK_TRACES               = new StackTraceElement[0];

    public static final ByteBuffer[]                EMPTY_BUFFERS            = new ByteBuffer[0];

    public static final Certificate[]                EMPTY_CERTIFICATES            = new Certificate[0];
    public static final X509Certificate[]             EMPTY_X509_CERTIFICATES         = new X509Certificate[0];
    /**
     * This uses the older javax.security.cert type, which is distinct from
     * java.security.cert.X509Certificate above, for APIs that still expect it.
     */
    public static final javax.security.cert.X509Certificate[]             EMPTY_LEGACY_X509_CERTIFICATES         = new javax.security.cert.X509Certificate[0];
}
