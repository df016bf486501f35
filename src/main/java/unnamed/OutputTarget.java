package unnamed;

/**
 * Where a {@link BufferSink} writes what it processes.
 */
public interface OutputTarget {
}
