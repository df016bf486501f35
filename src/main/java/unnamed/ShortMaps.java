/*
 * Provides two ShortKeyMap implementations through static factories: one shared immutable empty
 * map and a read-only view over another map. The view keeps only a reference to its delegate and
 * forwards every read to it, so changes made to the delegate show through, while every mutating
 * call throws UnsupportedOperationException. Its key set, entry set, values and entries views are
 * built on first request and reused after that. The entries view wraps each iterator and entry, so
 * neither removal nor setValue reaches the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ShortMaps {
    /**
     * One instance serves every value type; emptyMap casts it.
     */
    private static final ShortKeyMap<Object> EMPTY = new EmptyShortMap();

    private ShortMaps() {
    }

    public static <V> ShortKeyMap<V> emptyMap() {
        // The raw, unchecked cast holds for any V because this map stores nothing and every value
        // read from it is null.
        return (ShortKeyMap) EMPTY;
    }

    public static <V> ShortKeyMap<V> unmodifiableMap(ShortKeyMap<V> map) {
        // Builds a new wrapper on each call; wrapping the same map twice gives two separate views
        // of it.
        return new UnmodifiableShortMap<>(map);
    }

    public static final class EmptyShortMap implements ShortKeyMap<Object> {
        private EmptyShortMap() {
        }

        /**
         * Holds no entries, so every lookup answers false, null or empty.
         */
        @Override
        public boolean containsShortKey(short key) {
            return false;
        }

        /**
         * Clearing an empty map has nothing to do, so this returns without throwing.
         */
        @Override
        public void clear() {
        }

        @Override
        public boolean containsKey(Object key) {
            return false;
        }

        @Override
        public boolean containsValue(Object value) {
            return false;
        }

        @Override
        public Iterable<ShortKeyMap.ShortEntry<Object>> entries() {
            return Collections.emptySet();
        }

        @Override
        public Set<Map.Entry<Short, Object>> entrySet() {
            return Collections.emptySet();
        }

        @Override
        public Object get(Object key) {
            return null;
        }

        @Override
        public Object getByShort(short key) {
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public Set<Short> keySet() {
            return Collections.emptySet();
        }

        /**
         * Adding throws, whether by boxed key, by short key or in bulk.
         */
        @Override
        public Object put(Short key, Object value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object putShort(short key, Object value) {
            throw new UnsupportedOperationException("put");
        }

        @Override
        public void putAll(Map<? extends Short, ?> m) {
            throw new UnsupportedOperationException();
        }

        /**
         * Removal finds nothing and returns null rather than throwing.
         */
        @Override
        public Object remove(Object key) {
            return null;
        }

        @Override
        public Object removeShort(short key) {
            return null;
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public Collection<Object> values() {
            return Collections.emptyList();
        }
    }

    public static final class UnmodifiableShortMap<V> implements ShortKeyMap<V> {
        /**
         * Lazily filled caches: each stays null until its accessor first runs, and none of them is
         * synchronized.
         */
        private Set<Short> keySetCache;
        private Set<Map.Entry<Short, V>> entrySetCache;
        private Collection<V> valuesCache;
        private Iterable<ShortKeyMap.ShortEntry<V>> entriesCache;
        /**
         * Never replaced; every read goes to this map.
         */
        private final ShortKeyMap<V> delegate;

        /**
         * Wraps one delegate entry, reading key and value through it and refusing setValue.
         */
        public class UnmodifiableEntry implements ShortKeyMap.ShortEntry<V> {
            private final ShortKeyMap.ShortEntry<V> delegate;

            public UnmodifiableEntry(ShortKeyMap.ShortEntry<V> delegate) {
                this.delegate = delegate;
            }

            @Override
            public short key() {
                return this.delegate.key();
            }

            @Override
            public void setValue(V value) {
                throw new UnsupportedOperationException("setValue");
            }

            @Override
            public V value() {
                return this.delegate.value();
            }
        }

        public class UnmodifiableIterator implements Iterator<ShortKeyMap.ShortEntry<V>> {
            public final Iterator<ShortKeyMap.ShortEntry<V>> delegate;

            public UnmodifiableIterator(Iterator<ShortKeyMap.ShortEntry<V>> delegate) {
                this.delegate = delegate;
            }

            @Override
            public ShortKeyMap.ShortEntry<V> next() {
                // Checks hasNext first, so an exhausted delegate yields NoSuchElementException
                // here; each returned entry is a new wrapper.
                if (hasNext()) {
                    return new UnmodifiableEntry(this.delegate.next());
                }
                throw new NoSuchElementException();
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            /**
             * Refused, so iteration cannot remove entries from the delegate.
             */
            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove");
            }
        }

        public UnmodifiableShortMap(ShortKeyMap<V> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean containsShortKey(short key) {
            return this.delegate.containsShortKey(key);
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException("clear");
        }

        @Override
        public boolean containsKey(Object key) {
            return this.delegate.containsKey(key);
        }

        @Override
        public boolean containsValue(Object value) {
            return this.delegate.containsValue(value);
        }

        /**
         * The Iterable is cached, but each iterator() call asks the delegate for a new entries
         * iterator and wraps it.
         */
        @Override
        public Iterable<ShortKeyMap.ShortEntry<V>> entries() {
            if (this.entriesCache == null) {
                this.entriesCache = new Iterable<ShortKeyMap.ShortEntry<V>>() {

                    @Override
                    public Iterator<ShortKeyMap.ShortEntry<V>> iterator() {
                        return UnmodifiableShortMap.this.new UnmodifiableIterator(UnmodifiableShortMap.this.delegate.entries().iterator());
                    }
                };
            }
            return this.entriesCache;
        }

        @Override
        public Set<Map.Entry<Short, V>> entrySet() {
            if (this.entrySetCache == null) {
                // A read-only view of whatever set the delegate returns on the first call; later
                // calls reuse that view.
                this.entrySetCache = Collections.unmodifiableSet(this.delegate.entrySet());
            }
            return this.entrySetCache;
        }

        @Override
        public V get(Object key) {
            return this.delegate.get(key);
        }

        @Override
        public V getByShort(short key) {
            return this.delegate.getByShort(key);
        }

        @Override
        public boolean isEmpty() {
            return this.delegate.isEmpty();
        }

        @Override
        public Set<Short> keySet() {
            if (this.keySetCache == null) {
                this.keySetCache = Collections.unmodifiableSet(this.delegate.keySet());
            }
            return this.keySetCache;
        }

        /**
         * Every mutator throws, clear included, so this view never changes the delegate.
         */
        @Override
        public V put(Short key, V value) {
            throw new UnsupportedOperationException("put");
        }

        @Override
        public V putShort(short key, V value) {
            throw new UnsupportedOperationException("put");
        }

        @Override
        public void putAll(Map<? extends Short, ? extends V> m) {
            throw new UnsupportedOperationException("putAll");
        }

        @Override
        public V remove(Object key) {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public V removeShort(short key) {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public int size() {
            return this.delegate.size();
        }

        @Override
        public Collection<V> values() {
            // Cached like keySet and entrySet: the wrapper made on the first call is returned from
            // then on.
            if (this.valuesCache == null) {
                this.valuesCache = Collections.unmodifiableCollection(this.delegate.values());
            }
            return this.valuesCache;
        }
    }
}
