package unnamed;

import java.util.ArrayDeque;

/**
 * A PacketQueue that keeps at most capacity packets; further ones are not kept.
 */
public class BoundedPacketQueue<T> implements PacketQueue<T> {

    private final int capacity;

    private final ArrayDeque<T> packets;

    public BoundedPacketQueue(int capacity) {
        this.capacity = capacity;
        this.packets = new ArrayDeque<>(capacity);
    }

    @Override
    public boolean add(T packet) {
        if (packet == null || packets.size() >= capacity) {
            return false;
        }
        packets.add(packet);
        return true;
    }

    @Override
    public void clear() {
        packets.clear();
    }
}
