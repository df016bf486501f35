package unnamed;

/**
 * A result that its owner completes later.
 */
public interface Promise {
}
