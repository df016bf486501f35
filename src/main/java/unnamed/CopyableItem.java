package unnamed;

/**
 * An item that a {@link Recyclable} pool creates, resets and copies.
 */
public interface CopyableItem<T> {
}
