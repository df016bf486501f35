package unnamed;

/**
 * Holds the list functions of the {@link ListUtilsKt} facade, which extends it.
 */
public class bh4 {
}
