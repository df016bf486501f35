package unnamed;

import io.reactivex.internal.fuseable.SimplePlainQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A non-blocking linked queue built on atomic references. Null elements are
 * rejected.
 * <p>
 * The producerNode variable holds the tail of the queue. The consumerNode
 * variable holds a sentinel node whose successor carries the head element.
 */
public final class LinkedQueue<T> implements SimplePlainQueue<T> {

    private final AtomicReference<Node<T>> producerNode = new AtomicReference<Node<T>>();
    private final AtomicReference<Node<T>> consumerNode = new AtomicReference<Node<T>>();

   /**
    * Head and tail start on the same sentinel node, which is the state isEmpty treats as empty.
    */
   public LinkedQueue() {
        final Node<T> node = new Node<T>();
        setHead(node);
        swapTail(node);
    }

    public Node<T> getHead() {
        return getHeadNode();
    }

    public Node<T> getHeadNode() {
        return consumerNode.get();
    }

    public Node<T> getTail() {
        return producerNode.get();
    }

    @Override
    public void clear() {
        // Polls until the queue is empty.
        while (poll() != null && !isEmpty())
            ;
    }

    public void setHead(final Node<T> node) {
        consumerNode.lazySet(node);
    }

    public Node<T> swapTail(final Node<T> node) {
        return producerNode.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        // This can report non-empty while a producer has swapped the tail but not yet linked it.
        // In that window poll waits for the link.
        return getHeadNode() == getTail();
    }

    @Override
    public boolean offer(final T value) {
        // wrap the value into a linked node
        Objects.requireNonNull(value, "Null is not a valid element");
        // The tail swap must come before the link. The swap orders concurrent producers, and the
        // link then publishes the node to the consumer.
        final Node<T> newTail = new Node<T>(value);
        // Swap in the produced node as the tail of the queue.
        final Node<T> oldTail = swapTail(newTail);

        // Link the previous tail to the new tail
        oldTail.setNext(newTail);

        return true;
    }

    @Override
    @MaybeNull
    public T poll() {
        // The consumer side uses plain reads and lazySet with no compare-and-set, so only one
        // thread may poll or clear at a time.
        Node<T> oldHead = getHead();
        // the successor of the sentinel holds the next element
        Node<T> newHead = oldHead.getNext();
        if (newHead != null) {
            // takeValue nulls the field, so the node that becomes the new sentinel no longer holds
            // the returned element.
            final T value = newHead.takeValue();
            setHead(newHead);

            return value;
        } else {
            final Node<T> tail = getTail();
            if (oldHead != tail) {
                // a producer has swapped the tail but not linked it yet; wait for the link
                while ((newHead = oldHead.getNext()) == null)
                /*empty*/ ;
                final T value = newHead.takeValue();
                setHead(newHead);
                return value;
            } else {
                return null;
            }
        }
    }

    @Override
    public boolean offer(T e, T ee) {
        // No bounds - do two adds
        offer(e);
        // The two adds are separate, so another producer's element can land between e and ee.
        offer(ee);
        return true;
    }

    /**
     * The node's own atomic reference is its next pointer, so no separate link field is needed.
     */
    static public final class Node<E> extends AtomicReference<Node<E>> {

        private static final long serialVersionUID = 2404266111789071508L;

        private E value;

        public void setValue(final E newValue) {
            value = newValue;
        }

        public Node() {
            super();
        }

        public E takeValue() {
            final E val = getValue();
            setValue(null);
            return val;
        }

        public E getValue() {
            return value;
        }

        public Node<E> getNext() {
            return get();
        }

        /**
         * An ordered store. The consumer sees the node only after its value was written in the
         * constructor.
         */
        public void setNext(final Node<E> newNext) {
            lazySet(newNext);
        }

        public Node(final E val) {
            setValue(val);
        }
    }
}
