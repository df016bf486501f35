package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the linked queues over LinkedQueueAtomicNode: the consumer node is the one before the
 * next value, the producer node the last one linked.
 */
public abstract class AbstractLinkedQueue<E> extends AbstractQueue<E> {

    private final AtomicReference<LinkedQueueAtomicNode<E>> producerNode = new AtomicReference<>();

    private final AtomicReference<LinkedQueueAtomicNode<E>> consumerNode = new AtomicReference<>();

    public final LinkedQueueAtomicNode<E> getProducerNode() {
        return producerNode.get();
    }

    /**
     * Makes node the producer node and returns the one before it.
     */
    public final LinkedQueueAtomicNode<E> swapProducerNode(LinkedQueueAtomicNode<E> node) {
        return producerNode.getAndSet(node);
    }

    public final LinkedQueueAtomicNode<E> getConsumerNode() {
        return consumerNode.get();
    }

    public final void setConsumerNode(LinkedQueueAtomicNode<E> node) {
        consumerNode.lazySet(node);
    }

    /**
     * Takes the value out of nextNode, which becomes the consumer node, and unlinks the old one.
     */
    public final E takeNextValue(LinkedQueueAtomicNode<E> currConsumerNode, LinkedQueueAtomicNode<E> nextNode) {
        E nextValue = nextNode.getAndNullValue();
        currConsumerNode.soNext(currConsumerNode);
        setConsumerNode(nextNode);
        return nextValue;
    }

    @Override
    public final int size() {
        LinkedQueueAtomicNode<E> chaserNode = getConsumerNode();
        LinkedQueueAtomicNode<E> producer = getProducerNode();
        int size = 0;
        while (chaserNode != producer && chaserNode != null && size < Integer.MAX_VALUE) {
            LinkedQueueAtomicNode<E> next = chaserNode.lvNext();
            if (next == chaserNode) {
                return size;
            }
            chaserNode = next;
            size++;
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        return getConsumerNode() == getProducerNode();
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }
}
