package unnamed;

import java.util.Map;

/**
 * A map keyed by short values that can be used without boxing the keys.
 */
public interface ShortKeyMap<V> extends Map<Short, V> {

    /**
     * An entry of the map; its key is a primitive short.
     */
    interface ShortEntry<V> {

        short key();

        V value();

        void setValue(V value);
    }

    V getByShort(short key);

    V putShort(short key, V value);

    V removeShort(short key);

    boolean containsShortKey(short key);

    /**
     * The entries, without boxing their keys.
     */
    Iterable<ShortEntry<V>> entries();
}
