package unnamed;

/**
 * The scope setting of one parse, held by {@link ParseState}.
 */
public interface ScopeType extends LocaleSetting {
}
