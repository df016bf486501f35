package unnamed;

/**
 * The checks of CollectionUtils under the name the feed code uses.
 */
public class CollectionHelper extends CollectionUtils {
}
