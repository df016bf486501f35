/*
 * Keeps proxied bytes in memory as a single array, and each append replaces it with a copy one
 * chunk longer, with a flag marking when writing has finished. Both fields are volatile, so a
 * reading thread sees the newest array and completion state.
 */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

public class MemoryCacheSource implements ProxySource {

    private volatile byte[] data;
    private volatile boolean completed;

    public MemoryCacheSource() {
        this(new byte[0]);
    }

    public MemoryCacheSource(byte[] data) {
        this.data = Checks.checkNotNull(data);
    }

    @Override
    public boolean isComplete() {
        return completed;
    }

    @Override
    public long available() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void append(byte[] buffer, int length) throws ProxyCacheException {
        Checks.checkNotNull(data);
        Checks.checkArgument(length >= 0 && length <= buffer.length);

        // Each append allocates a new array; 10 cached bytes plus a 4-byte chunk give a 14-byte
        // array with the new bytes at indices 10 to 13.
        byte[] newData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(buffer, 0, newData, data.length, length);
        data = newData;

    }

    @Override
    public int read2(byte[] buffer, long offset, int length) throws ProxyCacheException {
        if (offset >= data.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        // offset is a position in the cached data; the buffer is filled from its start
        return new ByteArrayInputStream(data, (int) offset, data.length - (int) offset).read(buffer, 0, length);
    }

    @Override
    public void close() throws ProxyCacheException {
        // do nothing
    }

    @Override
    public void complete() {
        completed = true;
    }
}
