package unnamed;

/**
 * Where an expression is turned into a boolean without an environment, tells whether values other
 * than booleans are allowed (counted as true unless null or empty).
 */
public interface BooleanContext {

    boolean allowsNonBooleanValues();
}
