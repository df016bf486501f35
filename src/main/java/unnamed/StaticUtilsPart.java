package unnamed;

/**
 * Holds the functions of the {@link StaticUtilsKt} facade, which extends it.
 */
public class StaticUtilsPart {
}
