package unnamed;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map whose values are held through references made by {@link #createReference(Object)}, so the
 * garbage collector may clear them. A cleared value reads as absent.
 */
public abstract class ReferenceMap<K, V> extends AbstractMap<K, V> {

    private final Map<K, Reference<V>> backingStore;

    public ReferenceMap(Map<K, Reference<V>> backingStore) {
        this.backingStore = backingStore;
    }

    public abstract Reference<V> createReference(V value);

    @Override
    public V get(Object key) {
        Reference<V> ref = backingStore.get(key);
        return ref != null ? ref.get() : null;
    }

    @Override
    public V put(K key, V value) {
        Reference<V> old = backingStore.put(key, createReference(value));
        return old != null ? old.get() : null;
    }

    @Override
    public V remove(Object key) {
        Reference<V> old = backingStore.remove(key);
        return old != null ? old.get() : null;
    }

    @Override
    public void clear() {
        backingStore.clear();
    }

    /**
     * A snapshot of the entries whose values are still there.
     */
    @Override
    public Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> entries = new HashSet<>();
        for (Entry<K, Reference<V>> e : backingStore.entrySet()) {
            V value = e.getValue() != null ? e.getValue().get() : null;
            if (value != null) {
                entries.add(new SimpleImmutableEntry<>(e.getKey(), value));
            }
        }
        return entries;
    }
}
