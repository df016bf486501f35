package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of the linked queues: it holds one value and, as an atomic reference, the next node.
 */
public final class LinkedQueueAtomicNode<E> extends AtomicReference<LinkedQueueAtomicNode<E>> {

    private static final long serialVersionUID = 2404266111789071508L;

    private E value;

    public LinkedQueueAtomicNode() {
    }

    public LinkedQueueAtomicNode(E val) {
        spValue(val);
    }

    /**
     * Clears the value and returns what it was, so the node no longer keeps it reachable.
     */
    public E getAndNullValue() {
        E temp = lpValue();
        spValue(null);
        return temp;
    }

    public E lpValue() {
        return value;
    }

    public void spValue(E newValue) {
        value = newValue;
    }

    /**
     * Links the next node with an ordered store.
     */
    public void soNext(LinkedQueueAtomicNode<E> n) {
        lazySet(n);
    }

    /**
     * The next node, read with volatile semantics; null while there is none.
     */
    public LinkedQueueAtomicNode<E> lvNext() {
        return get();
    }
}
