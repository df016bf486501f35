package unnamed;

/**
 * Supplies a boolean value.
 */
public interface BoolSupplier {

    boolean get();
}
