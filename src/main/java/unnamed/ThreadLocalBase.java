package unnamed;

import io.netty.util.internal.ThreadLocalRandom;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of {@link IndexedThreadLocalMap}: the table of indexed variables and the per-thread
 * caches, kept apart from the padding fields of the subclass.
 */
public class ThreadLocalBase {

    /**
     * Holds the map of every thread that is not an {@link IndexedThread}.
     */
    public static final ThreadLocal<IndexedThreadLocalMap> slowThreadLocal = new ThreadLocal<IndexedThreadLocalMap>();

    /**
     * Hands out the indexes of the indexed variables.
     */
    public static final AtomicInteger variableCounter = new AtomicInteger();

    public Object[] variables;

    public int depth;
    public int flags;
    public ObjectHolder objectHolder;
    public ThreadLocalRandom threadLocalRandom;
    public Map<Class<?>, Boolean> classBooleanCache;
    public Map<Class<?>, ClassMeta> classCache;
    public Map<Class<?>, Map<String, ClassMeta>> typeParameterCache;
    public StringBuilder stringBuilderCache;
    public Map<Charset, CharsetEncoder> charsetEncoderMap;
    public Map<Charset, CharsetDecoder> charsetDecoderMap;
    public ArrayList<Object> arrayList;

    public ThreadLocalBase(Object[] variables) {
        this.variables = variables;
    }
}
