/*
 * Holds an element array plus its write and read positions as public fields.
 */
package unnamed;

public abstract class ObjectBuffer<E> extends BaseBuffer<E> {
    public long writePosition, readPosition;

    public E[] elements;
}
