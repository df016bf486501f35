package unnamed;

/**
 * A source of items that observers subscribe to.
 */
public interface gj3<T> {

    void subscribe(ij3<? super T> observer);
}
