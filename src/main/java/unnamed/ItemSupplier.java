package unnamed;

/**
 * An {@link ItemSource} whose item is an {@link Entity}.
 */
public interface ItemSupplier<T extends Entity> extends ItemSource<T> {

    @Override
    T getItem();

}
