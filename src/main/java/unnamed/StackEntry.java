package unnamed;

/**
 * An entry of a {@link PoolStack}.
 */
public class StackEntry {
}
