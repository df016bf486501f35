package unnamed;

/**
 * Holds the math functions of the {@link MathConstants} facade, which extends it.
 */
public class MathBase {
}
