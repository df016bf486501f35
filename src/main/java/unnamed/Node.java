/*
 * Holds one value and a volatile link "b" to the next node. setNextOrdered writes that link with
 * an Unsafe ordered store, which is cheaper than a volatile write. getAndClear hands out the value
 * and nulls the slot.
 */
package unnamed;

public final class Node<E> {
    private static final long NEXT_OFFSET;

    static {
        try {
            // the link field is looked up by its name "b"
            NEXT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(Node.class.getDeclaredField("b"));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public Node() {
        this(null);
    }

    public E getAndClear(){
        E t = getValue();
        setValue(null);
        return t;
    }

    public E getValue() {
        return item;
    }

    public Node<E> getNext() {
        return b;
    }
    public void setNextOrdered(Node<E> value) {
        UnsafeHolder.UNSAFE.putOrderedObject(this, NEXT_OFFSET, value);
    }

    public void setValue(E value) {
        this.item = value;
    }

    private E item;
    private volatile Node<E> b;

    public Node(E item) {
        setValue(item);
    }
}
