/*
 * Per-thread store holding an array of indexed variables plus lazily created per-thread caches and
 * two int fields. get returns the map attached to an IndexedThread, creating it if absent, and
 * otherwise uses slowThreadLocal; getIfExists performs the same lookup without creating one.
 * nextVariableIndex hands out slot numbers from a shared counter. Slots are read, set and removed
 * by index, with UNSET marking an empty slot, and setIndexedVariable grows the array past its end.
 * destroyCurrent and removeCurrent drop the current thread's map.
 */
package unnamed;

import io.netty.util.internal.ThreadLocalRandom;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class IndexedThreadLocalMap extends ThreadLocalBase
{
    /**
     * Capacity requested by getArrayList when it creates or re-prepares the shared list.
     */
    private static final int DEFAULT_CAPACITY = 8;
    /**
     * Sentinel compared by identity, so no stored value can be mistaken for an empty slot.
     */
    public static final Object UNSET = new Object();

    public long padding0;
    public long padding1;
    public long padding2;
    public long padding3;
    public long padding4;
    public long padding5;
    public long padding6;
    public long padding7;
    public long padding8;

    /**
     * Each new map starts with a 32-slot table filled with UNSET.
     */
    private IndexedThreadLocalMap()
    {
        super(newVariableTable());
    }

    /**
     * Path for ordinary threads: the map lives in slowThreadLocal and is created and stored on
     * first access.
     */
    private static IndexedThreadLocalMap getSlow()
    {
        ThreadLocal<IndexedThreadLocalMap> tlm = slowThreadLocal;
        IndexedThreadLocalMap ret = tlm.get();

        if (ret == null)
        {
            ret = new IndexedThreadLocalMap();
            tlm.set(ret);
        }

        return ret;
    }

    public static void removeCurrent()
    {
        slowThreadLocal.remove();
    }

    /**
     * Grows the table to the next power of two strictly above index. The shifts copy the highest
     * set bit into every lower bit, and the increment rounds up. Example: index 40 becomes 63,
     * giving capacity 64; index 64 becomes 127, giving 128. New slots are filled with UNSET before
     * the value is stored. It is only called when index is at or past the current length.
     */
    private void expandAndSet(final int index, final Object value)
    {
        final Object[] oldVar = variables;
        final int oldCapacity = oldVar.length;
        int newCapacity = index;
        newCapacity |= newCapacity >>> 1;
        newCapacity |= newCapacity >>> 2;
        newCapacity |= newCapacity >>> 4;
        newCapacity |= newCapacity >>> 8;
        newCapacity |= newCapacity >>> 16;
        ++newCapacity;
        final Object[] newVar = Arrays.copyOf(oldVar, newCapacity);
        Arrays.fill(newVar, oldCapacity, newVar.length, IndexedThreadLocalMap.UNSET);
        newVar[index] = value;
        variables = newVar;
    }

    /**
     * For IndexedThread, the map is kept on the thread object itself and created on first use.
     */
    private static IndexedThreadLocalMap getFromFastThread(final IndexedThread thread)
    {
        IndexedThreadLocalMap tlm = thread.getThreadLocalMap();

        if (tlm == null)
        {
            tlm = new IndexedThreadLocalMap();
            thread.setThreadLocalMap(tlm);
        }

        return tlm;
    }

    public static IndexedThreadLocalMap get()
    {
        final Thread thread = Thread.currentThread();

        if (thread instanceof IndexedThread)
        {
            return getFromFastThread((IndexedThread)thread);
        }

        return getSlow();
    }

    /**
     * Unlike get, this may return null when the current thread has no map yet.
     */
    public static IndexedThreadLocalMap getIfExists()
    {
        final Thread thread = Thread.currentThread();

        if (thread instanceof IndexedThread)
        {
            /*
             * Notice that here we do not initialize the thread local map, we leave it as null,
             * in contrast to getFromFastThread
             */
            return ((IndexedThread)thread).getThreadLocalMap();
        }

        return slowThreadLocal.get();
    }

    /**
     * One below the counter's next value, which is the most recently claimed index when indexes
     * come only from nextVariableIndex.
     */
    public static int lastVariableIndex()
    {
        return variableCounter.get() - 1;
    }

    /**
     * Creates a new variable table with all elements set to UNSET.
     *
     * @return a new variable table with all elements set to UNSET
     */
    private static Object[] newVariableTable()
    {
        final Object[] ar = new Object[32];
        Arrays.fill(ar, UNSET);
        return ar;
    }

    /**
     * Once the counter overflows past Integer.MAX_VALUE it turns negative. The decrement puts it
     * back and the call throws, so every later call also throws rather than handing out a negative
     * index.
     */
    public static int nextVariableIndex()
    {
        final int index = variableCounter.getAndIncrement();

        if (index < 0)
        {
            variableCounter.decrementAndGet();
            throw new IllegalStateException("too many thread-local indexed variables");
        }

        return index;
    }

    /**
     * For IndexedThread the map reference is cleared on the thread; other threads remove their
     * slowThreadLocal entry.
     */
    public static void destroyCurrent()
    {
        final Thread thread = Thread.currentThread();

        if (thread instanceof IndexedThread)
        {
            /*
             * This has the effect of GC'ing the tlm and values
             */
            ((IndexedThread)thread).setThreadLocalMap(null);
        }
        else
        {
            slowThreadLocal.remove();
        }
    }

    /**
     * Returns the same per-thread builder each time, always emptied, so a caller must finish with
     * it before the next call on that thread. When a past use grew its capacity beyond 1024,
     * setLength(1024) followed by trimToSize shrinks it back to 1024 before clearing.
     */
    public StringBuilder getStringBuilderCache()
    {
        // Create a new StringBuilder if necessary
        if (stringBuilderCache == null)
        {
            stringBuilderCache = new StringBuilder(1024);
        }
        else
        {
            if (stringBuilderCache.capacity() > 1024)
            {
                /*
                 * If the cache went over-sized, trim it so we don't hold that much memory forever...
                 */
                stringBuilderCache.setLength(1024);
                stringBuilderCache.trimToSize();
            }

            // Pre-clear for use
            stringBuilderCache.setLength(0);
        }

        return stringBuilderCache;
    }

    /**
     * Identity maps, so Class keys are compared by reference.
     */
    public Map<Class<?>, Map<String, ClassMeta>> getTypeParameterCache()
    {
        Map<Class<?>, Map<String, ClassMeta>> cache = typeParameterCache;
        if (cache == null)
        {
            typeParameterCache = cache = new IdentityHashMap<>();
        }

        return cache;
    }

    public Map<Class<?>, ClassMeta> getClassCache()
    {
        Map<Class<?>, ClassMeta> cache = classCache;
        if (cache == null)
        {
            classCache = cache = new IdentityHashMap<>();
        }

        return cache;
    }

    public <E> ArrayList<E> getArrayList()
    {
        return getArrayListWithCapacity(DEFAULT_CAPACITY);
    }

    /**
     * Returns the same list on every call, cleared and with at least the requested capacity, so a
     * previously returned list is emptied by the next call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E> ArrayList<E> getArrayListWithCapacity(int initialCapacity)
    {
        ArrayList list = arrayList;
        if (list == null)
        {
            list = new ArrayList<>(initialCapacity);
            arrayList = list;
            return list;
        }
        else
        {
            list.clear();
            list.ensureCapacity(initialCapacity);
            return list;
        }
    }

    public Map<Charset, CharsetDecoder> getCharsetDecoderMap()
    {
        Map<Charset, CharsetDecoder> cache = charsetDecoderMap;
        if (cache == null)
        {
            charsetDecoderMap = cache = new IdentityHashMap<>();
        }

        return cache;
    }

    public Map<Charset, CharsetEncoder> getCharsetEncoderMap()
    {
        Map<Charset, CharsetEncoder> cache = charsetEncoderMap;
        if (cache == null)
        {
            charsetEncoderMap = cache = new IdentityHashMap<>();
        }

        return cache;
    }

    public ObjectHolder getObjectHolder()
    {
        return objectHolder;
    }

    public int getFlags()
    {
        return flags;
    }

    /**
     * WeakHashMap lets entries go once their Class key is no longer strongly reachable elsewhere.
     */
    public Map<Class<?>, Boolean> getClassBooleanCache()
    {
        Map<Class<?>, Boolean> cache = classBooleanCache;
        if (cache == null)
        {
            classBooleanCache = cache = new WeakHashMap<>(4);
        }

        return cache;
    }

    /**
     * Returns the element at the specified index in the indexed variables
     * table.
     *
     * @param index the index of the variable
     * @return the value at the specified index
     */
    public Object getIndexedVariable(final int index)
    {
        if (index < variables.length)
        {
            return variables[index];
        }

        return UNSET;
    }

    /**
     * Check if the indexed variable is currently set.
     *
     * @param index the index of the variable
     * @return true, if the value exists for this index
     */
    public boolean hasIndexedVariable(final int index)
    {
        return index < variables.length && (variables[index] != UNSET);
    }

    public int getDepth()
    {
        return depth;
    }

    /**
     * Caches ThreadLocalRandom.current() on the first call.
     */
    public ThreadLocalRandom getThreadLocalRandom()
    {
        ThreadLocalRandom r = threadLocalRandom;
        if (r == null)
        {
            threadLocalRandom = r = ThreadLocalRandom.current();
        }

        return r;
    }

    /**
     * Returns the previous value, or UNSET if there was none, and leaves the slot UNSET; the table
     * never shrinks.
     */
    public Object removeIndexedVariable(final int index)
    {
        if (index < variables.length)
        {
            final Object v = variables[index];
            variables[index] = UNSET;
            return v;
        }
        return UNSET;
    }

    public void setObjectHolder(final ObjectHolder objectHolder)
    {
        this.objectHolder = objectHolder;
    }

    public void setFlags(final int flags)
    {
        this.flags = flags;
    }

    /**
     * Sets a variable at index at the variable table.
     *
     * @param index the index at which the variable will be stored
     * @param value the value that will be stored at the given index
     * @return true if a new value was set, false if an old value
     * was replaced
     */
    public boolean setIndexedVariable(final int index, final Object value)
    {
        // Returns true when the slot was UNSET or lay beyond the table, false when an existing
        // value was overwritten.
        if (index < variables.length)
        {
            final Object v = variables[index];
            variables[index] = value;
            return (v == UNSET);
        }
        expandAndSet(index, value);
        return true;
    }

    public void setDepth(int depth)
    {
        this.depth = depth;
    }

    /**
     * Counts each non-zero int field and non-null cache, plus each slot not holding UNSET, then
     * subtracts one. Example: a fresh map with nothing set yields -1, and one set slot plus a
     * created string builder yields 1.
     */
    public int size()
    {
        int total = 0;
        if (flags != 0)
        {
            ++total;
        }
        if (depth != 0)
        {
            ++total;
        }
        if (classBooleanCache != null)
        {
            ++total;
        }
        if (objectHolder != null)
        {
            ++total;
        }
        if (threadLocalRandom != null)
        {
            ++total;
        }
        if (classCache != null)
        {
            ++total;
        }
        if (typeParameterCache != null)
        {
            ++total;
        }
        if (stringBuilderCache != null)
        {
            ++total;
        }
        if (charsetEncoderMap != null)
        {
            ++total;
        }
        if (charsetDecoderMap != null)
        {
            ++total;
        }
        if (arrayList != null)
        {
            ++total;
        }

        for (Object variable : variables)
        {
            if (variable != UNSET)
            {
                ++total;
            }
        }

        --total;
        return total;
    }

}
