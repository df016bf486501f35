package unnamed;

/**
 * Where in the enclosing template a nested parse happens.
 */
public interface ParseScope {
}
