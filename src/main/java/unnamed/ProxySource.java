package unnamed;

import com.danikula.videocache.ProxyCacheException;

/**
 * The cache of a proxied video: bytes are appended as they arrive and read back from any offset.
 */
public interface ProxySource {

    /**
     * The number of bytes cached so far.
     */
    long available() throws ProxyCacheException;

    /**
     * Reads up to length bytes from offset into buffer; -1 when nothing is cached at offset.
     */
    int read2(byte[] buffer, long offset, int length) throws ProxyCacheException;

    void append(byte[] data, int length) throws ProxyCacheException;

    void close() throws ProxyCacheException;

    /**
     * Marks the cache as holding the whole video.
     */
    void complete() throws ProxyCacheException;

    boolean isComplete();
}
