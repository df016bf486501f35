package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;

/**
 * Base of the linked queues over Node. sentinel is the node before the first value and
 * producerNode the last one linked; the tail is the producer node.
 */
public abstract class BaseQueue<E> extends AbstractQueue<E> implements Relay<E> {

    public Node<E> producerNode;

    public Node<E> sentinel;

    public final Node<E> getTail() {
        return producerNode;
    }

    public final void setTail(Node<E> node) {
        producerNode = node;
    }

    public final void setHead(Node<E> node) {
        sentinel = node;
    }

    /**
     * The next value without taking it, or null when empty.
     */
    public final E peekElement() {
        Node<E> next = sentinel.getNext();
        return next != null ? next.getValue() : null;
    }

    /**
     * Takes the next value, or null when empty; its node becomes the sentinel.
     */
    public final E pollElement() {
        Node<E> next = sentinel.getNext();
        if (next == null) {
            return null;
        }
        E value = next.getAndClear();
        sentinel = next;
        return value;
    }

    @Override
    public int size() {
        int size = 0;
        Node<E> node = sentinel;
        while (node != producerNode && (node = node.getNext()) != null) {
            size++;
        }
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }
}
