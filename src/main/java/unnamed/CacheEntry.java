package unnamed;

import java.io.Closeable;

/**
 * An entry of a {@link Cache}; it is closed when removed from the cache.
 */
public interface CacheEntry extends Closeable {

    @Override
    void close();
}
