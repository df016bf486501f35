package unnamed;

/**
 * Marks a source whose items can be counted or pressed (see Countable and HolderPressHandler): a
 * store of values by key.
 */
public interface CountedSource {

    void clear();

    Object get(Object key);

    void put(Object key, Object value);

    void remove(Object key);
}
