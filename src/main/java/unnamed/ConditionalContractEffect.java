package unnamed;

/**
 * A contract effect that holds only under a condition.
 */
public interface ConditionalContractEffect extends ContractEffect {
}
