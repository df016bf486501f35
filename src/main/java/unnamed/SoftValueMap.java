/*
 * A ReferenceMap whose values are held through SoftReference, so the garbage collector may clear
 * them under memory pressure.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Map;

public final class SoftValueMap<K, V> extends ReferenceMap<K, V> {
    public SoftValueMap(final Map<K, Reference<V>> backingStore) {
        super(backingStore);
    }

    @Override
    public Reference<V> createReference(final V value) {
        return new SoftReference<>(value);
    }
}
