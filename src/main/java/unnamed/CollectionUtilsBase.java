package unnamed;

/**
 * Holds the collection functions of the {@link CollectionUtilsKt} facade, which extends it.
 */
public class CollectionUtilsBase {
}
