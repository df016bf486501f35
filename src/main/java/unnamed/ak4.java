package unnamed;

/**
 * Holds the functions of the {@link EmptyHolder2} facade, which extends it.
 */
public class ak4 {
}
