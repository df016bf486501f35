package unnamed;

/**
 * Holds the functions of the {@link StaticHolder} facade, which extends it.
 */
public class StaticHolderBase {
}
