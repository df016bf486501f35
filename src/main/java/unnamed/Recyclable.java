/*
 * Declares creating a fresh item, resetting an item and copying state from another item of the
 * same CopyableItem type.
 */
package unnamed;

public interface Recyclable<T extends CopyableItem<T>> {

    T newInstance();

    void reset(T item);

    void copyFrom(T item);
}
