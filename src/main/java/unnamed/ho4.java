package unnamed;

/**
 * Root of the marker interface {@link jo4}.
 */
public interface ho4 {
}
