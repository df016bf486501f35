/*
 * Adds fifteen unused long fields, 120 bytes, to AbstractBoundedQueue and passes the capacity
 * through unchanged.
 */
package unnamed;

public abstract class PaddedCounters<E> extends AbstractBoundedQueue<E> {
    public long pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8;
    public long pad9, pad10, pad11, pad12, pad13, pad14, pad15;

    public PaddedCounters(final int capacity) {
        super(capacity);
    }

}
