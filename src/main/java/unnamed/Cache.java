package unnamed;

/**
 * Entries kept by key; get creates the entry of a key on first use.
 */
public interface Cache<K, P> {

    boolean contains(K key);

    P get(K key);
}
