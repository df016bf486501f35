/*
 * Lazily creates and keeps one entry per key in a concurrent map, and closes entries when they
 * leave it. On a miss, get asks the subclass's createEntry for a new entry and publishes it with
 * putIfAbsent, so concurrent callers for the same key all receive the single stored entry. Both
 * remove and close take entries out through the same remove-then-close path.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class AbstractKeyedCache<K, P extends CacheEntry> implements
        Cache<K, P>, Iterable<Map.Entry<K, P>>, Closeable {

    private final ConcurrentMap<K, P> entries = Maps.newConcurrentMap();

    @Override
    public final void close() {
        // Each key goes through remove so its entry is closed; removing keys while iterating a
        // concurrent map's key set does not throw.
        for (K key : entries.keySet())
            this.remove(key);
    }

    @Override
    public final boolean contains(K key) {
        return entries.containsKey(NullChecks.checkNotNull(key, "key"));
    }

    public abstract P createEntry(K key);

    @Override
    public final P get(K key) {
        P entry = entries.get(NullChecks.checkNotNull(key, "key"));
        if (entry == null) {
            entry = createEntry(key);
            // If another thread stored an entry for this key first, the newly created one is
            // closed and the stored one is returned instead.
            P previousEntry = entries.putIfAbsent(key, entry);
            if (previousEntry != null) {
                entry.close();
                entry = previousEntry;
            }
        }
        return entry;
    }

    public final boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public final Iterator<Map.Entry<K, P>> iterator() {
        return new ReadOnlyIterator<>(entries.entrySet().iterator());
    }

    public final boolean remove(K key) {
        CacheEntry entryToBeRemoved = entries.remove(NullChecks.checkNotNull(key, "key"));
        if (entryToBeRemoved != null) {
            entryToBeRemoved.close();
            return true;
        } else {
            return false;
        }
    }

    public final int size() {
        return entries.size();
    }
}
