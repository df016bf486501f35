package unnamed;

/**
 * An effect that a function contract states.
 */
public interface ContractEffect {
}
