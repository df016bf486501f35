package unnamed;

/**
 * Holds the functions of the {@link MiscUtilsKt} facade, which extends it.
 */
public class MiscUtilsBase {
}
