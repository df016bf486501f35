/*
 * Linked-node queue built on BaseQueue: producers append nodes after the tail, and peek and poll
 * hand off to BaseQueue's own element reading. Bulk adds build a chain to one side and attach it
 * with one link, so the tail moves once per batch.
 */
package unnamed;

import java.util.Objects;

/**
 * 缓冲队列
 */
public class BufferedQueue<E> extends BaseQueue<E> {
    public BufferedQueue() {
        Node<E> node = new Node<>();
        setTail(node);
        setHead(producerNode);
        sentinel.setNextOrdered(null);
    }
    @Override
    public int fill(Relay.Supplier<E> source, int maxItems) {
        if (maxItems == 0) {
            return 0;
        }
        // The first node is made outside the loop, so maxItems 1 gives a one-node chain; for
        // maxItems 3 the loop runs for count 1 and 2.
        Node<E> node = new Node<>(source.get());
        Node<E> end = node;
        for (int count = 1; count < maxItems; count++) {
            Node<E> next = new Node<>(source.get());
            end.setNextOrdered(next);
            end = next;
        }
        // The new chain is linked to the old tail before the tail moves, so it is reachable before
        // it becomes the tail.
        getTail().setNextOrdered(node);
        setTail(end);
        return maxItems;
    }

    @Override
    public void drain(Relay.Supplier<E> source, Relay.Stopper stopper, Relay.Condition condition) {
        Node<E> current = producerNode;
        // The condition is checked once per 4096 nodes, so a stop can let up to 4096 more items
        // through.
        while (condition.keepGoing()) {
            for(int i = 0; i< 4096; ++i){
                Node<E> e = new Node<>(source.get());
                current.setNextOrdered(e);
                producerNode = e;
                current = e;
            }
        }
    }


    @Override
    public boolean offer(E value) {
        Objects.requireNonNull(value);

        Node<E> newNode = new Node<>(value);
        getTail().setNextOrdered(newNode);
        setTail(newNode);
        return true;
    }


    @Override
    public E peek() {
        return peekElement();
    }

    @Override
    public E poll() {
        return pollElement();
    }

    @Override
    public int fillAll(Relay.Supplier<E> source) {
        long c = 0;
        do {
            fill(source, 4096);
            c += 4096;
        }while (c <= 0x7FFFEFFF);
        return (int)c;
    }

}
