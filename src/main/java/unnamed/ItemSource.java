package unnamed;

/**
 * Gives an item.
 */
public interface ItemSource<T> {

    T getItem();
}
