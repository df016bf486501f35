package unnamed;

/**
 * The kind of target a {@link TargetRequest} is for.
 */
public interface TargetType {
}
