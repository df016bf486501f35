package unnamed;

/**
 * Holds the array functions of the {@link UtilsKt} facade, which extends it.
 */
public class ArrayUtils {
}
