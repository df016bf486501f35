package unnamed;

/**
 * Packets kept for reuse.
 */
public interface PacketQueue<T> {

    /**
     * Keeps packet; false when there is no room for it.
     */
    boolean add(T packet);

    void clear();
}
